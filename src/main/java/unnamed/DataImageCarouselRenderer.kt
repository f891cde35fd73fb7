/*
 * Renders a story-style image carousel: a pager over the model's images, with a row of progress
 * indicators, reporting visibility and page changes through onEventSent. render casts the generic
 * model to CarouselModel and hands off to renderCarousel. renderCarousel keeps the images whose
 * entries pass isEnabledOrDisabled, orders them, and prefetches them through the shared
 * ImageLoader. It then lays out the pager and indicator row inside one aligned Box. Each indicator
 * slot is drawn by renderIndicatorItem, where the slot for the starting page animates a bar
 * filling over the model's duration. When no image is left after filtering, only an "empty" state
 * event is sent.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import coil.ImageLoader
import coil.request.ImageRequest
import com.raltetia.roktux.component.ModifierFactory
import kotlinx.serialization.json.JsonPrimitive
import unnamed.ComponentModel.CarouselModel
import unnamed.ComponentModel.IndicatorItemModel

/**
 * Holds no state of its own beyond its two collaborators: factory supplies the per-page image
 * renderer, and modifierFactory turns model properties into Modifiers and grouped UI properties.
 */
class DataImageCarouselRenderer(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComposableContent<ComponentModel> {

    /**
     * Any model other than CarouselModel fails the cast with a ClassCastException, so callers must
     * pass only carousel models here.
     */
    @Composable
    override fun render(
        model: ComponentModel,
        modifier: Modifier,
        parentIsSelected: Boolean,
        offerState: OfferState,
        parentIsEnabled: Boolean,
        parentLayerIndex: Int,
        onEventSent: (OfferTelemetryEvent) -> Unit
    ) = renderCarousel(
        model = model as CarouselModel,
        modifier = modifier,
        parentIsSelected = parentIsSelected,
        offerState = offerState,
        parentIsEnabled = parentIsEnabled,
        parentLayerIndex = parentLayerIndex,
        onEventSent = onEventSent
    )

    /**
     * Draws one indicator slot. An inactive slot is a single Box styled by indicatorItem. The
     * active slot uses indicator's own modifiers for the outer track and lays an inner bar styled
     * by indicatorItem on top of it, whose width fraction animates from 0 to 1 over duration
     * milliseconds.
     */
    @Composable
    fun renderIndicatorItem(
        indicatorItem: IndicatorItemModel?,
        indicator: IndicatorItemModel,
        offerState: OfferState,
        parentIsSelected: Boolean,
        parentIsEnabled: Boolean,
        parentLayerIndex: Int,
        isActive: Boolean,
        duration: Int,
        weightModifier: Modifier = Modifier
    ) {
        // The last argument passes the base indicator modifiers alongside the chosen ones.
        // weightModifier is chained after them so the Row weight sits on this outer Box, and
        // semantics(true) merges the slot's descendants into one accessibility node.
        val itemCombinedModifier = modifierFactory.buildModifier(
            if (isActive) indicator.ownModifiers else indicatorItem?.ownModifiers,
            indicatorItem?.conditionalTransitionModifiers,
            parentLayerIndex,
            parentIsSelected,
            parentIsEnabled,
            offerState,
            indicator.ownModifiers
        )
            .then(weightModifier)
            .semantics(true) { }

        Box(
            modifier = itemCombinedModifier,
            contentAlignment = Alignment.TopStart
        ) {
            if (isActive) {
                // remember keeps the target at 1 across recompositions once it has been raised;
                // starting at 0 makes the first frame draw an empty bar.
                val progress = remember { mutableFloatStateOf(0f) }
                val progressFraction by animateFloatAsState(
                    targetValue = progress.floatValue,
                    animationSpec = tween(
                        durationMillis = duration,
                        delayMillis = 0,
                        easing = LinearEasing
                    ),
                    label = "storyProgress",
                )

                // fillMaxWidth takes the animated fraction; for example, with duration 5000 the
                // bar covers half the track 2.5 s after the effect raises the target, because the
                // easing is linear.
                val nextStoryIndexModifier = Modifier
                    .fillMaxWidth(progressFraction)
                    .then(
                        modifierFactory.buildModifier(
                            indicatorItem?.ownModifiers,
                            indicatorItem?.conditionalTransitionModifiers,
                            parentLayerIndex,
                            parentIsSelected,
                            parentIsEnabled,
                            offerState,
                            indicator.ownModifiers
                        )
                            .animateContentSize()
                            .semantics(true) {
                                stateDescription = "Next Story"
                            }
                    )
                Box(
                    modifier = nextStoryIndexModifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The linear tween over the story duration fills the bar once the target is raised
                    LaunchedEffect(Unit) {
                        progress.floatValue = 1f
                    }
                }
            }
        }
    }

    /**
     * Resolves the starting page from offerState.customState, where the stored value must be a
     * Number and defaults to 1. Then builds the filtered image list and either renders the pager
     * plus indicators or reports the carousel as empty.
     */
    @Composable
    fun renderCarousel(
        model: CarouselModel,
        modifier: Modifier,
        parentIsSelected: Boolean,
        offerState: OfferState,
        parentIsEnabled: Boolean,
        parentLayerIndex: Int,
        onEventSent: (OfferTelemetryEvent) -> Unit
    ) {
        val props = modifierFactory.buildUiProperties(
            properties = model.containerProperties,
            parentLayerIndex = parentLayerIndex,
            parentIsSelected = parentIsSelected
        )
        // The custom state holds a 1-based page number
        val initialPage = (offerState.customState.getOrDefault(model.customStateKey, 1) as Number).toInt() - 1
        val context = LocalContext.current
        // The ImageLoader is taken from the composition-local layout component, and the cast
        // requires one to be registered under that class.
        val imageLoader = LocalLayoutComponent.current.get(ImageLoader::class.java) as ImageLoader
        // Keeps entries that pass isEnabledOrDisabled for the current parent state, orders them by
        // layer index and unwraps their values. The list is rebuilt only when parentIsEnabled
        // changes, not when model changes.
        val images = remember(parentIsEnabled) {
            model.images.asSequence()
                .mapNotNull { entry -> entry.takeIf { it.isEnabledOrDisabled(parentIsEnabled) } }
                .sortedBy { it.getLayerIndex() }
                .map { it.value }
                .toList()
        }
        // Enqueues a background load for every listed image, with the URL itself as the memory
        // cache key, so later loads of the same URL can be served from memory. It reruns whenever
        // parentIsEnabled changes, since the list may differ.
        LaunchedEffect(parentIsEnabled) {
            images.forEach {
                val imageUrl = it.getImageUrl()
                ImageRequest.Builder(context = context)
                    .data(imageUrl)
                    .memoryCacheKey(imageUrl)
                    .build()
                    .also { request -> imageLoader.run { enqueue(request = request) } }
            }
        }

        if (images.isNotEmpty()) {
            val combinedModifier = modifierFactory.buildModifier(
                properties = model.ownModifiers,
                conditions = model.conditionalTransitionModifiers,
                parentLayerIndex = parentLayerIndex,
                parentIsSelected = parentIsSelected,
                parentIsEnabled = parentIsEnabled,
                offerState = offerState
            ).then(modifier)

            // The container alignment comes from the grouped properties: arrangementBias gives the
            // horizontal bias and alignmentBias the vertical one.
            Box(
                modifier = combinedModifier,
                contentAlignment = BiasAlignment(
                    horizontalBias = props.arrangementBias,
                    verticalBias = props.alignmentBias
                )
            ) {
                // initialPage is the stored number minus one: a stored 3 opens page index 2, and a
                // missing key opens index 0. pageCount reads images.size through a lambda.
                val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { images.size })

                // snapshotFlow emits the current targetPage at once and afterwards only when it
                // changes. So a "seen" event and a page event fire on first composition as well as
                // on every later page move.
                LaunchedEffect(Unit) {
                    var previousPage = initialPage
                    snapshotFlow { pagerState.targetPage }
                        .collect { targetPage ->
                            onEventSent(ContainerStateChangeEvent(model.diagnosticId.toString(), "seen"))
                            // pageAction compares against the last reported page: moving from
                            // index 2 to 1 gives "back" with pageNumber 2. The first emission,
                            // where both values equal initialPage, counts as "forward". The event
                            // is sent only when event() returns non-null.
                            event(
                                parent = model,
                                event = pageChangeFullSwipeEvent,
                                extendPayload = {
                                    put("pageAction", JsonPrimitive(if (previousPage > targetPage) "back" else "forward"))
                                    put("pageNumber", JsonPrimitive(targetPage + 1))
                                }
                            )?.also(onEventSent)
                            previousPage = targetPage
                        }
                }

                // With user scrolling disabled, swipes never change the page, so targetPage moves
                // only through programmatic scrolls of pagerState. Each page renders one image
                // with a plain Modifier and the carousel's own parent flags.
                HorizontalPager(
                    state = pagerState,
                    flingBehavior = PagerDefaults.flingBehavior(
                        state = pagerState,
                        snapAnimationSpec = tween()
                    ),
                    userScrollEnabled = false
                ) { page ->
                    factory.getImageRenderer()
                        .render(
                            model = images[page],
                            modifier = Modifier,
                            parentIsSelected = parentIsSelected,
                            offerState = offerState,
                            parentIsEnabled = parentIsEnabled,
                            parentLayerIndex = parentLayerIndex,
                            onEventSent = onEventSent
                        )
                }

                // A carousel with a single image gets no indicator row.
                if (pagerState.pageCount > 1) {
                    val groupedProperties = modifierFactory.buildUiProperties(
                        properties = model.progressIndicatorContainer?.containerProperties,
                        parentLayerIndex = parentLayerIndex,
                        parentIsSelected = parentIsSelected
                    )

                    // selfAlignmentBias, when present, aligns the row vertically within the
                    // carousel Box and centres it horizontally. The trailing clearAndSetSemantics
                    // hides the per-slot descriptions from accessibility services.
                    val indicatorContainerModifier = modifierFactory.buildModifier(
                        model.progressIndicatorContainer?.ownModifiers,
                        model.progressIndicatorContainer?.conditionalTransitionModifiers,
                        parentLayerIndex,
                        parentIsSelected,
                        parentIsEnabled,
                        offerState
                    )
                        .then(
                            groupedProperties.selfAlignmentBias
                                ?.let { Modifier.align(BiasAlignment(horizontalBias = 0f, verticalBias = it.toFloat())) }
                                ?: Modifier
                        )
                        .semantics(true) {
                            stateDescription = "Story Indicator"
                        }
                        .clearAndSetSemantics { }
                    Row(
                        modifier = indicatorContainerModifier,
                        horizontalArrangement = groupedProperties.horizontalArrangement,
                        verticalAlignment = BiasAlignment.Vertical(bias = groupedProperties.alignmentBias)
                    ) {
                        // One slot is drawn per page; if model.indicator is null, no slots are
                        // drawn and the Row stays empty.
                        repeat(pagerState.pageCount) { pageIndex ->
                            val indicator = model.indicator
                            if (indicator != null) {
                                val indicatorItem: IndicatorItemModel
                                val isActive: Boolean

                                // Slot state is keyed to initialPage, not to the pager's current
                                // page. With four pages and initialPage 1, slot 0 is seen, slot 1
                                // is active and animates, and slots 2 and 3 use the base
                                // indicator. Missing styles fall back from active to seen to base.
                                when {
                                    pageIndex < initialPage -> {
                                        indicatorItem = model.seenIndicator
                                            ?: indicator
                                        isActive = false
                                    }

                                    pageIndex == initialPage -> {
                                        indicatorItem = model.activeIndicator
                                            ?: model.seenIndicator
                                            ?: indicator
                                        isActive = true
                                    }

                                    else -> {
                                        indicatorItem = indicator
                                        isActive = false
                                    }
                                }

                                // Item properties are resolved with the base indicator's
                                // properties as parent. A resulting weight becomes a RowScope
                                // weight, so the slots share the row width in proportion.
                                val groupedIndicatorProperties = modifierFactory.buildUiProperties(
                                    properties = indicatorItem.containerProperties,
                                    parentLayerIndex = parentLayerIndex,
                                    parentIsSelected = parentIsSelected,
                                    parentProperties = indicator.containerProperties
                                )
                                val currentModifier = Modifier
                                    .then(groupedIndicatorProperties.weight?.let { Modifier.weight(it.toFloat()) } ?: Modifier)

                                // model.duration is converted to Int and used as milliseconds by
                                // the progress tween.
                                renderIndicatorItem(
                                    indicatorItem = indicatorItem,
                                    indicator = model.indicator!!,
                                    offerState = offerState,
                                    parentIsSelected = parentIsSelected,
                                    parentIsEnabled = parentIsEnabled,
                                    parentLayerIndex = parentLayerIndex,
                                    isActive = isActive,
                                    duration = model.duration.toInt(),
                                    weightModifier = currentModifier
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // Keyed on Unit, so the "empty" state is reported once for as long as this branch
            // stays in composition.
            LaunchedEffect(Unit) {
                onEventSent(ContainerStateChangeEvent(model.diagnosticId.toString(), "empty"))
            }
        }
    }
}
