/*
 * Callbacks a catalog view calls to track events, open details, start a reservation, and update
 * the favorite count, icon state and visibility.
 */
package unnamed;

public interface CatalogViewCallbacks {
    void trackPageEvent(int event);
    void openCatalogDetails(String catalogId);
    void onGotoReservation(int adapterPosition);
    void setFavoriteCount(int count, int adapterPosition);
    void setFavoriteIconStatus(boolean isChecked);
    void setFavoriteIconVisibility();
}
