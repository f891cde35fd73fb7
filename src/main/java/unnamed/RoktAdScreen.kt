/*
 * Composable that shows an embedded ad layout with a light, edge-to-edge config, no-op load and
 * size callbacks, and an unload logger.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raltetia.roktsdk.RoktConfig
import com.raltetia.roktsdk.RoktLayout

@Composable
fun RoktAdScreen(modifier: Modifier = Modifier, attributes: Map<String, String>) {
  // remember keeps one config across recompositions instead of rebuilding it each time.
  val config = remember { RoktConfig.Builder().colorMode(RoktConfig.ColorMode.LIGHT).edgeToEdgeDisplay(true).build() }
  RoktLayout(
    developmentMode = true,
    viewName = "RoktEmbeddedExperience",
    modifier = modifier,
    attributes = attributes,
    identifier = "placeholder_embedded",
    onLoad = EmptyOnLoadCallback,
    roktConfig = config,
    onEmbeddedSizeChange = EmptySizeChangeCallback,
    onShouldHideLoaderChange = EmptyHideLoaderCallback,
    onUnload = UnloadReasonLogger,
  )
}
