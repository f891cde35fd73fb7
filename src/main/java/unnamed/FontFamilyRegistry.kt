package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import java.lang.ref.WeakReference

internal class FontFamilyRegistry(
    private val fontFilePathMap: Map<String, String>
) : FontMapProvider {
    private val fontTypefaceCache: MutableMap<String, WeakReference<Typeface>> = mutableMapOf()
    override var partnerTypefaceMap: Map<String, WeakReference<Typeface>> = emptyMap()
    override var fontNameToFontPostScriptNameMap: Map<String, String> = emptyMap()
    override var fontFamilyToFonts: Map<String, List<FontDefinition>> = emptyMap()
    override fun createFontMap(context: Context): Map<String, FontFamily> {
        // A font that fails to load is skipped rather than failing the whole map.
        val fontFamilyMap = fontFamilyToFonts.mapValues { (_, fonts) ->
            FontFamily(fonts.mapNotNull { fontEntry ->
                try {
                    androidx.compose.ui.text.font.Font(
                        loadFontFile(context, fontEntry.fontPostscriptName),
                        weight = fontEntry.fontWeight,
                        style = fontEntry.fontStyle
                    )
                } catch (e: Exception) {
                    null
                }
            })
        }
        // Single-font entries keyed by PostScript name come after the families, so a clashing key
        // replaces the family. Several font names sharing one PostScript name still yield one key.
        return fontFamilyMap + fontNameToFontPostScriptNameMap
            .mapNotNull { (_, fontPostScriptName) ->
                try {
                    fontPostScriptName to FontFamily(
                        Font(loadFontFile(context, fontPostScriptName))
                    )
                } catch (e: Exception) {
                    // A file that cannot be loaded leaves its name out of the map.
                    null
                }
            }.distinct()
    }
}
