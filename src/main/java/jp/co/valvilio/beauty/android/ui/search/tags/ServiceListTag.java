/*
 * A serializable tag that collects chosen service entries as an id-to-name map in insertion order.
 * Its own value is always empty, and its tagType is 9.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class ServiceListTag extends Tag implements Serializable {

  private LinkedHashMap<String, String> selectedFacilities = new LinkedHashMap<>();

  @NonNull
  public LinkedHashMap<String, String> getSelectedFacilities() {
    // After setSelectedFacilities(null), each call returns a new empty map, so edits made to it
    // are not kept.
    return selectedFacilities != null ? selectedFacilities : new LinkedHashMap<>();
  }

  public void setSelectedFacilities(LinkedHashMap<String, String> selectedFacilities) {
    this.selectedFacilities = selectedFacilities;
  }

  @Override
  @NonNull
  public String tagValue() {
    return "";
  }


  /**
   * Recreates the map if it was set to null. A repeated id keeps the name stored first and its
   * original position.
   */
  public void updateServiceTags(@NonNull ServiceTag serviceTag) {
    if (selectedFacilities == null) {
      selectedFacilities = new LinkedHashMap<>();
    }
    if (!selectedFacilities.containsKey(serviceTag.getId())) {
      selectedFacilities.put(serviceTag.getId(), serviceTag.tagValue());
    }
  }

  @Override
  public int tagType() {
    return 9;
  }
}
