/*
 * Immutable set of search criteria: keyword, genreTop int, favorites-only flag, genre list and
 * selected subtype, each with a getter.
 */
package unnamed;

import java.util.List;

public class SearchFilter {
   public final String keyword;
   public final int genreTop;
   public final boolean favoritesOnly;
   public final List genres;
   public final String selectedSubType;

   public SearchFilter(String keyword, int genreTop, boolean favoritesOnly, List genres, String selectedSubType) {
      this.keyword = keyword;
      this.genreTop = genreTop;
      this.favoritesOnly = favoritesOnly;
      // The list reference is stored as given, so later changes by the caller show through
      // getGenres.
      this.genres = genres;
      this.selectedSubType = selectedSubType;
   }

   public boolean isFavoritesOnly() {
      return this.favoritesOnly;
   }

   public List getGenres() {
      return this.genres;
   }

   public int getGenreTop() {
      return this.genreTop;
   }

   public String getKeyword() {
      return this.keyword;
   }

   public String getSelectedSubType() {
      return this.selectedSubType;
   }
}
