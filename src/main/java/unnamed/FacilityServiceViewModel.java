package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import jp.co.valvilio.beauty.android.domain.model.FacilityService;

/**
 * One row of the facility list (layout_service_item): the service shown and whether it is selected.
 */
public class FacilityServiceViewModel extends BaseViewModel3 {

    public final ObservableField<FacilityService> serviceName = new ObservableField<>();
    public final ObservableBoolean serviceSelected = new ObservableBoolean(false);

    /**
     * The list's name for the selected flag: the same observable as serviceSelected.
     */
    public final ObservableBoolean favorite = serviceSelected;

    public void setData(FacilityService service) {
        serviceName.set(service);
    }
}
