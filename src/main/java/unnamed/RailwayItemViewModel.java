package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import jp.co.valvilio.beauty.android.domain.model.RailwayLineItem;

/**
 * One row of the railway list (layout_railway_item): a railway line is a title row that opens its
 * stations; a station is a check box row whose check is the selection.
 */
public class RailwayItemViewModel extends BaseViewModel3 {
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableBoolean iconVisibleFlag = new ObservableBoolean(false);
    public final ObservableBoolean isSelected = new ObservableBoolean(false);

    /** The layout's name for isSelected: the same observable. */
    public final ObservableBoolean checkedFlag = isSelected;

    public void set(RailwayLineItem item, String stationName, int viewType) {
        titleText.set(item.getName());
        iconVisibleFlag.set(viewType == AreaType.AREA_RAILWAY.value);
    }
}
