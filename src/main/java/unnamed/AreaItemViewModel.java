/*
 * Holds the observable values that one area row shows, and reports a tap on the row to the
 * listener together with the row's position and tag. set fills the fields from an ItemInfo, a
 * section name and a position, and onItemClicked reads position and areaTag back. A click that
 * comes before set therefore reports position 0 and a null tag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;

public class AreaItemViewModel extends BaseViewModel3 {
    public final ObservableField<ItemInfo> item = new ObservableField<>();
    public final ObservableField<String> subtitle = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableInt position = new ObservableInt();
    public final ObservableField<AreaTag> areaTag = new ObservableField<>();

    /**
     * Called from the layout when the row is clicked. The base class's navigator is cast to
     * AreaTagListener, and that cast throws ClassCastException if the navigator is any other type.
     */
    @SuppressWarnings("unused")
    public void onItemClicked(View v) {
        ((AreaTagListener) navigator).onAreaItemClicked(position.get(), areaTag.get());
    }

    public void set(ItemInfo itemInfo, String sectionName, int position) {
        subtitle.set(itemInfo.subtitle);
        title.set(itemInfo.imageUrl);
        imageUrl.set(itemInfo.imageUrl);
        this.position.set(position);
        item.set(itemInfo);
        description.set(itemInfo.description);
        // The tag is rebuilt on each set with the section name and the fixed kind "Area", so a
        // click carries the values from the most recent set call.
        AreaTag areaTag = new AreaTag(itemInfo.imageUrl, sectionName, itemInfo.title, itemInfo.description, "Area");
        this.areaTag.set(areaTag);
    }
}
