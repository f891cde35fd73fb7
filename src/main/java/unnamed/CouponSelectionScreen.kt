/*
 * Builds the coupon selection screen from the state that ReservationConfirmViewModel exposes
 * through uiState, showing either a loading spinner, an error view with retry, or the coupon list.
 * ReservationStepsViewModel handles navigation and event tracking, CouponPresenter records the
 * coupons viewed, and ReservationConfirmViewModel supplies the coupon data and usable count and
 * applies or resets the chosen coupon. Taps on list rows call back into these view models in a
 * fixed order. CouponNote and CouponTextNote render the fixed notes, shown either under the list
 * or at the bottom of the empty state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import jp.co.valvilio.beauty.android.domain.model.ReservationScreenTransition
import jp.co.valvilio.beauty.android.domain.model.reservation.CouponData

@Composable
fun CouponSelectionListScreen(
    reservationStepsViewModel: ReservationStepsViewModel,
    couponSelectionViewModel: CouponPresenter,
    reservationConfirmViewModel: ReservationConfirmViewModel
) {
    // collectAsState recomposes this screen each time uiState emits, so the branches below follow
    // the latest loading, error and data values.
    val stateLoad by reservationConfirmViewModel.uiState.collectAsState()
    val listQuestions: List<CouponData> = stateLoad.data
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.gray_f7f7f7),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading takes precedence: while isLoading is true, nothing else is shown, even if an
        // error or earlier data is present.
        if (stateLoad.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.gray_f7f7f7),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(Dimens.circularLoadingIndicatorSize)
            }
        } else if (stateLoad.couponPopupError.isNotEmpty()) {
            // Retrying passes isFromCoupon = true so the coupons are fetched from the API again.
            ErrorWithRetryButtonScreen(onRetryClick = {
                reservationConfirmViewModel.fetchCoupons(isFromCoupon = true)
            })
        } else {
            // Keyed on the list, so the view is tracked once for each distinct coupon list rather
            // than on every recomposition; a new list after a retry tracks it again.
            LaunchedEffect(listQuestions) {
                couponSelectionViewModel.trackCouponView(listQuestions)
            }
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The branch depends on totalUsableCouponCount rather than on listQuestions being
                // empty, so a count of zero shows the no-coupon message even if data holds
                // entries.
                if (reservationConfirmViewModel.totalUsableCouponCount > 0) {
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {

                        item {
                            // Choosing not to use a coupon navigates with REMOVE_COUPON, logs the
                            // no_coupon event, goes home, and then resets the coupon with true, in
                            // that order.
                            DoNotUseCouponScreen(reservationStepsViewModel) {
                                reservationStepsViewModel.navigateByTransition(ReservationScreenTransition.REMOVE_COUPON)
                                reservationStepsViewModel.trackEvent("booking:select_coupon.no_coupon")
                                reservationStepsViewModel.navigateHome()
                                reservationConfirmViewModel.resetCoupon(true)
                            }
                        }

                        items(listQuestions) { couponData ->
                            CouponListItemCard(
                                couponData,
                                reservationConfirmViewModel = reservationConfirmViewModel,
                            ) {
                                // Tapping the coupon that is already applied only returns home.
                                // Any other coupon is converted by toSelectedCoupon, applied with
                                // false, and then stored in the steps view model. The set event is
                                // tracked in both cases.
                                if (reservationConfirmViewModel.isSelectedCoupon(it)) {
                                    reservationStepsViewModel.navigateHome()
                                } else {
                                    val selectedCoupon = reservationStepsViewModel.toSelectedCoupon(it)
                                    reservationConfirmViewModel.applyCoupon(selectedCoupon, false)
                                    reservationStepsViewModel.setSelectedCoupon(selectedCoupon)
                                }
                                reservationStepsViewModel.trackEvent("booking:select_coupon.set")
                            }

                        }

                        // The notes are the last list item, so they scroll after the coupons.
                        item {
                            CouponNote()
                        }

                    }
                } else {
                    NoCouponMessage(stateLoad.isCouponServiceUnavailable)
                    // With no list to follow, the notes are aligned to the bottom of the enclosing
                    // Box instead.
                    CouponNote(Modifier.align(Alignment.BottomCenter))
                }

            }
        }

    }
}

@Composable
fun CouponNote(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.padding26dp,
                top = Dimens.padding16dp, end = Dimens.padding26dp,
                bottom = Dimens.padding24dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Four notes are shown in a fixed order, each rendered as one row by CouponTextNote.
        CouponTextNote(stringResource(R.string.coupon_note_3))
        CouponTextNote(stringResource(R.string.coupon_note_4))
        CouponTextNote(stringResource(R.string.coupon_note_5))
        CouponTextNote(stringResource(R.string.coupon_note_6))
    }
}

@Composable
fun CouponTextNote(text: String) {
    // Each row puts the coupon_note_blue_text string before the note text. Both texts use the same
    // style, so they line up along the row's top alignment.
    Row(modifier = Modifier.padding(bottom = Dimens.padding2dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Text(stringResource(R.string.coupon_note_blue_text), style = AppTextStyles.textStyleNormal().copy(
            color = AppColors.black_333333,
            fontSize = Dimens.textSize10sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.textSize14sp
        ), textAlign = TextAlign.Start, )
        Text(text,  textAlign = TextAlign.Start,
            style = AppTextStyles.textStyleNormal().copy(
            color = AppColors.black_333333,
            fontSize = Dimens.textSize10sp,
            fontWeight = FontWeight.W300,
            lineHeight = Dimens.textSize14sp
        ))
    }
}
