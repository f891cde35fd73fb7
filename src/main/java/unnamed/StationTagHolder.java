/*
 * Wraps a raw station Map and returns that same reference typed as a String-to-StationTag map,
 * with unchecked entries.
 */
package unnamed;

import java.util.Map;

import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;

public class StationTagHolder {

  public final Map stations;

  public StationTagHolder(Map stations) {
    this.stations = stations;
  }

  public Map<String, StationTag> getStationMap() {
    return stations;
  }
}
