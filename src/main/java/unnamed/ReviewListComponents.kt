package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import jp.co.valvilio.beauty.android.domain.model.SalonReviewAggregation
import jp.co.valvilio.beauty.android.domain.model.totalEvaluation
import jp.co.valvilio.beauty.android.domain.model.totalReviewCount
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Salon name and kana above the review list.
 */
@Composable
fun SalonNameHeader(salonName: String, salonNameKana: String) {
    Column(
        modifier = Modifier.fillMaxWidth().background(white).padding(Dimens.padding_16dp),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_4dp)
    ) {
        if (salonNameKana.isNotEmpty()) {
            Text(text = salonNameKana, style = textStyleNormal().copy(color = AppColors.gray_828282, fontSize = Dimens.text_size_10sp))
        }
        Text(text = salonName, style = textStyleBold().copy(fontSize = Dimens.text_size_16sp))
    }
}

/**
 * The link to the reviews FAQ under the salon name; a tap hands FAQ_CLICK to onAction.
 */
@Composable
fun ReviewSortFilter(onAction: (TrackingEvent) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.padding_16dp), horizontalArrangement = Arrangement.End) {
        Text(
            text = stringResource(R.string.review_faq_link),
            modifier = Modifier.clickable { onAction(TrackingEvent.FAQ_CLICK) },
            style = textStyleNormal().copy(color = AppColors.blue_45a9bc, textDecoration = TextDecoration.Underline)
        )
    }
}

/**
 * Shown in place of the reviews when loading them failed.
 */
@Composable
fun ErrorView() {
    Text(
        text = stringResource(R.string.an_error_occurred_please_try_again_later),
        modifier = Modifier.fillMaxWidth().padding(Dimens.padding_16dp),
        textAlign = Dimens.align_center,
        color = AppColors.gray_828282
    )
}

/**
 * The salon's overall rating and review count.
 */
@Composable
fun SalonReviewAggregationView(aggregation: SalonReviewAggregation) {
    Row(
        modifier = Modifier.fillMaxWidth().background(white).padding(Dimens.padding_16dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = aggregation.totalEvaluation(), style = textStyleBold().copy(color = AppColors.pink_cc577, fontSize = Dimens.text_size_20sp))
        Text(text = aggregation.totalReviewCount(), style = textStyleNormal())
    }
}

/**
 * Shown once the list has scrolled down; a tap scrolls it back to the first item.
 */
@Composable
fun ScrollToTopButton(listState: LazyListState, bottomInsetMargin: Dp) {
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.fillMaxWidth().padding(bottom = bottomInsetMargin + Dimens.padding_16dp, end = Dimens.padding_16dp), contentAlignment = Alignment.BottomEnd) {
        Surface(
            modifier = Modifier.clickable { scope.launch { listState.animateScrollToItem(0) } },
            shape = CircleShape,
            color = AppColors.gray_828282
        ) {
            Text(text = "↑", modifier = Modifier.padding(Dimens.padding_12dp), color = AppColors.white)
        }
    }
}

/**
 * True while the list is scrolled to the top or was last scrolled upward.
 */
@Composable
fun isScrollingUp(listState: LazyListState): Boolean {
    var previousIndex by remember(listState) { mutableIntStateOf(listState.firstVisibleItemIndex) }
    var previousScrollOffset by remember(listState) { mutableIntStateOf(listState.firstVisibleItemScrollOffset) }
    return remember(listState) {
        derivedStateOf {
            if (previousIndex != listState.firstVisibleItemIndex) {
                previousIndex > listState.firstVisibleItemIndex
            } else {
                previousScrollOffset >= listState.firstVisibleItemScrollOffset
            }.also {
                previousIndex = listState.firstVisibleItemIndex
                previousScrollOffset = listState.firstVisibleItemScrollOffset
            }
        }
    }.value
}

/**
 * The sort choice of the review list, as a drop-down over array_review_sorts; opening it hands
 * SORT_RAT_CLICK to onAction, a choice hands its index to actionHandler.
 */
@Composable
fun ReviewSortOptions(
    modifier: Modifier = Modifier,
    selectedIndex: StateFlow<Int>,
    actionHandler: (Int) -> Unit,
    onAction: (TrackingEvent) -> Unit
) {
    var isMenuExpanded by remember { mutableStateOf(false) }
    val selected by selectedIndex.collectAsState()
    val sortOptions = stringArrayResource(id = R.array.array_review_sorts)
    Row(
        modifier = modifier.clickable {
            isMenuExpanded = true
            onAction(TrackingEvent.SORT_RAT_CLICK)
        }.padding(horizontal = Dimens.padding_16dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = sortOptions[selected], style = textStyleBold().copy(fontSize = Dimens.text_size_10sp))
        DropdownMenu(expanded = isMenuExpanded, onDismissRequest = { isMenuExpanded = false }) {
            sortOptions.forEachIndexed { index, option ->
                DropdownMenuItem(
                    text = { Text(text = option, style = textStyleNormal().copy(fontSize = Dimens.text_size_14sp)) },
                    onClick = {
                        isMenuExpanded = false
                        actionHandler(index)
                    }
                )
            }
        }
    }
}
