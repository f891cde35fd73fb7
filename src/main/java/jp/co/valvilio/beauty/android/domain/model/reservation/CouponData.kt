/*
 * Holds one coupon's details as plain immutable values: identifiers, display text, discount and
 * member-condition codes, usage counters, and start, end and display dates kept as unparsed
 * strings.
 */
package jp.co.valvilio.beauty.android.domain.model.reservation

/**
 * Only couponImage and couponCaption may be null. Generated equality compares every field,
 * including the otherConds list element by element.
 */
data class CouponData(
    val isAvailable: Boolean,
    val couponId: String,
    val couponCd: String,
    val couponName: String,
    val couponImage: String?,
    val acquiredDate: String,
    val availCount: Int,

    val couponEndDate: String,
    val couponStartDate: String,
    val couponDisplayDate: String,
    val couponStatus: Int,

    val discountFactor: Int,
    val issueCount: Int,

    val memberAvailMaxCount: Int,
    val memberAvailCount: Int,

    val visitStartDate: String,
    val visitEndDate: String,
    val visitDisplayDate: String,

    val discountType: String,
    val memberCondType: String,

    val pcRedirectUrl: String,

    val couponCaption: String?,

    val otherConds: List<OtherCondition>,
    val usageCondition: String,
    val usageDescription: String,
    val usageRemainingCount: Int,
    val usageRemainingDays: Int,

    val isCouponGift: Boolean,
    val isNotSelectableCoupon: Boolean
)
