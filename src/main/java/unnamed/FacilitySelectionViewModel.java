/*
 * Keeps the chosen facilities in an insertion-ordered map and publishes whether any are chosen as
 * Boolean LiveData.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

public class FacilitySelectionViewModel extends BaseViewModel3 {
   public final MutableLiveData hasSelectedAnyFacility = new MutableLiveData();
   public final LinkedHashMap selectedFacilities = new LinkedHashMap();

   public void updateHasSelectedAnyFacility() {
      boolean hasSelection;
      // Changes to the map are not observed, so callers must call this after changing it or
      // observers keep the old state.
      if (this.selectedFacilities.size() > 0) {
         hasSelection = true;
      } else {
         hasSelection = false;
      }

      // postValue works from any thread and delivers the value to observers later on the main
      // thread.
      this.hasSelectedAnyFacility.postValue(hasSelection);
   }

   public final LiveData<Boolean> getHasSelectedAnyFacility() {
      return this.hasSelectedAnyFacility;
   }
}
