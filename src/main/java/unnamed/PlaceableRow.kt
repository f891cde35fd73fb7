/*
 * Computes a row's width including gaps, and its tallest height, each once on first read.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceableRow(
    val placeables: List<Placeable>,
    val spacing: Int
) {
    val totalWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        // With three placeables 10 wide and spacing 4, this gives 30 + 2*4 = 38.
        placeables.sumOf { it.width } + (placeables.size - 1) * spacing
    }

    val maxHeight: Int by lazy(LazyThreadSafetyMode.NONE) {
        placeables.maxOfOrNull { it.height } ?: 0
    }
}
