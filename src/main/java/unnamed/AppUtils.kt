/*
 * Gathers Android and Compose helpers for a screen that shows components and offers. It covers
 * context utilities, breakpoint selection from the window width, a Flow operator that batches
 * values, and pointer, visibility and animation modifiers. Batching runs a producer channel
 * alongside a select loop that drains it on a timer and once more when the upstream ends.
 * Visibility tracking calls calculateVisibility from onGloballyPositioned, which in turn uses
 * isOverlappedBySibling, and reports only changes. Offer labels go through formatOfferLabel, which
 * delegates page numbering to replaceOfferPlaceholders.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.core.content.ContextCompat
import androidx.window.layout.WindowMetricsCalculator
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import java.util.Locale
import kotlin.math.ceil

/**
 * Only a lowercase first character is title-cased, using the English locale so the device locale
 * has no effect: "offer" becomes "Offer", while an empty string or one starting with an uppercase
 * letter or digit comes back unchanged.
 */
fun String.capitalizeFirstChar() = replaceFirstChar {
    if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString()
}

fun Context.openUrl(
    url: String,
    id: String,
    successCallback: (String) -> Unit,
    errorCallback: (e: Exception) -> Unit
) {
    // successCallback gets the id only when startActivity returns without throwing. Any exception
    // goes to errorCallback, including one thrown by successCallback itself, for example when no
    // app can handle the URI.
    try {
        ContextCompat.startActivity(this, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
        successCallback(id)
    } catch (e: Exception) {
        errorCallback(e)
    }
}

fun Context.findActivity(): Activity {
    // Unwraps through baseContext until an Activity is found. If the chain ends at a context that
    // is not a ContextWrapper, error() throws IllegalStateException.
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    error("Should be called in the context of an Activity")
}

/**
 * Index of the last breakpoint (sorted by value) that is not greater than [screenWidth].
 */
internal fun findBreakpointIndex(screenWidth: Int, breakpoints: KeyedValueMap<*, Int>) = if (breakpoints.size == 1) {
    // A single breakpoint always yields 0, whatever the width.
    0
} else {
    breakpoints
        .toList()
        .sortedBy { it.second }
        .let { list ->
            val index = list.indexOfFirst { screenWidth < it.second }

            (if (index == -1) list.size else index) - 1
        }
}

@Composable
fun Activity.calculateBreakpoint(breakpoints: KeyedValueMap<*, Int>, density: Density = LocalDensity.current) =
    remember(LocalConfiguration.current, breakpoints) {
        findBreakpointIndex(
            screenWidth = with(density) {
                WindowMetricsCalculator
                    .getOrCreate()
                    .computeCurrentWindowMetrics(this@calculateBreakpoint)
                    .bounds
                    .toComposeRect()
                    .size
                    .width
                    .toDp()
            }.value.toInt(),
            breakpoints = breakpoints
        )
    }

@Composable
fun Activity.getScreenHeightInPixels() = remember(LocalConfiguration.current) {
    WindowMetricsCalculator
        .getOrCreate()
        .computeCurrentWindowMetrics(this)
        .bounds
        .toComposeRect()
        .size
        .height
        .toInt()
}

val Context.appVersionName: String
    get() = try {
        packageManager
            .getPackageInfo(packageName, 0)
            .versionName
            ?.stripNonAscii() ?: ""
    } catch (e: Exception) {
        ""
    }

internal fun String.stripNonAscii() = filter { it.code in 0..127 }

/**
 * Emits the upstream values in batches of at most [batchSize], flushing whatever is buffered
 * every [delay] milliseconds and once more when the upstream completes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> Flow<T>.launchOfferCollection(delay: Long, batchSize: Int): Flow<List<T>> = channelFlow {
    // The scope keeps the producer coroutine and the select loop together, so the returned flow
    // finishes only after both end.
    coroutineScope {
        val upstreamDone = Job()
        // The buffer holds at most batchSize values, so once upstreamDone completes every send has
        // returned and a single drain of batchSize collects the rest.
        val offersChannel = produce(capacity = batchSize) {
            this@launchOfferCollection.collect {
                channel.send(it)
            }
            // A separate Job lets select see that the upstream has ended while the channel may
            // still hold buffered values.
            upstreamDone.complete()
        }

        do {
            val shouldContinue = select {
                // When both clauses are ready, select takes the first listed one. Example with
                // batchSize 3 and five quick values: the timeout flushes [a, b, c], the producer
                // then sends d and e and finishes, and the join clause flushes [d, e] and stops
                // the loop.
                upstreamDone.onJoin {
                    val offers = offersChannel.drainInto(size = batchSize)

                    if (offers.isNotEmpty()) {
                        send(offers)
                    }

                    false
                }

                // Fires after delay milliseconds without an upstream end. An empty drain sends
                // nothing, so no empty lists reach the collector.
                onTimeout(delay) {
                    val offers = offersChannel.drainInto(size = batchSize)

                    if (offers.isNotEmpty()) {
                        send(offers)
                    }

                    true
                }
            }
        } while (shouldContinue)
    }
}

internal fun <E> ReceiveChannel<E>.drainInto(
    list: MutableList<E> = mutableListOf(),
    size: Int
): List<E> {
    // Never suspends: tryReceive collects until the list holds size elements or nothing can be
    // read. A size of 0 with the default empty list returns at once.
    while (list.size != size) {
        val result = tryReceive()

        if (result.isFailure) {
            // A failure with a cause means the channel was closed with an exception, which is
            // rethrown. With no cause the channel is empty or closed normally, and what was
            // gathered is returned.
            result.exceptionOrNull()?.let { throw it }

            return list
        }

        list.add(result.getOrThrow())
    }

    return list
}

fun Modifier.conditionalClickable(model: ComponentModel, onClick: (() -> Unit)?): Modifier =
    if (!model.isSheet()) {
        // Keyed on onClick, so a new lambda restarts the detector. A null onClick still installs
        // it, and taps then do nothing. Bottom sheets get no tap handling at all.
        then(Modifier.pointerInput(onClick) {
            detectTapRelease(onTap = { onClick?.invoke() })
        })
    } else {
        this
    }

fun Modifier.componentVisibilityChange(callback: (Int, ComponentVisibility) -> Unit, index: Int) = composed {
    val view = LocalView.current
    // composed gives each call site its own remembered state. Because it starts all false, an
    // all-false first result is never reported.
    var lastVisibility by remember { mutableStateOf(ComponentVisibility(false, false, false)) }
    onGloballyPositioned { coordinates ->
        val visibility = calculateVisibility(coordinates, view, view is ComposeView)
        if (visibility != lastVisibility) {
            lastVisibility = visibility
            callback(index, visibility)
        }
    }
}

@Composable
fun Modifier.fadeInOutAnimationModifier(
    animationState: AnimationState,
    durationMillis: Int,
    onExit: () -> Unit
): Modifier {
    // The fade is linear over durationMillis. onExit runs only when an animation finishes while
    // the state is Hide.
    val alpha by animateFloatAsState(
        targetValue = when (animationState) {
            AnimationState.Hide -> 0f
            AnimationState.Show -> 1f
        },
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing),
        label = "fadeInOut",
        finishedListener = {
            if (animationState == AnimationState.Hide) {
                onExit()
            }
        }
    )
    // graphicsLayer applies the alpha to the whole subtree without changing layout.
    return then(Modifier.graphicsLayer(alpha = alpha))
}

/**
 * A component counts as visible when at least half of its area lies inside the visible window frame.
 */
private fun calculateVisibility(
    coordinates: LayoutCoordinates,
    view: View,
    isComposeView: Boolean
): ComponentVisibility {
    // Detached views or nodes count as not visible, not obscured and not clipped.
    if (!view.isAttachedToWindow || !coordinates.isAttached) {
        return ComponentVisibility(false, false, false)
    }
    val area = (coordinates.size.height * coordinates.size.width).toFloat()
    // Zero area returns early, which also keeps the ratio below from dividing by zero.
    if (area == 0f) {
        return ComponentVisibility(false, false, false)
    }
    val windowFrame = Rect()
    view.getWindowVisibleDisplayFrame(windowFrame)
    val visibleBounds = windowFrame.toComposeRect().intersect(coordinates.boundsInWindow())
    if (visibleBounds.height <= 0f || visibleBounds.width <= 0f) {
        return ComponentVisibility(false, false, false)
    }
    // A 100×200 component with a 100×120 part inside the frame gives 0.6 and is visible; with
    // 100×90 inside it gives 0.45 and is not.
    val isVisible = visibleBounds.height * visibleBounds.width / area >= 0.5f
    val isObscured = isOverlappedBySibling(coordinates, view)
    // Clipping is judged only for hosts that are not a ComposeView: the host is smaller than the
    // component in either dimension.
    val isClipped = !isComposeView &&
        (view.width < coordinates.size.width || view.height < coordinates.size.height)
    return ComponentVisibility(isVisible, isObscured, isClipped)
}

internal fun Context.getLocaleTag(): String {
    // Locale.toString gives the underscore form such as "en_US", not a BCP 47 tag.
    return this.resources.configuration.locales[0].toString()
}

internal fun ViewState.formatOfferLabel(offerState: OfferState, collapsingOffersCount: Int): String? = when (this) {
    is ViewState.TextValue -> text.replaceOfferPlaceholders(
        offerState.currentOfferIndex,
        offerState.lastOfferIndex,
        collapsingOffersCount
    )
    is ViewState.StateValue -> (offerState.currentOfferIndex + 1).toString()
    else -> null
}

/**
 * Calls [onTap] when the pointer that went down is released; the gesture ends once that pointer is up.
 */
suspend fun PointerInputScope.detectTapRelease(
    pass: PointerEventPass = PointerEventPass.Initial,
    consumeOnRelease: Boolean = false,
    onTap: (() -> Unit)? = null
) {
    coroutineScope {
        // With no onTap the function returns without waiting for gestures. By default events are
        // seen on the Initial pass, before children.
        val tapCallback = onTap ?: return@coroutineScope
        awaitEachGesture {
            val down = awaitFirstDown(pass = pass)
            do {
                val event = awaitPointerEvent(pass)
                // Only the first change of each event is checked for the release. The loop keeps
                // reading until the first-down pointer is no longer pressed.
                val change = event.changes[0]
                if (change.id == down.id && !change.pressed) {
                    if (consumeOnRelease) {
                        change.consume()
                    }
                    tapCallback()
                }
            } while (event.changes.any { it.id == down.id && it.pressed })
        }
    }
}

private fun ComponentModel.isSheet() = this is ComponentModel.BottomSheetSchema

/**
 * Only overlay and bottom-sheet models slide out; every other model exits immediately.
 */
fun ComponentModel.hasNoExitAnimation() = this !is ComponentModel.OverlaySchema && this !is ComponentModel.BottomSheetSchema

/**
 * Whether any sibling of [view] in its parent overlaps the component's bounds in the window.
 */
private fun isOverlappedBySibling(coordinates: LayoutCoordinates, view: View): Boolean {
    val bounds = coordinates.boundsInWindow()
    // Float bounds are truncated to whole pixels so they can be compared with the siblings'
    // integer rectangles.
    val componentRect = Rect(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
    val parent = view.parent as? ViewGroup ?: return false
    // The siblings are those of the host view, not of the composable. Each sibling's measured size
    // is placed at its window location. Rect.intersect needs a strict overlap, so rectangles that
    // only touch at an edge do not count.
    return (0 until parent.childCount).any { index ->
        val child = parent.getChildAt(index)
        if (child != view) {
            val location = IntArray(2)
            child.getLocationInWindow(location)
            Rect(
                location[0],
                location[1],
                child.measuredWidth + location[0],
                location[1] + child.measuredHeight
            ).intersect(componentRect)
        } else {
            false
        }
    }
}

@Composable
fun Modifier.layoutExitAnimationModifier(
    model: ComponentModel,
    animationState: AnimationState,
    exitOffset: Int,
    onExit: () -> Unit
): Modifier {
    // For these models onExit runs during composition, on every composition while the state is
    // Hide, and no offset is applied.
    if (model.hasNoExitAnimation()) {
        if (animationState == AnimationState.Hide) {
            onExit()
        }
        return this
    }
    // Slides down by exitOffset pixels over 200 ms when hidden and returns to zero when shown.
    val slideOffset by animateIntOffsetAsState(
        targetValue = when (animationState) {
            AnimationState.Hide -> IntOffset(0, exitOffset)
            AnimationState.Show -> IntOffset.Zero
        },
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = "slideOutDownwards",
        finishedListener = {
            if (animationState == AnimationState.Hide) {
                onExit()
            }
        }
    )
    // The lambda form reads the offset at placement, so animation frames move the content without
    // recomposing.
    return then(Modifier.offset { slideOffset })
}

/**
 * Calls [onInteraction] when the first pointer of a gesture is released.
 */
fun Modifier.trackInteraction(onInteraction: () -> Unit) = then(Modifier.pointerInput(Unit) {
    // The Unit key means the detector never restarts. The down is seen on the Initial pass and
    // later events on the Final pass, after children. Nothing is consumed, so children still
    // receive the tap.
    awaitEachGesture {
        val down = awaitFirstDown(pass = PointerEventPass.Initial)
        do {
            val event = awaitPointerEvent(PointerEventPass.Final)
            val change = event.changes[0]
            if (change.id == down.id && !change.pressed) {
                onInteraction()
            }
        } while (event.changes.any { it.id == down.id && it.pressed })
    }
})

fun String.replaceOfferPlaceholders(
    currentOfferIndex: Int,
    lastOfferIndex: Int,
    collapsingOffersCount: Int
): String {
    val pageSize = collapsingOffersCount.toDouble()
    // With collapsingOffersCount 3, current index 4 and last index 7: the current page is
    // ceil(5/3) = 2 and the total is ceil(8/3) = 3. minOf keeps the current page at or below the
    // total. A count of zero makes both values Int.MAX_VALUE.
    val currentPage = ceil((currentOfferIndex + 1) / pageSize).toInt()
    val totalPages = ceil((lastOfferIndex + 1) / pageSize).toInt()
    return mapOf(
        "%^CURRENT_OFFER^%" to minOf(currentPage, totalPages).toString(),
        "%^TOTAL_OFFERS^%" to totalPages.toString()
    ).entries.fold(this) { text, (placeholder, value) -> text.replace(placeholder, value) }
}
