package unnamed;

import androidx.databinding.ObservableField;

import jp.co.valvilio.beauty.android.domain.model.ImageItem;

/**
 * One row of the side drawer: its icon, label, badge count and link. A tap hands the link to the
 * drawer navigator.
 */
public class ImageItemViewModel extends BaseViewModel3 {

    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> label = new ObservableField<>();
    public final ObservableField<Integer> badgeCount = new ObservableField<>(0);
    public String url;

    public void set(ImageItem item) {
        imageUrl.set(item.imageURL);
        label.set(item.menuName);
        badgeCount.set(item.missionCount);
        url = item.url;
    }

    public void onClick() {
        ((ImageItemAdapter.DrawerNavigator) navigator).onImageClicked(url);
    }
}
