/*
 * Holds the display state of one coupon as observable fields for data binding, filled once by the
 * constructor from either an available or an unavailable coupon item. Display fields receive
 * formatted text, while the raw dates, plain discount digits, coupon code and other conditions are
 * kept beside them. submitCoupon reads both kinds back, packs them into a SelectedCoupon and hands
 * it with the shop id to the navigator.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import jp.co.valvilio.beauty.android.domain.model.reservation.Conditions
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon

class CouponViewModel : BaseViewModel3 {

    var couponName: ObservableField<String> = ObservableField()
    var imageUrl: ObservableField<String> = ObservableField()
    var discountValue: ObservableField<String> = ObservableField()
    var remainingValidDays: ObservableField<String> = ObservableField()
    var remainingCouponCount: ObservableField<String> = ObservableField()
    /**
     * Holds the combined date range text built by CouponDateFormat from the raw start and end
     * values, which are kept separately in couponStartDate through visitEndDate.
     */
    var couponDate: ObservableField<String> = ObservableField()
    var couponVisitDate: ObservableField<String> = ObservableField()
    var conditions: ObservableField<String> = ObservableField()
    var description: ObservableField<String> = ObservableField()
    var extraInfo: ObservableField<String> = ObservableField()
    var couponGift: ObservableBoolean = ObservableBoolean()
    val noImageInt: ObservableInt = ObservableInt(R.drawable.ic_coupon_default)
    /**
     * Set to true only in the available branch of the constructor, false otherwise.
     */
    var couponEnabled = ObservableBoolean()
    var shopExId: ObservableField<String> = ObservableField()
    /**
     * These raw date strings are set only for an available coupon; for any other couponType they
     * stay null and reach SelectedCoupon as null.
     */
    var couponStartDate: ObservableField<String> = ObservableField()
    var couponEndDate: ObservableField<String> = ObservableField()
    var visitStartDate: ObservableField<String> = ObservableField()
    var visitEndDate: ObservableField<String> = ObservableField()

    /**
     * Set only for an available coupon; otherwise it stays the empty list, so submitCoupon sends
     * no Conditions.
     */
    var otherConditions: List<CouponListQuery.OtherCondition> = ArrayList()
    var couponCode: String = ""
    /**
     * Plain digits of the discount, so a value of 500 becomes "500", unlike discountValue, which
     * holds the formatYen output; set only for an available coupon, otherwise it stays empty.
     */
    var discountValueText: String = ""
    val isHomeManaged: Boolean

    /**
     * A couponType of 1 means data must be an AvailableCoupon, and any other value means an
     * UnavailableCoupon; a mismatch makes the cast throw ClassCastException. Both branches fill
     * the shared display fields, but only the first fills the raw dates, discountValueText and
     * otherConditions.
     */
    constructor(
        data: Any,
        couponType: Int,
        _shopExId: String,
        homeManager: BrowsingRepository
    ) {
        isHomeManaged = homeManager.isDevicePreferenceEnabled()
        this.shopExId.set(_shopExId)
        if (couponType == 1) {
            val couponItem: CouponListQuery.AvailableCoupon = data as CouponListQuery.AvailableCoupon
            couponEnabled.set(true)
            this.couponName.set(couponItem.couponName)
            this.imageUrl.set(couponItem.imageUrl)
            this.discountValue.set(formatDiscountValue(couponItem.discountValue))
            this.discountValueText = couponItem.discountValue.toString()
            this.remainingValidDays.set(StringUtils.formatStringNumberWithComma(couponItem.remainingValidDays.toString()))
            this.remainingCouponCount.set(StringUtils.formatStringNumberWithComma(couponItem.remainingCouponCount.toString()))
            this.couponDate.set(CouponDateFormat.formatDisplayCouponDate(couponItem.couponStartDate, couponItem.couponEndDate))
            this.couponVisitDate.set(
                CouponDateFormat.formatDisplayCouponVisitDate(
                    couponItem.visitStartDate,
                    couponItem.visitEndDate
                )
            )
            this.conditions.set(couponItem.conditions)
            this.description.set(couponItem.description)
            this.extraInfo.set(couponItem.couponUrl)
            this.couponStartDate.set(couponItem.couponStartDate)
            this.couponEndDate.set(couponItem.couponEndDate)
            this.visitStartDate.set(couponItem.visitStartDate)
            this.visitEndDate.set(couponItem.visitEndDate)
            this.couponGift.set(couponItem.isCouponGift)
            this.couponCode = couponItem.couponCd
            this.otherConditions = couponItem.otherConditions
        } else {
            val couponItem: CouponListQuery.UnavailableCoupon = data as CouponListQuery.UnavailableCoupon
            couponEnabled.set(false)
            this.couponName.set(couponItem.couponName)
            this.imageUrl.set(couponItem.imageUrl)
            this.discountValue.set(formatDiscountValue(couponItem.discountValue))
            this.remainingValidDays.set(StringUtils.formatStringNumberWithComma(couponItem.remainingValidDays.toString()))
            this.remainingCouponCount.set(StringUtils.formatStringNumberWithComma(couponItem.remainingCouponCount.toString()))
            this.couponDate.set(CouponDateFormat.formatDisplayCouponDate(couponItem.couponStartDate, couponItem.couponEndDate))
            this.couponVisitDate.set(
                CouponDateFormat.formatDisplayCouponVisitDate(
                    couponItem.visitStartDate,
                    couponItem.visitEndDate
                )
            )
            this.conditions.set(couponItem.conditions)
            this.description.set(couponItem.description)
            this.extraInfo.set(couponItem.couponUrl)
            this.couponGift.set(couponItem.isCouponGift)
            this.couponCode = couponItem.couponCd
        }
    }

    /**
     * Converts the integer to its decimal string and lets BindingAdapters.formatYen produce the
     * display text.
     */
    fun formatDiscountValue(discountValue: Int): String {
        return BindingAdapters.formatYen(discountValue.toString())
    }

    /**
     * Maps each otherCondition, in list order, to a Conditions of its start value, end value and
     * type, then builds the SelectedCoupon from the current field values.
     */
    fun submitCoupon() {
        val conditions: MutableList<Conditions> = mutableListOf()
        if (otherConditions.isNotEmpty()) {
            for (otherCondition in otherConditions) {
                conditions.add(
                    Conditions(
                        otherCondition.startValue,
                        otherCondition.endValue,
                        otherCondition.otherConditionType
                    )
                )
            }
        }
        // this.conditions is the observable conditions text, while the bare conditions is the
        // local list built above. The final false is passed as a constant. The cast of navigator
        // to MyCouponsView that follows throws if the navigator is of another type.
        val coupon = SelectedCoupon(
            couponName.get(),
            couponCode,
            imageUrl.get(),
            discountValueText,
            remainingValidDays.get(),
            remainingCouponCount.get(),
            couponStartDate.get(),
            couponEndDate.get(),
            visitStartDate.get(),
            visitEndDate.get(),
            this.conditions.get(),
            description.get(),
            extraInfo.get(),
            couponGift.get(),
            conditions,
            false
        )
        (navigator as MyCouponsView).onCouponSelected(shopExId.get(), coupon)
    }
}
