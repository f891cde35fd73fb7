/*
 * Turns font definitions supplied through the FontMapProvider setters into Compose FontFamily
 * objects keyed by name, loading each font from the file path that the constructor's map gives for
 * its postscript name. Callers set the maps first, and createFontMap reads whatever they hold at
 * that moment, so a later setter call needs another createFontMap. The result has one entry per
 * family in fontFamilyToFonts, plus a single-font family for each postscript name in
 * fontNameToFontPostScriptNameMap, keyed by that postscript name.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import java.io.File
import java.io.FileNotFoundException
import java.lang.ref.WeakReference

internal class FontFamilyRegistry(
    private val fontFilePathMap: Map<String, String>
) : FontMapProvider {
    private val fontTypefaceCache: MutableMap<String, WeakReference<Typeface>> = mutableMapOf()
    private var partnerTypefaceMap: Map<String, WeakReference<Typeface>> = emptyMap()
    /**
     * Only the values are read here: each postscript name becomes a key of the created map, and
     * the font name keys are not used.
     */
    private var fontNameToFontPostScriptNameMap: Map<String, String> = emptyMap()
    /**
     * Family name to the fonts in that family, each given by its postscript name, weight and
     * style.
     */
    private var fontFamilyToFonts: Map<String, List<FontDefinition>> = emptyMap()

    // FontMapProvider is a Java interface, whose getters and setters a Kotlin property cannot
    // override; these accessors stand for the three properties above.
    override fun getPartnerTypefaceMap(): Map<String, WeakReference<Typeface>> = partnerTypefaceMap
    override fun setPartnerTypefaceMap(partnerTypefaceMap: Map<String, WeakReference<Typeface>>) {
        this.partnerTypefaceMap = partnerTypefaceMap
    }
    override fun getFontNameToFontPostScriptNameMap(): Map<String, String> = fontNameToFontPostScriptNameMap
    override fun setFontNameToFontPostScriptNameMap(fontNameToFontPostScriptNameMap: Map<String, String>) {
        this.fontNameToFontPostScriptNameMap = fontNameToFontPostScriptNameMap
    }
    override fun getFontFamilyToFonts(): Map<String, List<FontDefinition>> = fontFamilyToFonts
    override fun setFontFamilyToFonts(fontFamilyToFonts: Map<String, List<FontDefinition>>) {
        this.fontFamilyToFonts = fontFamilyToFonts
    }
    override fun createFontMap(context: Context): Map<String, FontFamily> {
        // A font whose file can't be found or loaded is left out of its family, so one bad entry
        // does not stop the rest of the map from being built.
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
        // Adding pairs to a map overwrites keys already present, so a postscript name equal to a
        // family name replaces that family. For example, if two font names both map to the same
        // postscript name, the two pairs give one key, and the map keeps only one entry for it.
        return fontFamilyMap + fontNameToFontPostScriptNameMap
            .mapNotNull { (_, fontPostScriptName) ->
                try {
                    fontPostScriptName to FontFamily(
                        Font(loadFontFile(context, fontPostScriptName))
                    )
                } catch (e: Exception) {
                    null
                }
            }.distinct()
    }

    // The font's file from the path fontFilePathMap gives for its name; a relative path is taken
    // under the app's files. A name without a path throws, so the map above skips that font.
    private fun loadFontFile(context: Context, fontName: String): File {
        val path = fontFilePathMap[fontName] ?: throw FileNotFoundException(fontName)
        val file = File(path)
        // For example, a relative path under fonts resolves inside filesDir, while a path starting
        // with a slash is used as it stands.
        return if (file.isAbsolute) file else File(context.filesDir, path)
    }
}
