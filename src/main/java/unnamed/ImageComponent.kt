/*
 * Draws an image whose URL depends on the theme, loading it with Coil through an ImageLoader taken
 * from LocalLayoutComponent. A remembered failure flag links the load to what is shown:
 * CoilImage's error callback sets it, and the next recomposition emits nothing. The caller's
 * modifier is chained with the modifiers built from the model, and the accessibility semantics
 * follow the model's alt text.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import coil.ImageLoader
import coil.request.ImageRequest
import com.raltetia.roktux.component.ModifierFactory

internal class ImageComponent(private val modifierFactory: ModifierFactory) :
    ComposableContent<ComponentModel.ImageComponent> {

    @Composable
    override fun render(
        model: ComponentModel.ImageComponent,
        modifier: Modifier,
        isEnabled: Boolean,
        offerState: OfferState,
        isDarkTheme: Boolean,
        componentIndex: Int,
        onEventSent: (LayoutState) -> Unit,
    ) {
        // Reset the failure flag whenever the theme (and thus the URL) changes
        var hasLoadingFailed by remember(isDarkTheme) { mutableStateOf(false) }
        // In dark theme a null darkUrl falls back to lightUrl, for example darkUrl = null gives
        // lightUrl. Light theme never reads darkUrl.
        val finalUrl = if (isDarkTheme) {
            model.darkUrl ?: model.lightUrl
        } else {
            model.lightUrl
        }
        // After a failure the image is dropped from composition. It comes back only when
        // isDarkTheme changes and the remembered flag is created again as false.
        if (!hasLoadingFailed) {
            // The request is rebuilt on every recomposition from the current Android context and
            // the chosen URL.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(data = finalUrl)
                .build()
            CoilImage(
                imageLoader = LocalLayoutComponent.current.get(ImageLoader::class.java),
                imageRequest = request,
                modifier = modifier.then(
                    modifierFactory.r(
                        ownModifiers = model.ownModifiers,
                        conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                        position = componentIndex,
                        isVisible = isEnabled,
                        isFirstVisible = isDarkTheme,
                        offerState = offerState,
                    ).semantics {
                        // With a null or blank alt, the image is marked invisible to accessibility
                        // services, so a screen reader never reaches an image that has no
                        // description.
                        if (model.alt.isNullOrBlank()) {
                            invisibleToUser()
                        }
                    },
                ),
                contentDescription = model.alt,
                onError = { hasLoadingFailed = true },
            )
        }
    }
}
