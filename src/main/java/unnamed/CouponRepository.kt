/*
 * Fetches a shop's coupons as a cold Flow that emits Loading, then either Success with one merged
 * list or Failure with a message. The network call runs on the IO dispatcher under a 15-second
 * timeout. The response's two coupon groups are copied into a single list, and flags on each item
 * record which group it came from. Every new collector repeats the request.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.reservation.CouponData
import jp.co.valvilio.beauty.android.domain.model.reservation.CouponListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withTimeout

class CouponRepository(
    private val mApiDataSource: ApiDataSource
) {

    fun fetchCoupons(
        isAvailable: Boolean,
        shopExId: String,
        menuIds: String,
        couponListLimit: Int,
        visitDate: String
    ): Flow<ResourceState<List<CouponData>>> = flow {

        emit(ResourceState.Loading())
        try {
            // If the call takes longer than 15000 ms, withTimeout throws
            // TimeoutCancellationException, an Exception subclass, so the catch below turns it
            // into a Failure emission instead of ending the flow with an error.
            val response = withTimeout(15000L) {
                mApiDataSource.getCouponService().getCouponList(
                    isAvailable,
                    shopExId,
                    menuIds,
                    couponListLimit,
                    visitDate
                )
            }

            emit(ResourceState.Success(combineCoupons(response)))
        } catch (e: Exception) {
            // When the exception has no message, a fixed text is used. The exception is logged
            // only after Failure has been emitted.
            emit(ResourceState.Failure(e.message ?: "API Error Occurred"))
            AppLog.recordException(e)
        }
    }.flowOn(Dispatchers.IO)

    // Available coupons first, then the ones that cannot be selected
    private fun combineCoupons(response: CouponListResponse): List<CouponData> {
        val couponList = mutableListOf<CouponData>()

        // With 2 available coupons and 1 not-selectable coupon, the result has 3 items, and index
        // 2 is the one with isNotSelectableCoupon set to true.
        couponList += buildCouponDataList(response.availableCoupons, isAvailable = true, isNotSelectable = false)
        couponList += buildCouponDataList(response.notSelectableCoupons, isAvailable = false, isNotSelectable = true)

        return couponList
    }

    /**
     * Rebuilds each API coupon and overrides isAvailable and isNotSelectableCoupon with the
     * group's flags. A null couponImage is replaced with a non-null default. Both display-date
     * strings are computed here from the raw start and end dates.
     */
    private fun buildCouponDataList(
        apiCoupons: List<CouponData>,
        isAvailable: Boolean,
        isNotSelectable: Boolean
    ): List<CouponData> = apiCoupons.map { item ->
        CouponData(
            isAvailable = isAvailable,
            couponId = item.couponId,
            couponCd = item.couponCd,
            couponName = item.couponName,
            couponImage = item.couponImage ?: "",
            acquiredDate = item.acquiredDate,
            availCount = item.availCount,
            couponEndDate = item.couponEndDate,
            couponStartDate = item.couponStartDate,
            couponDisplayDate = CouponDateFormat.formatDisplayCouponDate(item.couponStartDate, item.couponEndDate),
            couponStatus = item.couponStatus,
            discountFactor = item.discountFactor,
            issueCount = item.issueCount,
            memberAvailMaxCount = item.memberAvailMaxCount,
            memberAvailCount = item.memberAvailCount,
            visitStartDate = item.visitStartDate,
            visitEndDate = item.visitEndDate,
            visitDisplayDate = CouponDateFormat.formatDisplayCouponVisitDate(item.visitStartDate, item.visitEndDate),
            discountType = item.discountType,
            memberCondType = item.memberCondType,
            pcRedirectUrl = item.pcRedirectUrl,
            couponCaption = item.couponCaption,
            otherConds = item.otherConds,
            usageCondition = item.usageCondition,
            usageDescription = item.usageDescription,
            usageRemainingCount = item.usageRemainingCount,
            usageRemainingDays = item.usageRemainingDays,
            isCouponGift = item.isCouponGift,
            isNotSelectableCoupon = isNotSelectable
        )
    }
}
