/*
 * Renders a scrolling list of salon reviews driven by a view model whose uiState and
 * reviewItemList flows are collected as Compose state. The list stacks a salon header, sort and
 * filter controls, then either an error view or the aggregation or empty notice, the reviews, an
 * optional spacer and a trailing paging item. Composing that trailing item asks the view model for
 * the next page, so scrolling to the end drives loading. A bottom margin animated from the scroll
 * direction is shared by the spacer and the scroll-to-top button.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.SalonReviewItem

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun ReviewListScreen(
    reviewViewModel: ReviewListViewModel,
    listState: LazyListState
) {
    val uiState = reviewViewModel.uiState.collectAsState()
    val reviewItemListState = reviewViewModel.reviewItemList.collectAsState()
    // Moves between 54dp and 0dp over 300 ms, depending on what isScrollingUp reports for
    // listState.
    val marginState = animateDpAsState(
        targetValue = if (isScrollingUp(listState)) margin_54dp else margin_0dp,
        animationSpec = tween(durationMillis = 300)
    )

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(
                space = margin_8dp
            ),
        ) {
            item {
                // Reads the view model property directly rather than uiState, and the header is
                // omitted while it is null.
                reviewViewModel.salonReviewScreenInformation?.let { salonReviewScreenInformation ->
                    SalonNameHeader(
                        salonName = salonReviewScreenInformation.salonName,
                        salonNameKana = salonReviewScreenInformation.salonNameKana
                    )
                }
            }
            item {
                ReviewSortFilter(
                    onAction = { reviewActionType ->
                        reviewViewModel.handleAction(reviewActionType)
                    }
                )
            }
            // A non-blank error message swaps every later item, including the paging trigger, for
            // a single ErrorView, so no next page is requested while it shows.
            if (readUiState(uiState = uiState).reviewErrorMessage.isNotBlank()) {
                item {
                    ErrorView()
                }
            } else {
                item {
                    if (reviewItemListState.value.isNotEmpty()) {
                        readUiState(uiState = uiState).salonReviewScreenInformation?.salonReviewAggregation?.let { aggregation ->
                            SalonReviewAggregationView(aggregation)
                        }
                    } else {
                        SalonNoReviewScreen(
                            modifier = Modifier.fillMaxWidth().padding(top = height_40dp)
                        )
                    }
                }
                // The list index is passed as reviewId, so ids are positions, and the cast throws
                // if an element is not a SalonReviewItem.
                itemsIndexed(items = reviewItemListState.value) { index, review ->
                    ReviewItemScreen(
                        review = review as SalonReviewItem,
                        reviewId = index,
                        reviewModel = reviewViewModel
                    )
                }
                // The spacer appears only for 2 or 3 reviews; for example, a size of 3 adds it
                // with the animated bottom padding, while a size of 1 or 4 adds nothing.
                if (reviewItemListState.value.isNotEmpty() && reviewItemListState.value.size in 2..3) {
                    item {
                        Spacer(
                            modifier = Modifier.padding(
                                bottom = readMargin(marginState = marginState)
                            )
                        )
                    }
                }
                item {
                    // Requests the next page once this trailing item is composed
                    LaunchedEffect(true) {
                        // The constant key runs this once each time the item enters composition,
                        // and it is skipped while a load is already in progress.
                        if (!readUiState(uiState = uiState).isLoading) {
                            val data = readUiState(uiState = uiState).salonReviewScreenInformation
                            // A null screen information, meaning no page data yet, or a page not
                            // marked last triggers prepareNextPage followed by the tracking
                            // action.
                            if (data == null || !data.isLastPage) {
                                reviewViewModel.prepareNextPage()
                                reviewViewModel.handleAction(TrackingEvent.NEXT_PAGE_DATA_LOAD)
                            }
                        }
                    }
                    // The small spinner shows only while loading with showSkeleton false.
                    if (readUiState(uiState = uiState).isLoading && !readUiState(uiState = uiState).showSkeleton) {
                        LoadingIndicator(
                            small_circular_loading_indicator_size,
                            small_indicator_stroke_width
                        )
                    }
                }
            }
        }
        // The scroll-to-top button exists only when there are reviews, and its inset follows the
        // same animated margin as the spacer.
        if (reviewItemListState.value.isNotEmpty()) {
            ScrollToTopButton(
                listState = listState,
                bottomInsetMargin = unwrapMargin(marginState)
            )
        }
    }
}

/**
 * Reading State.value in composable or item lambdas subscribes that scope, so it recomposes when
 * the state changes.
 */
private inline fun unwrapUiState(uiState: State<ReviewUiState>) = uiState.value

private inline fun unwrapMargin(marginState: State<Dp>) = marginState.value

private inline fun readUiState(uiState: State<ReviewUiState>) = unwrapUiState(uiState = uiState)

private inline fun readMargin(marginState: State<Dp>) = unwrapMargin(marginState = marginState)
