/*
 * Loads area lists and railway data for a search screen and publishes each result through its own
 * LiveData. Every load method subscribes to a repository call, adds the subscription to the
 * inherited disposables, and routes success and failure to a matching callback. Area callbacks
 * wrap the raw list in an AreaItem with the caller's country id before posting. Railway callbacks
 * post the list itself, turning a null result into an empty list. Selected stations live in an
 * insertion-ordered map, and hasSelectedStations reflects whether it is empty only when
 * updateHasSelectedStations is called.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import jp.co.valvilio.beauty.android.domain.model.AreaItem;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;

public class AreaSearchViewModel extends BaseViewModel3 {

    public MutableLiveData<List<ItemInfo>> largeAreas = new MutableLiveData<>();
    public MutableLiveData<List<ItemInfo>> middleAreas = new MutableLiveData<>();
    public MutableLiveData<List<ItemInfo>> smallAreas = new MutableLiveData<>();
    public MutableLiveData<List> railwayLines = new MutableLiveData<>();
    public MutableLiveData<List> railwayStations = new MutableLiveData<>();
    public final ObservableField selectedAreaName = new ObservableField<>();
    public final MutableLiveData<Boolean> hasSelectedStations = new MutableLiveData<>();
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    /**
     * LinkedHashMap keeps stations in the order they were put, so iteration follows selection
     * order.
     */
    public final LinkedHashMap<String, StationTag> selectedStations = new LinkedHashMap<>();
    public final SearchRepository areaRepository;
    public final RailwayRepository railwayRepository;

    public AreaSearchViewModel(SearchRepository areaRepository, RailwayRepository railwayRepository) {
        this.areaRepository = areaRepository;
        this.railwayRepository = railwayRepository;
    }

    /**
     * The three area loaders make the same observeSuggestions call with the tag id and differ only
     * in which LiveData the success callback fills; countryId is captured for that callback.
     */
    public void loadSmallAreas(AreaTag areaTag, final int countryId) {
        disposables.add(
                areaRepository.observeSuggestions(areaTag.getId())
                        .subscribe(areas -> onSmallAreasLoaded(countryId, areas), this::onSmallAreasError)
        );
    }

    public void loadMiddleAreas(AreaTag areaTag, int countryId) {
        disposables.add(
                areaRepository.observeSuggestions(areaTag.getId())
                        .subscribe(areas -> onMiddleAreasLoaded(countryId, areas), this::onMiddleAreasError)
        );
    }

    public void loadLargeAreas(AreaTag areaTag, int countryId) {
        disposables.add(
                areaRepository.observeSuggestions(areaTag.getId())
                        .subscribe(areas -> onLargeAreasLoaded(countryId, areas), this::onLargeAreasError)
        );
    }

    /**
     * Returns the live map, not a copy, so a caller's changes alter this view model's state but do
     * not refresh hasSelectedStations.
     */
    public LinkedHashMap<String, StationTag> getSelectedStationsMap() {
        return selectedStations;
    }

    /**
     * Replaces all entries with those of the given map, in that map's order; hasSelectedStations
     * is not updated here.
     */
    public void setSelectedStationsIds(LinkedHashMap<String, StationTag> selectedStationsMap) {
        selectedStations.clear();
        selectedStations.putAll(selectedStationsMap);
    }

    public void updateHasSelectedStations() {
        boolean isSelectedStationsNotEmpty = selectedStations.size() > 0;
        // postValue lets this run off the main thread; observers get the flag later, and only the
        // last of several quick posts is delivered.
        hasSelectedStations.postValue(isSelectedStationsNotEmpty);
    }

    public void loadRailwayLines(AreaTag tag) {
        // The tag ID is converted with AreaIds.toId before fetchRailwayMasters is called.
        disposables.add(
                railwayRepository.fetchRailwayMasters(AreaIds.toId(tag.getId()))
                        .subscribe(this::onRailwayLinesLoaded, this::onRailwayLinesError)
        );
    }

    public void loadRailwayStations(AreaTag areaTag) {
        disposables.add(
                railwayRepository.fetchRailwayLines(AreaIds.toId(areaTag.getId()))
                        .subscribe(this::onRailwayStationsLoaded, this::onRailwayStationsError)
        );
    }

    public final void onSmallAreasLoaded(int countryId, List areas) {
        List<ItemInfo> areaItems = new AreaItem(areas, countryId).getList();
        smallAreas.postValue(areaItems);
    }

    /**
     * Only logs; smallAreas keeps its previous value, so observers see no change on failure.
     */
    public final void onSmallAreasError(Throwable throwable) {
        AppLog.logMessage(logTag, "getSmallAreas: " + throwable.getLocalizedMessage());
    }

    public final void onMiddleAreasLoaded(int countryId, List areas) {
        List<ItemInfo> areaItems = new AreaItem(areas, countryId).getList();
        middleAreas.postValue(areaItems);
    }

    public final void onMiddleAreasError(Throwable throwable) {
        AppLog.logMessage(logTag, "getMiddleAreas: " + throwable.getLocalizedMessage());
    }

    public final void onLargeAreasLoaded(int countryId, List areas) {
        List<ItemInfo> areaItems = new AreaItem(areas, countryId).getList();
        largeAreas.postValue(areaItems);
    }

    public final void onLargeAreasError(Throwable throwable) {
        AppLog.logMessage(logTag, "getLargeAreas: " + throwable.getLocalizedMessage());
    }

    public final void onRailwayLinesLoaded(List result) {
        // A null result becomes an empty list, so observers can tell an empty success from a
        // failure, which posts null.
        List lines = result == null ? new ArrayList<>() : result;
        railwayLines.postValue(lines);
    }

    public final void onRailwayLinesError(Throwable throwable) {
        // Null is posted before logging so that observers of railwayLines can react to the
        // failure.
        railwayLines.postValue(null);
        AppLog.logMessage(logTag, "getRailwayLines: " + throwable.getLocalizedMessage());
    }

    public final void onRailwayStationsLoaded(List result) {
        List stations = result == null ? new ArrayList<>() : result;
        railwayStations.postValue(stations);
    }

    public final void onRailwayStationsError(Throwable throwable) {
        railwayStations.postValue(null);
        AppLog.logMessage(logTag, "getRailwayStations: " + throwable.getLocalizedMessage());
    }
}
