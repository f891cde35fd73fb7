/*
 * Bindable model for a web link row: setData fills the observable title and subtitle and stores
 * the url.
 */
package unnamed;

import androidx.databinding.ObservableField;

public class WebLinkItemViewModel extends BaseViewModel3 {
    public String url;

    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();

    /**
     * Opens the url argument, not the stored field. The navigator must be a
     * CatalogSearchNavigator, or the cast fails.
     */
    public void onLinkClicked(String url) {
        ((CatalogSearchAdapter.CatalogSearchNavigator) navigator).openWebFragment(url);
    }

    public void setData(String title, String subtitle, String url) {
        this.title.set(title);
        this.subtitle.set(subtitle);
        this.url = url;
    }
}
