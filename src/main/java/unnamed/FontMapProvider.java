/*
 * A contract that holds three font lookups, each with a getter and setter: family name to font
 * descriptors, font name to PostScript name, and partner typefaces held through weak references,
 * plus createFontMap, which builds a raw map from a Context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public interface FontMapProvider {
    Map<String, List<FontDescriptor>> getFontFamilyToFonts();

    Map<String, String> getFontNameToFontPostScriptNameMap();

    Map<String, WeakReference<Typeface>> getPartnerTypefaceMap();

    void setFontFamilyToFonts(Map<String, ? extends List<FontDescriptor>> fontFamilyToFonts);

    void setFontNameToFontPostScriptNameMap(Map<String, String> fontNameToFontPostScriptNameMap);

    void setPartnerTypefaceMap(Map<String, ? extends WeakReference<Typeface>> partnerTypefaceMap);

    Map createFontMap(Context context);
}
