/*
 * Does integer yen arithmetic and comma-formatted price strings for a reservation.
 * calculateCouponPoints floors at each step and clamps at zero. For example, a total of 5000 with
 * a coupon price of 1000 gives floor(4545.45) = 4545, then 3545, then floor(35.45) = 35 points.
 * formatYenPrice treats a null price as 0 and puts a leading space before the yen sign.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.ReservationStaff
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon
import jp.co.valvilio.beauty.android.domain.model.reservation.price
import kotlin.math.floor
import kotlin.math.max

class PriceCalculator(
    private val dispatcherProvider: DispatcherProvider,
    private val reservationTopRepository: AsyncRepository
) {

    /**
     * 認定ポイント本数のみを計算する
     * @param totalPrice 合計金額
     * @param selectedCoupon 適用されているクーポン
     */
    fun calculateCouponPoints(totalPrice: Int, selectedCoupon: SelectedCoupon) =
        max(floor((floor(totalPrice * 0.9090909090909091) - selectedCoupon.price) * 0.01).toInt(), 0)

        /**
         * The coupon price and the points are subtracted together and the result is clamped at
         * zero: 3000 − (1000 + 500) = 1500, while 1000 − (800 + 500) gives 0, not −300.
         */
        fun calculateRemainingPrice(totalPrice: Int, selectedCoupon: SelectedCoupon, totalPoints: Int) =
        (totalPrice - (selectedCoupon.price + totalPoints)).coerceAtLeast(0)

    /**
     * 指名料金を追加する
     * @param price 合計金額
     * @param selectedStaff 適用されたスタッフ情報
     * @param isNomination 指名の有無
     */
    fun addNominationFee(price: Int, selectedStaff: ReservationStaff?, isNomination: Boolean): Int =
        if (isNomination) price.plus(selectedStaff?.nominationFee ?: 0) else price

    /**
     * 金額3桁ごとにカンマを追加して文字列で返す
     * @param price 合計金額
     */
    fun formatPrice(price: Int) = StringUtils.formatStringNumberWithComma(price.toString())

    /**
     * 値に「¥」を追加する
     * 値に3桁区切りカンマ追加 + 先頭に「¥」文字を追加する。
     * @param price 合計金額
     */
    fun formatYenPrice(price: Int?) = " ¥${StringUtils.formatStringNumberWithComma((price ?: 0).toString())}"
}
