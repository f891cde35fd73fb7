/*
 * Shows the reservation confirmation step in one of three states read from uiState: a full-screen
 * spinner, an error screen with a retry action, or the scrollable confirmation content. The
 * content stacks the reservation steps header, the salon card, a divider and the confirmation
 * body, and passes every click callback through to that body. While a reservation request or a
 * validation check is running, a transparent overlay with a spinner is emitted after the content
 * and absorbs taps. Retry goes to one of two view-model paths, depending on whether the error came
 * from coupon validation.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Both state holders are read on each recomposition, so a change in either screen state can switch
 * which branch is shown.
 */
@Composable
fun ReservationConfirmContainerScreen(
    uiState: State<ReservationConfirmScreenState>,
    rsvTopUiState: State<ReservationStepScreenState>,
    reservationStepsViewModel: ReservationStepsViewModel,
    reservationConfirmViewModel: ReservationConfirmViewModel,
    onInfoButtonClick: () -> Unit,
    onChangeCouponClick: () -> Unit,
    onChangePointClick: () -> Unit,
    onRequestFromSalonChangeClick: () -> Unit,
    onRequestToSalonChangeClick: () -> Unit,
    onVisitorInfoChangeClick: () -> Unit,
    onReserveButtonClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onTermsOfUseClick: () -> Unit,
    onRemoveCouponClick: () -> Unit,
    onMailMagazineClick: (Boolean) -> Unit,
) {
    val isCheckingValidation = rsvTopUiState.value.isCheckingValidation
    val reservationTop = rsvTopUiState.value.reservationTop
    // A null reservationTop counts as not reservable, and that flag is passed to the steps header.
    val reservable = reservationTop?.isReservable ?: false
    // Loading is checked first, so if loading and an error are both set, only the spinner appears.
    if (uiState.value.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AppColors.gray_f7f7f7),
            contentAlignment = Alignment.Center,
        ) {
            LoadingIndicator(
                size = Dimens.circular_loading_indicator_size,
            )
        }
    } else if (uiState.value.error.isNotEmpty()) {
        ErrorWithRetryButtonScreen {
            // For a coupon validation error, retry sets the validation result to true and sends
            // the currently selected coupon back to the steps view model with a true flag. For any
            // other error, it reruns onReservationStepsReady.
            if (reservationConfirmViewModel.hasCouponValidationError) {
                reservationConfirmViewModel.setCouponValidationResult(true)
                reservationStepsViewModel.setSelectedCoupon(
                    reservationConfirmViewModel.selectedCoupon.value,
                    true,
                )
            } else {
                reservationConfirmViewModel.onReservationStepsReady(reservationStepsViewModel)
            }
        }
    } else {
        // All content is one item, so the LazyColumn gives scrolling but no per-row laziness.
        LazyColumn {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = AppColors.white),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        ReservationStepsBaseScreen(reservationStepsViewModel, reservable)

                        SalonCardScreen(reservationStepsViewModel)

                        Divider(
                            thickness = Dimens.width_8dp,
                            color = AppColors.gray_f7f7f7
                        )
                        // Arguments are positional, so their order must match the parameter order
                        // of ReservationConfirmationBaseScreen.
                        ReservationConfirmationBaseScreen(
                            uiState,
                            reservationConfirmViewModel,
                            { onInfoButtonClick() },
                            { onChangeCouponClick() },
                            { onChangePointClick() },
                            { onRequestFromSalonChangeClick() },
                            { onRequestToSalonChangeClick() },
                            { onVisitorInfoChangeClick() },
                            { onReserveButtonClick() },
                            { onPrivacyPolicyClick() },
                            { onTermsOfUseClick() },
                            { onRemoveCouponClick() },
                            { onMailMagazineClick(it) }
                        )
                    }
                }
            }
        }
        // The clickable does nothing and has no indication, so taps that reach it are consumed and
        // the controls underneath stay inert until both flags clear.
        if (uiState.value.isRsvLoading || isCheckingValidation) {
            // Remembered so the same interaction source is kept across recompositions while the
            // overlay stays shown.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = AppColors.transparent,
                    )
                    .clickable(
                        enabled = true,
                        onClick = {},
                        interactionSource = interactionSource,
                        indication = null
                    ),
                contentAlignment = Alignment.Center,
            ) {
                LoadingIndicator(
                    size = Dimens.circular_loading_indicator_size,
                )
            }
        }
    }
}
