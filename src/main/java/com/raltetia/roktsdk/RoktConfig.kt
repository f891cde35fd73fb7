package com.raltetia.roktsdk

/**
 * How a placement is shown: its colour mode and whether it draws behind the system bars.
 */
class RoktConfig private constructor(
    val colorMode: ColorMode?,
    val edgeToEdgeDisplay: Boolean,
) {
    enum class ColorMode {
        LIGHT,
        DARK,
        SYSTEM,
    }

    class Builder {
        private var colorMode: ColorMode? = null
        private var edgeToEdgeDisplay = true

        fun colorMode(colorMode: ColorMode) = apply { this.colorMode = colorMode }

        fun edgeToEdgeDisplay(edgeToEdgeDisplay: Boolean) = apply { this.edgeToEdgeDisplay = edgeToEdgeDisplay }

        fun build() = RoktConfig(colorMode, edgeToEdgeDisplay)
    }
}
