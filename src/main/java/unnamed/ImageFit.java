/*
 * Lists two fit modes, FILL and FIT, and caches their EnumEntries once at class load for
 * getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageFit {
    FILL,
    FIT;

    private static final EnumEntries<ImageFit> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImageFit> getEntries() {
        return entries;
    }
}
