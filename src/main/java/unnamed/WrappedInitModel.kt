/*
 * Holds a font file path map and an optional, null-valued PostScript-name map.
 */
package unnamed

data class WrappedInitModel(
    val fontFilePathMap: Map<String, String>,
    val fontNameToFontPostScriptNameMap: Map<String, String?>?
)
