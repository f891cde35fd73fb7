/*
 * Holds optional light and dark colour strings and a mutable dark-mode flag.
 */
package unnamed

@Suppress("LongParameterList")
data class ThemeColorUiModel(
    val light: String? = null,
    val dark: String? = null,
    var isDarkModeEnabled: Boolean = false
)
