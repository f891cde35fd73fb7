/*
 * Two request methods, Get and Post, with a Kotlin EnumEntries list built once from values() and
 * returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpMethod3 {
   Get,
   Post;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<HttpMethod3> getEntries() {
      return $ENTRIES;
   }
}
