/*
 * Wraps one earlier search entry, which may be an area, salon, free-word or station tag. Each slot
 * is set through its own setter. tagValue shows the first slot that is filled, and tagType is 11.
 */
package jp.co.valvilio.beauty.android.ui.search.tags;

import androidx.annotation.NonNull;

public class HistoryTag extends Tag {

  private AreaTag areaTag;
  private SalonTag salonTag;
  private FreeWordTag freeWordTag;
  private StationTag stationTag;

  public AreaTag getAreaTag() {
    return areaTag;
  }

  public FreeWordTag getFreeWordTag() {
    return freeWordTag;
  }

  public SalonTag getSalonTag() {
    return salonTag;
  }

  public StationTag getStationTag() {
    return stationTag;
  }

  public void setAreaTag(AreaTag areaTag) {
    this.areaTag = areaTag;
  }

  public void setFreeWordTag(FreeWordTag freeWordTag) {
    this.freeWordTag = freeWordTag;
  }

  public void setSalonTag(SalonTag salonTag) {
    this.salonTag = salonTag;
  }

  public void setStationTag(StationTag stationTag) {
    this.stationTag = stationTag;
  }

  @NonNull
  @Override
  public String tagValue() {
    // Checks in a fixed order: area, salon, free word, station. If both an area and a station are
    // set, the area name wins.
    if (areaTag != null) {
      return areaTag.getName();
    } else if (salonTag != null) {
      return salonTag.getName();
    } else if (freeWordTag != null) {
      return freeWordTag.tagValue();
    } else if (stationTag != null) {
      return stationTag.getName();
    }
    // When no slot is set, the value is an empty string.
    return "";
  }

  @Override
  public int tagType() {
    return 11;
  }
}
