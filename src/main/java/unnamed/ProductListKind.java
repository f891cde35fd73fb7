/*
 * Names three product lists: favorites, browsing history and recommendations.
 */
package unnamed;

public enum ProductListKind {
  FAVORITES,
  BROWSING_HISTORY,
  RECOMMENDATION
}
