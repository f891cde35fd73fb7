/*
 * Tells whether a lazy list is moving toward its start by comparing its first visible index and
 * offset with those seen at the previous evaluation, then storing the current pair.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.isScrollingUp(): Boolean {
    // 前のスクロール位置を記録する
    val previousScrollPositionIndex =
        remember(this) { mutableStateOf(firstVisibleItemIndex) }
    // Keyed on the state, so a different LazyListState starts from its own current position.
    val previousScrollPositionOffset =
        remember(this) { mutableStateOf(firstVisibleItemScrollOffset) }

    // スクロールの向きを計算する
    return remember(this) {
        derivedStateOf {
            val result =
                if (previousScrollPositionIndex.value != firstVisibleItemIndex) {
                    previousScrollPositionIndex.value > firstVisibleItemIndex // スクロールの向き
                } else {
                    // Same item: a smaller or equal offset counts as up, e.g. 120 then 80 gives
                    // true, and 80 then 80 also gives true.
                    previousScrollPositionOffset.value >= firstVisibleItemScrollOffset // スクロールの向き
                }

            // 現在のスクロール位置を更新する
            previousScrollPositionIndex.value = firstVisibleItemIndex
            previousScrollPositionOffset.value = firstVisibleItemScrollOffset

            // スクロールの向きを返す
            result
        }
    }.value
}
