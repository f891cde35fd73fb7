/*
 * Names five cache-versus-network fetch policies; getEntries returns one entries list, built once
 * from values() when the class initializes.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CachePolicy {
	CacheFirst,
	CacheOnly,
	NetworkFirst,
	NetworkOnly,
	CacheAndNetwork;

	public static EnumEntries<CachePolicy> getEntries() {
		return $ENTRIES;
	}

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
