/*
 * View model holding one FacilityService for data binding, together with a selection flag.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import jp.co.valvilio.beauty.android.domain.model.FacilityService;

public class FacilityServiceViewModel2 extends BaseViewModel3 {

    public final ObservableField<FacilityService> favoriteService = new ObservableField<>();
    /**
     * Starts false, and setData doesn't touch it, so selection is kept separately from the bound
     * service.
     */
    public final ObservableBoolean isSelected = new ObservableBoolean(false);

    public void setData(FacilityService service) {
        favoriteService.set(service);
    }

}
