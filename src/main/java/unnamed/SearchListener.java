/*
 * Callback with a single method for a request to expand search.
 */
package unnamed;

public interface SearchListener {
   void onExpandSearch();
}
