package unnamed;

/**
 * Callbacks for showing a favorite count, icon state and visibility, and for page-view tracking.
 */
public interface FavoriteView {

    void setFavoriteCount(int position, int count);

    void setFavoriteIconStatus(boolean isChecked);

    void setFavoriteIconVisibility();

    void trackPageViewEvent(int position);

}
