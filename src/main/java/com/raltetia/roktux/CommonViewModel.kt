package com.raltetia.roktux

import androidx.compose.ui.text.font.FontFamily
import coil.ImageLoader
import unnamed.ColorMode
import unnamed.RoktViewState

/**
 * How a layout is rendered: its font families by name, how its images load, its colour mode, the
 * view state it starts from and reports to, and whether it draws behind the system bars.
 */
class CommonViewModel private constructor(
    val fontFamilies: Map<String, FontFamily>,
    val xmlFontFamilyMap: Map<String, List<Any>>?,
    val imageHandlingStrategy: ImageHandlingStrategy?,
    val colorMode: ColorMode?,
    val viewStateConfig: ViewStateConfig?,
    val edgeToEdgeDisplay: Boolean,
) {
    class Builder {
        private var fontFamilies: Map<String, FontFamily> = emptyMap()
        private var imageHandlingStrategy: ImageHandlingStrategy? = null
        private var colorMode: ColorMode? = null
        private var viewStateConfig: ViewStateConfig? = null
        private var edgeToEdgeDisplay = true

        fun fontFamilies(fontFamilies: Map<String, FontFamily>) = apply { this.fontFamilies = fontFamilies }

        fun imageHandlingStrategy(imageHandlingStrategy: ImageHandlingStrategy) = apply { this.imageHandlingStrategy = imageHandlingStrategy }

        fun colorMode(colorMode: ColorMode) = apply { this.colorMode = colorMode }

        fun viewStateConfig(viewStateConfig: ViewStateConfig) = apply { this.viewStateConfig = viewStateConfig }

        fun edgeToEdgeDisplay(edgeToEdgeDisplay: Boolean) = apply { this.edgeToEdgeDisplay = edgeToEdgeDisplay }

        fun build() = CommonViewModel(fontFamilies, null, imageHandlingStrategy, colorMode, viewStateConfig, edgeToEdgeDisplay)
    }
}

/**
 * Loads a layout's images with [imageLoader].
 */
class ImageHandlingStrategy(val imageLoader: ImageLoader)

/**
 * The view state a layout resumes from, and where it reports each change: the SDK's
 * ViewStateHolder (viewState, viewStateChange).
 */
typealias ViewStateConfig = unnamed.ViewStateHolder
