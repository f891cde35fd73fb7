/*
 * Draws the reservation top screen from the view model's uiState, choosing one of a loading
 * spinner, an unpublished-salon screen, an error screen with retry, or the main scrollable
 * content. Button callbacks in the main content either call navigateByTransition with a
 * ReservationScreenTransition or call view model methods directly. For staff, menu and date
 * removals, getDoNotAskAgain decides whether the removal runs at once or is deferred. A deferred
 * removal records viewModel.deselectType, and for menus the top-level removableMenu, so the
 * DeselectPopup block at the end can act on them when the user confirms.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jp.co.valvilio.beauty.android.domain.model.ReservationScreenTransition
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedMenu

// Menu waiting for the user's confirmation in the deselect popup
lateinit var removableMenu: ReservationSelectedMenu

/**
 * Collects the view model's state flow and recomposes on each new value; the popup block below
 * sits outside the when, so it can show over any of the four branches.
 */
@Composable
fun ReservationTopScreenContainer(
    viewModel: ReservationViewModel2
) {
    // The State object is kept as well as its delegated value, because ReservationTopScreen takes
    // the State itself rather than a snapshot.
    val state = viewModel.uiState.collectAsState()
    val uiState by state

    val isApiValidating = uiState.isCheckingValidation
    val firstAreaSlot = uiState.reservationTop
    // A null reservationTop counts as not reservable, which hides the steps header further down.
    val isReservable = firstAreaSlot?.isReservable ?: false

    // The branches are tested in order, so loading wins over the rest; for example isLoading true
    // with a non-blank error still shows only the spinner.
    when {
        uiState.isLoading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.gray_f7f7f7),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator(
                    size = Dimens.circular_loading_indicator_size
                )
            }
        }

        uiState.isUnpublishedSalon -> {
            ReservationUnPublishedSalon(
                onButtonClick = {
                    viewModel.openVisitorCheck()
                }
            )
        }

        // isNotBlank means an empty or whitespace-only error string falls through to the main
        // content.
        uiState.error.isNotBlank() -> {
            ErrorWithRetryButtonScreen {
                // Once validation has run, retry repeats it through the API_RETRY transition;
                // before that, it reloads the initial data from scratch.
                if (viewModel.isValidationExecuted) {
                    viewModel.navigateByTransition(
                        ReservationScreenTransition.API_RETRY
                    )
                } else {
                    viewModel.loadInitialData()
                }
            }
        }

        else -> {
            // The whole page is one lazy item, so the list only provides scrolling for a single
            // column.
            LazyColumn {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(AppColors.white),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The step indicator is shown only when the first area slot reports it
                            // is reservable.
                            ReservationStepsBaseScreen(
                                viewModel = viewModel,
                                showSteps = isReservable
                            )

                            ReservationTopScreen(
                                viewModel = viewModel,
                                uiState = state,

                                onSelectMenuButtonClick = {
                                    viewModel.navigateByTransition(
                                        ReservationScreenTransition.CHANGE_MENU
                                    )
                                },

                                onSelectStaffButtonClick = {
                                    viewModel.navigateByTransition(
                                        ReservationScreenTransition.CHANGE_STAFF
                                    )
                                },

                                onSelectDateTimeButtonClick = {
                                    viewModel.navigateByTransition(
                                        ReservationScreenTransition.CHANGE_TIME_SLOT
                                    )
                                },

                                onSubmitButtonClick = {
                                    if (viewModel.isCouponReservable()) {
                                        // When isCouponReservable returns true, the user goes
                                        // straight to confirmation with no prompt.
                                        viewModel.navigateByTransition(
                                            ReservationScreenTransition.RESERVATION_CONFIRM
                                        )
                                    } else {
                                        // Otherwise the coupon case is recorded for the popup,
                                        // whose COUPON branch clears the coupon before moving to
                                        // the same confirmation step.
                                        viewModel.deselectType = DeselectType.COUPON
                                        viewModel.setMenuLoading(true)
                                    }
                                },

                                onRemoveStaffButtonClick = {
                                    val ask =
                                        viewModel.getDoNotAskAgain()

                                    viewModel.setMenuLoading(!ask)

                                    if (ask) {
                                        viewModel.navigateByTransition(
                                            ReservationScreenTransition.REMOVE_STAFF
                                        )
                                    } else {
                                        // When getDoNotAskAgain returns false, the staff removal
                                        // is left to the popup's STAFF branch, which fires the
                                        // same REMOVE_STAFF transition as the direct path above.
                                        viewModel.deselectType =
                                            DeselectType.STAFF
                                    }
                                },

                                onChangeStaffClick = {
                                    viewModel.navigateByTransition(
                                        ReservationScreenTransition.CHANGE_STAFF
                                    )
                                },

                                onMenuRemoveClick = { menu ->
                                    val ask =
                                        viewModel.getDoNotAskAgain()

                                    viewModel.setMenuLoading(!ask)

                                    if (ask) {
                                        // With getDoNotAskAgain true, the menu passed by the row
                                        // is removed immediately and removableMenu is not touched.
                                        viewModel.removeMenu(menu)
                                    } else {
                                        viewModel.deselectType =
                                            DeselectType.MENU

                                        // This assignment is what the popup's MENU branch later
                                        // reads, so it must happen before that popup is confirmed.
                                        removableMenu = menu
                                    }
                                },

                                onDateRemoveClick = {
                                    val ask =
                                        viewModel.getDoNotAskAgain()

                                    viewModel.setMenuLoading(!ask)

                                    if (ask) {
                                        viewModel.navigateByTransition(
                                            ReservationScreenTransition.REMOVE_DATE
                                        )
                                    } else {
                                        // The date case follows the same pattern: either
                                        // REMOVE_DATE at once or a deferred DATE_TIME entry for
                                        // the popup.
                                        viewModel.deselectType =
                                            DeselectType.DATE_TIME
                                    }
                                },

                                onGotoTopButtonClick = {
                                    viewModel.openVisitorCheck()
                                },

                                onCallButtonClick = {
                                    viewModel.openPhoneDialer()
                                }
                            )
                        }
                    }
                }
            }

            // The overlay belongs only to the main-content branch, so it never shows during
            // loading, the unpublished screen or the error screen.
            if (isApiValidating) {
                // Overlay that swallows touches while validation runs
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppColors.transparent)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            onClick = {}
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator(
                        size = Dimens.circular_loading_indicator_size
                    )
                }
            }
        }
    }

    // The popup is drawn whenever uiState.showDeselectPopup is true, whichever branch above was
    // chosen.
    if (uiState.showDeselectPopup) {
        // Because this call sits in composition, it runs again on every recomposition while the
        // popup is visible; both onDismiss and onConfirm set loading back to false.
        viewModel.setLoading(true)

        DeselectPopup(
            type = viewModel.deselectType,

            onDismiss = { isReset ->
                viewModel.setMenuLoading(false)
                viewModel.setLoading(false)

                if (isReset) {
                    // A true isReset calls setDoNotAskAgain even when the user dismisses, so that
                    // choice is kept whether the removal goes ahead or not.
                    viewModel.setDoNotAskAgain()
                }
            },

            onConfirm = { isReset, deselectType ->
                if (isReset) {
                    // The same handling of isReset applies on confirm, and it happens before the
                    // removal is carried out.
                    viewModel.setDoNotAskAgain()
                }

                when (deselectType) {
                    DeselectType.STAFF -> {
                        viewModel.navigateByTransition(
                            ReservationScreenTransition.REMOVE_STAFF
                        )
                    }

                    DeselectType.MENU -> {
                        // removableMenu is lateinit, so reaching this branch before the menu
                        // remove click has assigned it throws
                        // UninitializedPropertyAccessException.
                        viewModel.removeMenu(removableMenu)
                    }

                    DeselectType.DATE_TIME -> {
                        viewModel.navigateByTransition(
                            ReservationScreenTransition.REMOVE_DATE
                        )
                    }

                    DeselectType.COUPON -> {
                        // clearCoupon runs before the transition, so the confirmation step is
                        // reached without the coupon that isCouponReservable rejected.
                        viewModel.clearCoupon()

                        viewModel.navigateByTransition(
                            ReservationScreenTransition.RESERVATION_CONFIRM
                        )
                    }

                    else -> Unit
                }

                viewModel.setMenuLoading(false)
                viewModel.setLoading(false)
            }
        )
    }
}
