package com.raltetia.roktux

import android.util.AttributeSet
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import unnamed.ContainerProperties
import unnamed.RoktLayout
import unnamed.RoktPlatformEventsWrapper
import unnamed.RoktUxEvent
import unnamed.Styleable
import unnamed.checkFontItem
import unnamed.emptyPersistentMap
import unnamed.toPersistentList
import unnamed.toPersistentMapOrCopy

/**
 * A custom Android view that renders a Rokt layout using Jetpack Compose.
 *
 * This View can be placed anywhere in the View hierarchy.
 *
 * ## Usage Example
 * ```xml
 * <com.raltetia.roktux.RoktLayoutView
 *     android:id="@+id/roktLayoutView"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:location="your_location_placeholder" />
 * ```
 *
 * ## Important Notes
 * - Nothing is rendered while the experience response is empty
 * - `uxEventListener` is invoked for UX events of the layout
 * - `platformEventListener` is invoked for platform events
 */
class RoktLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    location: String? = null,
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Optional configuration for customizing the rendered layout.
     *
     * This allows you to control font families, image handling, color mode,
     * view state configuration and edge-to-edge display.
     *
     * Default: null (uses default configuration)
     */
    var config: CommonViewModel? = null

    /**
     * Listener invoked on UX events of the layout.
     *
     * @param event The UX event to handle
     */
    var uxEventListener: (RoktUxEvent) -> Unit = {}

    /**
     * Listener invoked on platform events.
     *
     * @param event The platform event to handle
     */
    var platformEventListener: (RoktPlatformEventsWrapper) -> Unit = {}

    /**
     * Compose state, so a change recomposes Content; it starts empty, so nothing renders at first.
     */
    private val experienceResponseState = mutableStateOf("")
    internal var experienceResponse: String
        get() = experienceResponseState.value
        set(value) { experienceResponseState.value = value }

    private var location: String? = null

    init {
        context.obtainStyledAttributes(attrs, Styleable.RoktLayoutView).apply {
            // Inside init, `location` is the constructor argument; it takes precedence over the
            // XML attribute.
            this@RoktLayoutView.location = location ?: getString(Styleable.RoktLayoutView_location)
            // TypedArray must be recycled after use.
            recycle() // Always recycle to prevent memory leaks
        }
    }

    @Composable
    override fun Content() {
        if (experienceResponse.isNotEmpty()) {
            // Rebuilt only when config is no longer equal to the last value; changing fields of
            // the same instance does not rebuild it.
            val viewModel = remember(config) {
                val fontFamilies =
                    config
                        ?.xmlFontFamilyMap
                        ?.mapValues { (_, fontItems) -> resolveFontFamily(fontItems.toPersistentList()) }
                        ?.toPersistentMapOrCopy() ?: emptyPersistentMap()
                CommonViewModel
                    .Builder()
                    .fontFamilies(fontFamilies)
                    .apply {
                        // Only non-null options are applied; the rest keep the builder's defaults.
                        config?.imageHandlingStrategy?.let { imageHandlingStrategy(it) }
                        config?.colorMode?.let { colorMode(it) }
                        config?.viewStateConfig?.let { viewStateConfig(it) }
                        // Applied whenever a config is set, even if no other option is.
                        config?.let { edgeToEdgeDisplay(it.edgeToEdgeDisplay) }
                    }.build()
            }
            RoktLayout(
                experienceResponse = experienceResponse,
                layoutLoadedLocation = location.orEmpty(),
                viewModel = viewModel,
                onInternalLayoutEvent = uxEventListener,
                onPlatformEvent = platformEventListener,
            )
        }
    }

    // No font item kind is handled, so every item is skipped and the default family is used
    private fun resolveFontFamily(fontItems: ContainerProperties<Any>): FontFamily {
        val fonts: List<Font> =
            fontItems
                .mapNotNull { fontItem ->
                    checkFontItem(fontItem)
                    try {
                        throw NoWhenBranchMatchedException()
                    } catch (e: Exception) {
                        null
                    }
                }

        // FontFamily(list) rejects an empty list, so an empty result falls back to the default
        // family.
        return if (fonts.isEmpty()) FontFamily.Default else FontFamily(fonts)
    }
}
