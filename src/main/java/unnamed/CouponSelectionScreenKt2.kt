/*
 * Renders the coupon section of a reservation confirmation screen: a header row with the coupon
 * label and an optional change link, then one of three bodies. When the selected coupon has no
 * name, it shows either a selection prompt with an info banner or NoCouponMessage, which chooses
 * between a service-unavailable text and a none-usable text from the UI state. When a coupon is
 * selected, it hands the coupon and the remove callback to SelectedCouponNameScreen. The State
 * values are read during composition, so a change to either one recomposes the section.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import jp.co.valvilio.beauty.android.domain.model.reservation.SelectedCoupon

/**
 * The change link and the selection prompt are gated separately. The link uses
 * totalUsableCouponCount, while the prompt uses totalCouponCount together with
 * hasAvailableCoupons(), so either one can appear without the other.
 */
@Composable
fun CouponSelectionScreen(
    uiState: State<ReservationConfirmScreenState>,
    viewModel: ReservationConfirmViewModel,
    selectedCoupon: State<SelectedCoupon>,
    onChangeCouponClick: () -> Unit,
    onRemoveCouponClick: () -> Unit,
) {
    // 利用可能なクーポンがあるかどうかを確認
    val hasAvailableCoupons = viewModel.hasAvailableCoupons()

    // The Column sets no start padding, so each child adds its own 16dp start inset while sharing
    // the column's 16dp end padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.white)
            .padding(top = Dimens.padding_24dp, end = Dimens.padding_16dp, bottom = Dimens.padding_24dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimens.padding_16dp, bottom = Dimens.padding_12dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val title = stringResource(id = R.string.reservation_confirm_coupon_label)
            val titleDetail = stringResource(id = R.string.reservation_confirm_coupon_label_detail)
            // The title and the detail are joined by a space, and only the detail gets the gray
            // 12sp span. The rest takes the Text's black 14sp W600 style.
            val titleLabel = buildAnnotatedString {
                append(title)
                append(" ")
                withStyle(style = SpanStyle(color = AppColors.gray_828282, fontSize = Dimens.text_size_12sp)) {
                    append(titleDetail)
                }
            }
            Text(
                text = titleLabel,
                color = AppColors.black_333333,
                fontSize = Dimens.text_size_14sp,
                fontWeight = FontWeight.W600,
                lineHeight = Dimens.text_size_18sp,
            )
            // The weighted Spacer takes up the remaining width, which pushes the change link to
            // the row's end edge.
            Spacer(modifier = Modifier.weight(1f))
            // The link appears only for a positive usable count. Taps go through onSafeClick to
            // the caller's change callback.
            if (viewModel.totalUsableCouponCount > 0) {
                Text(
                    text = stringResource(id = R.string.reservation_confirm_coupon_change),
                    modifier = Modifier.onSafeClick { onChangeCouponClick() },
                    color = AppColors.blue_45a9bc,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = Dimens.text_size_20sp,
                )
            }
        }
        
        // クーポンが選択されていない場合のロジック
        if (selectedCoupon.value.couponName == null) {
            // Both conditions must hold for the prompt to show. For example, a totalCouponCount of
            // 3 with hasAvailableCoupons() false still falls through to NoCouponMessage.
            val hasUsableCoupons = viewModel.totalCouponCount > 0 && hasAvailableCoupons
            if (hasUsableCoupons) {
                val couponSelectionText = stringResource(id = R.string.reservation_confirm_coupon_selection)
                Text(
                    text = couponSelectionText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dimens.padding_16dp, top = Dimens.padding_4dp),
                    color = AppColors.black_333333,
                    fontSize = Dimens.text_size_14sp,
                    fontWeight = FontWeight.W300,
                    lineHeight = Dimens.text_size_20sp,
                )
                // The height is set before the padding and the background after it. The 44dp row
                // therefore includes the 8dp top padding, and the blue fill covers only the inner
                // 36dp, starting 16dp in.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.height_44dp)
                        .padding(start = Dimens.padding_16dp, top = Dimens.padding_8dp)
                        .background(AppColors.blue_EBF7FE, RectangleShape),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 16dp icon sits 16dp inside the blue banner.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_24_px),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = Dimens.padding_16dp)
                            .size(Dimens.width_16dp),
                        tint = AppColors.blue_006497
                    )
                    Text(
                        text = stringResource(id = R.string.reservation_confirm_coupon_apply),
                        modifier = Modifier.padding(start = Dimens.padding_12dp, end = Dimens.padding_16dp),
                        color = AppColors.blue_006497,
                        fontSize = Dimens.text_size_14sp,
                        fontWeight = FontWeight.W300,
                        lineHeight = Dimens.text_size_20sp,
                    )
                }
            } else {
                // This is the only place where uiState is read, and only on the path with no
                // coupons and no selection.
                NoCouponMessage(uiState.value.isCouponServiceUnavailable)
            }
        // クーポンが選択されている場合の処理
        } else {
            // A non-null couponName is treated as a selected coupon, and removal is left to the
            // callback.
            SelectedCouponNameScreen(selectedCoupon.value, onRemoveCouponClick)
        }
    }
}

@Composable
fun NoCouponMessage(isCouponServiceUnavailable: Boolean) {
    // クーポンが取得できない場合のメッセージ
    val couponNotAvailable = if (isCouponServiceUnavailable) {
        // The unavailable-service text takes priority whenever the flag is true, whatever the
        // coupon counts are.
        stringResource(R.string.reservation_confirm_coupon_not_available)
    } else {
        stringResource(R.string.reservation_confirm_coupon_none_usable)
    }

    // The 16dp start and 4dp top padding match the selection prompt, so either message lines up in
    // the same place.
    Text(
        text = couponNotAvailable,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Dimens.padding_16dp, top = Dimens.padding_4dp),
        color = AppColors.gray_898989,
        fontSize = Dimens.text_size_14sp,
        fontWeight = FontWeight.W300,
        lineHeight = Dimens.text_size_20sp,
    )
}
