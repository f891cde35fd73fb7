/*
 * Callback contract for reacting to a clicked banner's URL string.
 */
package unnamed;

public interface BannerClickListener {
    void processBannerClicked(String url);
}
