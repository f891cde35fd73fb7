/*
 * Keeps the observable state of a shop search screen and turns the active search tags into a
 * SearchFilter2. applyFilters hands the tag map to setSearchFilterParameters, which rebuilds
 * searchParamsBuilder and the comma-joined searchParameters summary, then publishes the built
 * filter in summaryText. search sends a query through searchRepository, keeps the subscription in
 * disposables, and routes both results and errors into handleResponse, which updates isLoading and
 * resultCount and drives the navigator cast to SalonSearchView. The station filter reads
 * selectedStations rather than the station tag, so setSelectedStationMap must run before
 * applyFilters.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import com.apollographql.apollo.api.ApolloResponse;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.model.FacilityService;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MapTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MenuListTag;
import jp.co.valvilio.beauty.android.ui.search.tags.ServiceListTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SubTypeTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class SalonSearchViewModel extends BaseViewModel3 {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final ObservableBoolean isFirstLoad = new ObservableBoolean(true);
    public final ObservableBoolean isSearchExpanded = new ObservableBoolean(false);
    public final ObservableField pendingResponse = new ObservableField<>(null);
    public final ObservableBoolean isEmptyState = new ObservableBoolean(false);
    public final ObservableBoolean isErrorState = new ObservableBoolean(false);
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);
    public final ObservableBoolean isSortVisible = new ObservableBoolean(false);
    /**
     * Marker list read by index in getMarkerAt; starts empty.
     */
    public final ObservableField markers = new ObservableField<>(new ArrayList<Marker>());
    public final ObservableField selectedShop = new ObservableField();

    public final SearchRepository searchRepository;
    public final App app;

    public final ObservableField<String> searchParameters = new ObservableField<>("");
    public final ObservableInt totalCount = new ObservableInt();
    public final ObservableInt pageIndex = new ObservableInt(0);
    public final ObservableInt pageSize = new ObservableInt(0);
    public final ObservableInt resultOffset = new ObservableInt(0);

    /**
     * Starts at -1; handleResponse sets -1 for an empty result, 0 when no shops come back or
     * reading fails, and the reported total otherwise.
     */
    public final ObservableInt resultCount = new ObservableInt(-1);
    public final ObservableInt selectedTab = new ObservableInt();
    public final ObservableField<ShopSort> sortOrder = new ObservableField<>(ShopSort.RECOMMENDED);
    public final ObservableField<SearchFilter2> summaryText = new ObservableField<>();
    /**
     * Tags keyed by slot: 0 GPS, 4 date, 6 sub type, 8 menu list, 9 service list, 15 area, 17 free
     * word, 18 map, 19 station; each slot holds at most one tag.
     */
    public final ObservableField<HashMap<Integer, Tag>> activeTags = new ObservableField<>(new LinkedHashMap<Integer, Tag>());
    public final ObservableField<Integer> tagCount = new ObservableField<>(0);
    public final ObservableField<ShopGenre> serviceCategory = new ObservableField<>(ShopGenre.HAIR);
    public final ObservableField<List<FacilityService>> searchAreaLabel = new ObservableField<>();

    /**
     * Cleared and refilled on each filter rebuild before being passed to setGenres.
     */
    public final List selectedServices = new ArrayList<>();
    /**
     * Replaced by each setSearchFilterParameters call, so a distance set by
     * setupSearchFilterExpandedLocation lasts only until the next applyFilters.
     */
    public SearchFilter2.Builder searchParamsBuilder = SearchFilter2.builder();
    public final LinkedHashMap selectedStations = new LinkedHashMap<>();
    /**
     * Becomes true once an expanded search is started and is passed to isNoShopsFound on later
     * responses.
     */
    public Boolean lastExpandedFlag = false;
    /**
     * Set true when a GPS tag supplies the location; nothing in this class sets it back to false.
     */
    public boolean isGpsSearch = false;

    public SalonSearchViewModel(SearchRepository repository, App app) {
        this.searchRepository = repository;
        this.app = app;
    }

    /**
     * Builds a new filter and summary in fixed slot order: date, sub type, menu, service, keyword,
     * with the one chosen location label inserted at index 0. For example, an area tag labelled A
     * with a date tag labelled D gives the summary list [A, D].
     */
    private void setSearchFilterParameters(Map<Integer, Tag> activeTags) {
        List filterSummary = new ArrayList<>();
        SearchFilter2.Builder filterBuilder = SearchFilter2.builder();
        ShopGenre category = serviceCategory.get();
        if (category != null) {
            selectedServices.clear();
            // A nail search also covers eyelash salons.
            if (ShopGenre.NAIL == category) {
                selectedServices.add(ShopGenre.NAIL);
                selectedServices.add(ShopGenre.EYELASH);
            } else {
                selectedServices.add(category);
            }
            filterBuilder.setGenres(selectedServices);
        }

        // Time bounds are added only when the tag also has a non-empty time label, and the
        // R.string.time text is stripped from each time.
        DateTag dateTag = (DateTag) activeTags.get(4);
        if (dateTag != null && dateTag.getDate() != null) {
            filterBuilder.setAvailableDate(DateUtils.formatDate(dateTag.getDate()));
            filterSummary.add(dateTag.tagValue());

            String startTime = dateTag.getStartTime();
            String endTime = dateTag.getEndTime();
            String timeLabel = dateTag.getTimeTagLabel();
            if (!StringUtils.isEmpty2(timeLabel)) {

                filterBuilder.setAvailableFrom(startTime.replace(app.getString(R.string.time), ""));
                // A label ending in the around_the_clock string takes its end time from the
                // formatted time_24 string instead of the tag's end time.
                if (timeLabel.endsWith(app.getString(R.string.around_the_clock))) {
                    String defaultStartTime = CalendarTimeUtils.formatSampleTime(app.getString(R.string.time_24));
                    filterBuilder.setAvailableTo(defaultStartTime.replace(app.getString(R.string.time), ""));
                } else {
                    filterBuilder.setAvailableTo(endTime.replace(app.getString(R.string.time), ""));
                }
            }
        }

        SubTypeTag subTypeTag = (SubTypeTag) activeTags.get(6);
        if (subTypeTag != null) {
            filterSummary.add(subTypeTag.tagValue());
            filterBuilder.setSubType(subTypeTag.getSubType());
        }

        // Each selected facility adds its value to the summary and its key, converted by
        // AreaIds.toId, to the id list, both in the map's iteration order.
        MenuListTag menuListTag = (MenuListTag) activeTags.get(8);
        if (menuListTag != null && !menuListTag.getSelectedFacilities().isEmpty()) {
            List menuIds = new ArrayList<>();
            for (Map.Entry<String, String> entry : menuListTag.getSelectedFacilities().entrySet()) {
                filterSummary.add(entry.getValue());
                menuIds.add(AreaIds.toId(entry.getKey()));
            }
            filterBuilder.setMenuTypes(menuIds);
        }

        ServiceListTag serviceListTag = (ServiceListTag) activeTags.get(9);
        if (serviceListTag != null && !serviceListTag.getSelectedFacilities().isEmpty()) {
            List serviceIds = new ArrayList<>();
            for (Map.Entry<String, String> entry : serviceListTag.getSelectedFacilities().entrySet()) {
                filterSummary.add(entry.getValue());
                serviceIds.add(AreaIds.toId(entry.getKey()));
            }
            filterBuilder.setShopService(serviceIds);
        }

        // A missing free word tag counts as empty; a non-empty word is sent as a one-element
        // keyword list.
        FreeWordTag freeWordTag = (FreeWordTag) activeTags.get(17);
        String keyword = freeWordTag != null ? freeWordTag.tagValue() : "";
        if (!StringUtils.isEmpty2(keyword)) {
            filterSummary.add(keyword);
            List<String> keywords = new ArrayList<>();
            keywords.add(keyword);
            filterBuilder.setKeywords(keywords);
        }

        // Set on every rebuild from the repository's device preference, whatever tags are active.
        filterBuilder.setMen(searchRepository.isDevicePreferenceOff());

        AreaTag areaTag = (AreaTag) activeTags.get(15);
        GPSTag gpsTag = (GPSTag) activeTags.get(0);
        MapTag mapTag = (MapTag) activeTags.get(18);
        StationTag stationTag = (StationTag) activeTags.get(19);
        // Only one location source is used, in priority area, GPS, map, station; an area tag with
        // an empty URL falls through to the next source.
        String areaUrl = "";
        if (areaTag != null) {
            areaUrl = areaTag.getUrl();
        }
        if (!StringUtils.isEmpty2(areaUrl)) {
            filterSummary.add(0, areaTag.tagValue());
            // A URL containing the station list segment is sent as a station id, any other as an
            // area id.
            if (areaUrl.contains(app.getString(R.string.segment_page_station_list))) {
                List areaIds = new ArrayList<>();
                areaIds.add(AreaIds.toId(areaUrl));
                filterBuilder.setStations(areaIds);
            } else {
                List areaIds = new ArrayList<>();
                areaIds.add(AreaIds.toId(areaUrl));
                filterBuilder.setAreas(areaIds);
            }
        } else if (gpsTag != null) {
            isGpsSearch = true;
            filterSummary.add(0, gpsTag.tagValue());
            filterBuilder.setLatitude(String.valueOf(gpsTag.getLatitude()));
            filterBuilder.setLongitude(String.valueOf(gpsTag.getLongitude()));
        } else if (mapTag != null) {
            filterSummary.add(0, mapTag.tagValue());
            filterBuilder.setLatitude(String.valueOf(mapTag.getLatitude()));
            filterBuilder.setLongitude(String.valueOf(mapTag.getLongitude()));
            filterBuilder.setDistance(mapTag.getRadius());
        } else if (stationTag != null) {
            List stationIds = new ArrayList<>();
            List<String> stationNames = new ArrayList<>();
            // setStations receives the same growing list on each pass; with no selected stations
            // nothing is set, yet an empty join still goes first in the summary.
            for (Map.Entry<String, StationTag> station : getSelectedStations().entrySet()) {
                stationNames.add(station.getValue().getName());
                stationIds.add(AreaIds.toId(station.getValue().getId()));
                filterBuilder.setStations(stationIds);
            }
            filterSummary.add(0, UiHelper.joinWithComma(stationNames));
        }

        searchParameters.set(UiHelper.joinWithComma(filterSummary));
        searchParamsBuilder = filterBuilder;
    }

    /**
     * Drops the area and GPS tags so the map tag wins the location priority; a station tag stays
     * but ranks below it. Does nothing when activeTags holds null.
     */
    public final void setMapLocation(Location location, String radius){
        HashMap<Integer, Tag> map = activeTags.get();
        if (map != null) {
            map.remove(15);// AreaTag
            map.remove(0); // GPSTag
            map.put(18, new MapTag(app.getString(R.string.current_map_area), location, radius)); // MapTag
            activeTags.set(map);
        }
    }

    /**
     * Returns null when isEmptyCollection reports the list empty or when position is out of range.
     */
    public Marker getMarkerAt(int position) {
        try{
            if (!StringUtils.isEmptyCollection((List<Marker>) markers.get())) {
                return ((List<Marker>) markers.get()).get(position);
            }
        } catch (IndexOutOfBoundsException aie) {
            return null;
        }
        return null;
    }

    /**
     * Passes the arguments to searchShopsByGenre with genres first; handleResponse clears
     * isLoading except when it starts an expanded search.
     */
    public void search(SearchFilter2 params, List<ShopGenre> genres, ShopSort sort, List<String> freeWords, DeviceType deviceType) {
        isLoading.set(true);
        SalonSearchViewModel viewModel = this;
        disposables.add(
                searchRepository.searchShopsByGenre(genres, params, sort, freeWords, deviceType)
                        .subscribe(response -> {
                                    viewModel.onResponse(response);
                                },
                                throwable -> viewModel.onError(throwable))
        );
    }

    /**
     * The builder must be rebuilt before build is called, or summaryText would show the previous
     * filter.
     */
    public void applyFilters(Map activeTags) {
        setSearchFilterParameters(activeTags);
        summaryText.set(searchParamsBuilder.build());
    }

    public LinkedHashMap<String, StationTag> getSelectedStations() {
        return selectedStations;
    }

    public final void onResponse(ApolloResponse response) {
        handleResponse(response);
    }

    /**
     * handleResponse receives null, so the repository checks there choose the failure path, then
     * the throwable is recorded.
     */
    public final void onError(Throwable throwable) {
        handleResponse(null);
        AppLog.recordException2(throwable);
    }

    public void onOpenListClick() {
        ((SalonSearchView) navigator).trackSectionClick("search_result:salons_on_map.open.list");
        ((SalonSearchView) navigator).switchFragment(new Bundle());
    }

    public void onReSearchClick() {
        ((SalonSearchView) navigator).onReSearchClicked();
    }

    public void onSortClick() {
        ((SalonSearchView) navigator).openSortDialog();
    }

    /**
     * Picks one of three outcomes. If the repository reports no shops and no expanded search is
     * on, it sets lastExpandedFlag, asks the view to expand and returns with isLoading still true.
     * An empty result sets resultCount to -1 and reports a failure. Otherwise a totalCount of 42
     * with 20 shops sets resultCount to 42 and hands the view those 20 shops and 42.
     */
    public final void handleResponse(ApolloResponse response) {
        if (searchRepository.isNoShopsFound(lastExpandedFlag, isGpsSearch, response) && !isSearchExpanded.get()) {
            lastExpandedFlag = true;
            ((SalonSearchView) navigator).onExpandSearch();
            AppLog.logMessage("processResponse", "isExpandedSearch Started");
            return;
        }
        isLoading.set(false);
        if (searchRepository.isSearchResultEmpty(response)) {
            resultCount.set(-1);
            ((SalonSearchView) navigator).onShopApiFailed();
            AppLog.logMessage("processResponse", "SHOP DATA ERROR: NO DATA");
            return;
        }
        try {
            ShopSearchQuery.ShopSearch shopSearch = ((ShopSearchQuery.Data) response.data).shopSearch;
            if (!StringUtils.isEmptyCollection(shopSearch.shopList)) {
                resultCount.set(shopSearch.totalCount);
                ((SalonSearchView) navigator).onShopApiSuccess(shopSearch.shopList, shopSearch.totalCount);
                AppLog.logMessage("processResponse", "Success Shop List With Result");
            } else {
                resultCount.set(0);
                ((SalonSearchView) navigator).onShopApiSuccess(new ArrayList<>(), 0);
                AppLog.logMessage("processResponse", "Success Shop List Without Result");
            }
        } catch (Exception e) {
            // Any exception while reading the data, such as a failed cast, is reported as a
            // success with no shops.
            resultCount.set(0);
            ((SalonSearchView) navigator).onShopApiSuccess(new ArrayList<>(), 0);
            AppLog.logMessage("processResponse", "DATA ERROR: " + e.getMessage());
        }
    }

    /**
     * Updates the tags and rebuilds the filter but starts no search.
     */
    public void onLocationUpdated(Location location, String radius) {
        setMapLocation(location, radius);
        applyFilters((Map) activeTags.get());
    }

    /**
     * Copies the entries into the existing final map, keeping its instance and the source map's
     * order.
     */
    public void setSelectedStationMap(LinkedHashMap<String, ? extends Tag> selectedStations) {
        this.selectedStations.clear();
        this.selectedStations.putAll(selectedStations);
    }

    /**
     * Adds a distance of 10 to the current builder and republishes without rebuilding from the
     * tags.
     */
    public void setupSearchFilterExpandedLocation() {
        searchParamsBuilder.setDistance("10");
        summaryText.set(searchParamsBuilder.build());
    }
}
