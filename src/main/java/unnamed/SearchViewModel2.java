/*
 * Holds the state of a salon search screen: a map of filter tags keyed by integer tag type, the
 * selected genre and prefecture, a date range, and observable flags and LiveData bound to the UI.
 * applyTopFilters seeds everything from the calling screen. It stores stations and filters, sets
 * the genre, loads app master data, specialty and facility lists, history headers, default dates
 * and search history. Typed keywords go through submitSearch into keywordSubject, which
 * getSearchSuggestions debounces and turns into repository suggestion queries posted to
 * searchSuggestions. Navigation goes through the inherited navigator cast to SearchView, and Rx
 * subscriptions are collected in the inherited disposables.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.apollographql.apollo.api.ApolloResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;
import jp.co.valvilio.beauty.android.domain.model.FacilityService;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.HistoryHeaderTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MenuListTag;
import jp.co.valvilio.beauty.android.ui.search.tags.MenuTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SalonTag;
import jp.co.valvilio.beauty.android.ui.search.tags.ServiceListTag;
import jp.co.valvilio.beauty.android.ui.search.tags.ServiceTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SubTypeTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The navigator, disposables and logTag used throughout come from BaseViewModel3.
 */
public class SearchViewModel2 extends BaseViewModel3 {

    /**
     * The three history headers stay null until createHistoryHeaders runs, which applyTopFilters
     * does; getHistoryHeaderTag picks one of them.
     */
    public HistoryHeaderTag historyHeaderDefault;
    public HistoryHeaderTag historyHeaderFreeWord;
    public HistoryHeaderTag historyHeaderArea;
    /**
     * Filled from onSuggestionsLoaded with postValue, so it may be updated from any thread.
     */
    public final MutableLiveData<SuggestionQuery.Suggest> searchSuggestions = new MutableLiveData<>();
    /**
     * Set by the subscription in loadSearchHistory, which observes on the main thread because
     * setValue needs it.
     */
    public final MutableLiveData<List> searchHistory = new MutableLiveData<>();
    /**
     * Raw LiveData holding the facility list for the current genre; loadSpecialtiesForGenre fills
     * it and createFacilitySelectionBundle casts its value to ArrayList.
     */
    public final MutableLiveData facilities = new MutableLiveData<>();
    /**
     * Raw LiveData holding the specialty list for the current genre, filled only by
     * loadSpecialtiesForGenre.
     */
    public final MutableLiveData specialties = new MutableLiveData<>();
    /** An area tag chosen on another screen, and the location found for a near-me search. */
    public final MutableLiveData<AreaTag> pendingItems = new MutableLiveData<>();
    public final MutableLiveData<Location> pendingResults = new MutableLiveData<>();
    /** The area (1) or railway (2) picker asked for while a prefecture is known. */
    public final MutableLiveData<Integer> genreSelection = new MutableLiveData<>();
    /**
     * Receives suggestion errors from onSuggestionError and the offline message from submitSearch,
     * both through postValue.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * A copy-on-write list rebuilt by getSelectedMenus; it keeps its old contents whenever the
     * menu filter is absent or empty.
     */
    public final List<String> selectedMenuNames = new CopyOnWriteArrayList<>();
    /**
     * Keyed by station URL in insertion order; tracking sends its keys as the location, and
     * onStationTagRemoved looks entries up by name.
     */
    public final LinkedHashMap<String, StationTag> selectedStations = new LinkedHashMap<>();
    /** The railway screen's picks, kept while it is open and handed back when it closes. */
    public final LinkedHashMap<String, StationTag> selectedLocations = new LinkedHashMap<>();
    /** The title of the screen the search activity shows. */
    public final ObservableField<String> keywordField = new ObservableField<>();
    /** Set when the railway screen's picks were cleared, so closing it keeps nothing. */
    public final ObservableBoolean isBusy = new ObservableBoolean(false);
    public final ObservableField searchText = new ObservableField<>();
    /**
     * refreshSearchButton enables the search button only when this flag and a stored prefecture
     * are both present.
     */
    public final ObservableBoolean isSearchEnabled = new ObservableBoolean(true);
    /**
     * Maps a tag type to its tag, e.g. 15 area, 0 GPS, 19 station, 17 free word, 4 date, 6
     * subtype, 8 menu list, 9 service list. Most methods mutate the wrapped HashMap in place,
     * which does not notify observers of the field; only set(), as in applyTopFilters, does.
     */
    public final ObservableField<HashMap<Integer, Tag>> searchFilters = new ObservableField<>(new HashMap<>());
    /**
     * Genre position 0 to 3, mapped to HAIR, NAIL, ESTHE and RELAX by setGenreSelectedFromTopView
     * and loadSpecialtiesForGenre.
     */
    public final ObservableField<Integer> genreIndex;
    public final ObservableField<ShopGenre> genre;
    /**
     * Loaded from the repository's device preference in applyTopFilters; it orders hair
     * specialties and feeds isEligibleForTopList.
     */
    public final ObservableBoolean isMensModeEnabled;
    /**
     * setDefaultDates fills dateFrom with today and dateTo with tomorrow.
     */
    public final ObservableField<String> dateFrom;
    public final ObservableField<String> dateTo;
    public final ObservableBoolean isExpanded;
    public final ObservableBoolean isSearchBarVisible;
    public final MutableLiveData<Boolean> progressVisible;
    public final ObservableBoolean isSalonSearchEnabled;
    public final MutableLiveData<Integer> selectedPosition;
    /**
     * Chooses railway or small-area arguments in addAreaTypeArgs; openStationSelection resets it
     * to false.
     */
    public final ObservableBoolean isRailwaySelection;
    public final ObservableBoolean isSearchButtonEnabled;
    /**
     * Raised by openStationSelection and lowered again by switchToFragment after a fragment
     * switch.
     */
    public final ObservableBoolean isSwitching;
    public final ObservableBoolean isLoading;
    /**
     * prefectureName and prefectureId mirror the stored area preference and are refreshed only by
     * loadPrefectureSelection.
     */
    public final ObservableField<String> prefectureName;
    public final ObservableField<String> prefectureId;
    public final ObservableBoolean isSuggestionsEnabled;
    /**
     * Holds the AppMasterResponse once loadAppMaster succeeds; until then loadSpecialtiesForGenre
     * returns without doing anything.
     */
    public final ObservableField appMaster;
    public final MutableLiveData<Boolean> cursorVisible;
    public final MutableLiveData<Boolean> keyboardVisible;
    /**
     * Hot subject: submitSearch pushes filters into it, getSearchSuggestions consumes it, and
     * completeSuggestions ends it.
     */
    public final PublishSubject<SearchFilter> keywordSubject;
    public final App app;
    public final SearchRepository searchRepository;
    /**
     * When true, suggestion errors show the throwable's own message instead of the generic string
     * resource.
     */
    public final boolean showDetailedErrors;
    public final TrackingManager trackingManager;
    public final PreferenceProvider preferences;

    /**
     * genreIndex starts at 0 and genre at HAIR, so the two agree until applyTopFilters or
     * restoreSearchState changes them.
     */
    public SearchViewModel2(SearchRepository searchRepository, boolean showDetailedErrors, App app,
            TrackingManager trackingManager, PreferenceProvider preferences) {
        // The same boxed zero seeds both genreIndex and selectedPosition.
        Integer initialIndex = 0;
        this.genreIndex = new ObservableField<>(initialIndex);
        this.genre = new ObservableField<>(ShopGenre.HAIR);
        this.isMensModeEnabled = new ObservableBoolean(false);
        this.dateFrom = new ObservableField<>();
        this.dateTo = new ObservableField<>();
        this.isExpanded = new ObservableBoolean(false);
        this.isSearchBarVisible = new ObservableBoolean(true);
        this.progressVisible = new MutableLiveData<>();
        this.isSalonSearchEnabled = new ObservableBoolean(true);
        this.selectedPosition = new MutableLiveData<>(initialIndex);
        this.isRailwaySelection = new ObservableBoolean(false);
        this.isSearchButtonEnabled = new ObservableBoolean(false);
        this.isSwitching = new ObservableBoolean(false);
        this.isLoading = new ObservableBoolean(false);
        this.prefectureName = new ObservableField<>();
        this.prefectureId = new ObservableField<>();
        this.isSuggestionsEnabled = new ObservableBoolean(true);
        this.appMaster = new ObservableField<>();
        this.cursorVisible = new MutableLiveData<>();
        this.keyboardVisible = new MutableLiveData<>();
        this.keywordSubject = PublishSubject.create();
        this.app = app;
        this.searchRepository = searchRepository;
        this.showDetailedErrors = showDetailedErrors;
        this.trackingManager = trackingManager;
        this.preferences = preferences;
    }

    /**
     * Opens the salon page through the navigator with the id derived from the ex-id and the tag's
     * raw id.
     */
    private void openSalonDetail(String salonId, String shopId) {
        ((SearchView) this.navigator).openSalonTop(salonId, shopId);
    }

    /**
     * Used as the stream filter, so empty keywords are dropped before any suggestion query is
     * made.
     */
    public static boolean hasKeyword(SearchFilter searchFilter) {
        return !searchFilter.getKeyword().isEmpty();
    }

    /**
     * Swallows app master load errors, which leaves appMaster unset and the specialty lists
     * unchanged.
     */
    public static void ignoreError(Throwable throwable) {
    }

    /**
     * XOR with true negates each emptiness test, so the result is true when either the area or the
     * salon suggestion list has items.
     */
    public boolean hasSuggestionResults(SuggestionQuery.Suggest suggest) {
        return (StringUtils.isEmptyCollection(suggest.area) ^ true) || (StringUtils.isEmptyCollection(suggest.salon) ^ true);
    }

    /**
     * Salon search is turned off while a GPS tag (key 0) or a key 18 tag is in the filters, and on
     * otherwise.
     */
    public void updateSalonFlag() {
        this.isSalonSearchEnabled.set((this.searchFilters.get().containsKey(18) || this.searchFilters.get().containsKey(0)) ? false : true);
    }

    /**
     * Builds the tracking payload. The genre is always written in lower case, then one location in
     * the order area name, GPS value, station URLs, then free word, date, time, subtype, specialty
     * and facility values. For example, HAIR with only an area tag named A gives
     * {"genre":"hair","location":"A"}. A JSONException is logged and whatever was put so far is
     * returned.
     */
    private JSONObject getSearchFilterMapConversionForTracking() {
        JSONObject result = new JSONObject();
        try {
            result.put("genre", this.genre.get().name().toLowerCase());
            if (this.searchFilters.get() != null && !this.searchFilters.get().isEmpty()) {
                if (this.searchFilters.get().containsKey(15)) {
                    result.put("location", ((AreaTag) this.searchFilters.get().get(15)).getName());
                } else if (this.searchFilters.get().containsKey(0)) {
                    GPSTag gpsTag = (GPSTag) this.searchFilters.get().get(0);
                    result.put("location", gpsTag.tagValue());
                } else if (this.searchFilters.get().containsKey(19)) {
                    // Station URLs come from selectedStations rather than from the key 19 tag, so
                    // an empty selection writes no location key.
                    JSONArray stations = new JSONArray();
                    if (getSelectedStations() != null && !getSelectedStations().isEmpty()) {
                        for (Map.Entry<String, StationTag> entry : getSelectedStations().entrySet()) {
                            stations.put(entry.getKey());
                        }
                        result.put("location", stations);
                    }
                }
                if (this.searchFilters.get().containsKey(17)) {
                    FreeWordTag freeWordTag = (FreeWordTag) this.searchFilters.get().get(17);
                    if (!TextUtils.isEmpty(freeWordTag.tagValue())) {
                        result.put("freeword", freeWordTag.tagValue());
                    }
                }
                if (this.searchFilters.get().containsKey(4)) {
                    DateTag dateTag = (DateTag) this.searchFilters.get().get(4);
                    // The date is written only when the tag has a date label, and the time only
                    // when it has a time label, trimmed.
                    if (!TextUtils.isEmpty(dateTag.getDateTagLabel())) {
                        result.put("date", DateUtils.formatDate(dateTag.getDate()));
                    }
                    if (!TextUtils.isEmpty(dateTag.getTimeTagLabel())) {
                        result.put("time", dateTag.getTimeTagLabel().trim());
                    }
                }
                if (this.searchFilters.get().containsKey(6)) {
                    SubTypeTag subTypeTag = (SubTypeTag) this.searchFilters.get().get(6);
                    if (subTypeTag != null) {
                        result.put("subtype", subTypeTag.tagValue());
                    }
                }
                if (this.searchFilters.get().containsKey(8)) {
                    MenuListTag menuListTag = (MenuListTag) this.searchFilters.get().get(8);
                    JSONArray specialty = new JSONArray();
                    // The map values, not the keys, of the selected menus are sent as specialties;
                    // facilities below follow the same rule.
                    LinkedHashMap<String, String> selectedMenus = menuListTag.getSelectedFacilities();
                    if (selectedMenus != null && !selectedMenus.isEmpty()) {
                        for (Map.Entry<String, String> entry2 : selectedMenus.entrySet()) {
                            specialty.put(entry2.getValue());
                        }
                        result.put("specialty", specialty);
                    }
                }
                if (this.searchFilters.get().containsKey(9)) {
                    ServiceListTag serviceListTag = (ServiceListTag) this.searchFilters.get().get(9);
                    JSONArray facility = new JSONArray();
                    LinkedHashMap<String, String> selectedServices = serviceListTag.getSelectedFacilities();
                    if (selectedServices != null && !selectedServices.isEmpty()) {
                        for (Map.Entry<String, String> entry3 : selectedServices.entrySet()) {
                            facility.put(entry3.getValue());
                        }
                        result.put("facility", facility);
                    }
                }
            }
        } catch (JSONException e) {
            AppLog.recordException2(e);
        }
        return result;
    }

    /**
     * Returns the tag's own map when it has selections, otherwise a fresh empty map, so the bundle
     * never gets null.
     */
    private LinkedHashMap<String, String> getSelectedFacilityServices() {
        ServiceListTag serviceTag = (ServiceListTag) this.searchFilters.get().get(9);
        if (serviceTag == null || serviceTag.getSelectedFacilities().isEmpty()) {
            return new LinkedHashMap<>();
        }
        return serviceTag.getSelectedFacilities();
    }

    private LinkedHashMap<String, String> getSelectedSpecialties() {
        MenuListTag menuTag = (MenuListTag) this.searchFilters.get().get(8);
        if (menuTag == null || menuTag.getSelectedFacilities().isEmpty()) {
            return new LinkedHashMap<>();
        }
        return menuTag.getSelectedFacilities();
    }

    /**
     * Any position outside 1 to 3 maps to HAIR, but genreIndex keeps the raw position; position 7
     * gives index 7 and genre HAIR.
     */
    private void setGenreSelectedFromTopView(int position) {
        this.genreIndex.set(Integer.valueOf(position));
        switch (position) {
            case 0:
            default:
                this.genre.set(ShopGenre.HAIR);
                return;
            case 1:
                this.genre.set(ShopGenre.NAIL);
                return;
            case 2:
                this.genre.set(ShopGenre.ESTHE);
                return;
            case 3:
                this.genre.set(ShopGenre.RELAX);
                return;
        }
    }

    /**
     * Rebuilds the given station tag, or an area tag for any other type, as a single StationTag
     * typed "Station" keyed by URL, replacing every earlier selected station.
     */
    private void setSelectedStation(Tag tag) {
        StationTag stationTag;
        Map<String, StationTag> gpsSetStation = new LinkedHashMap<>();
        if (tag.tagType() == 19) {
            StationTag station = (StationTag) tag;
            stationTag = new StationTag(station.getName(), station.getPrefecture(), station.getId(), station.getUrl(), "Station");
            gpsSetStation.put(station.getUrl(), stationTag);
        } else {
            AreaTag aTag = (AreaTag) tag;
            stationTag = new StationTag(aTag.getName(), aTag.getPrefecture(), aTag.getId(), aTag.getUrl(), "Station");
            gpsSetStation.put(aTag.getUrl(), stationTag);
        }
        this.selectedStations.clear();
        this.selectedStations.putAll(gpsSetStation);
    }

    public void setDefaultDates() {
        this.dateFrom.set(DateUtils.getToday());
        this.dateTo.set(DateUtils.getTomorrow());
    }

    /**
     * A key 18 tag counts as a location here alongside the area and GPS tags.
     */
    public boolean hasLocationFilter() {
        return this.searchFilters.get().containsKey(15) || this.searchFilters.get().containsKey(0) || this.searchFilters.get().containsKey(18);
    }

    /**
     * String.matches takes a regex over the whole text, so only a type name of exactly "Station"
     * passes. An area tag decides on its own, so an area typed differently returns false even with
     * selected stations. Without one, a station tag passes on its type or on any selected station.
     */
    public boolean hasStationFilter() {
        AreaTag areaTag = (AreaTag) this.searchFilters.get().get(15);
        StationTag selectedStation = (StationTag) this.searchFilters.get().get(19);
        if (areaTag == null && selectedStation == null) {
            return false;
        }
        if (areaTag != null) {
            return areaTag.getTypeName().matches("Station");
        }
        boolean result = selectedStation.getTypeName().matches("Station") || !getSelectedStations().isEmpty();
        return result;
    }

    public boolean hasLocationSearch() {
        return hasLocationFilter() || hasStationFilter();
    }

    /**
     * True for any location-type key or a free word filter; date, menu, subtype and service
     * filters do not count.
     */
    public boolean hasFilterOutsideArea() {
        return this.searchFilters.get().containsKey(15) || this.searchFilters.get().containsKey(0) || this.searchFilters.get().containsKey(19) || this.searchFilters.get().containsKey(18) || this.searchFilters.get().containsKey(17);
    }

    public boolean hasDateFilter() {
        return this.searchFilters.get().containsKey(4);
    }

    public boolean hasMenuFilter() {
        return this.searchFilters.get().containsKey(8);
    }

    public boolean hasFacilityFilter() {
        return this.searchFilters.get().containsKey(9);
    }

    public final boolean hasSpecialFilter() {
        return hasDateFilter() || hasMenuFilter() || hasFacilityFilter();
    }

    /**
     * True only when neither a free word nor a menu filter is present; other filters do not
     * matter.
     */
    public final boolean hasOnlyBasicFilters() {
        return (hasFreeWordFilter() || hasMenuFilter()) ? false : true;
    }

    public final boolean hasFreeWordFilter() {
        return this.searchFilters.get().containsKey(17);
    }

    /**
     * With only a date filter the first branch fails because a special filter exists, and the
     * second fails without a location, so the result is false.
     */
    public final boolean isHistoryMixed() {
        return (hasOnlyBasicFilters() && !hasSpecialFilter()) || (hasLocationSearch() && hasSpecialFilter());
    }

    /**
     * True when there is no location, free word or menu filter, even if date or facility filters
     * exist.
     */
    public final boolean isPlainHistory() {
        return (hasLocationSearch() || hasFreeWordFilter() || hasMenuFilter()) ? false : true;
    }

    /**
     * Joins any existing free word with the new keyword through a string resource, then treats
     * more than 41 characters as too long. With no free word, a 41-character keyword gives false
     * and a 42-character one gives true.
     */
    public boolean isTooLongFreeWord(String keyword, FreeWordTag freeWordTag) {
        String freeword = freeWordTag != null ? freeWordTag.tagValue() : "";
        if (!TextUtils.isEmpty(freeword)) {
            keyword = App.getInstance().getFormattedString(R.string.search_free_word_join, freeword, keyword);
        }
        return keyword.length() > 41;
    }

    /**
     * False only when a facility filter exists, the facility list has items and the filter has no
     * selected facilities; every other case reports ready.
     */
    public boolean isFacilityFilterReady() {
        return this.facilities == null || !this.searchFilters.get().containsKey(9) || StringUtils.isEmptyCollection((Collection) this.facilities.getValue()) || ((ServiceListTag) this.searchFilters.get().get(9)).getSelectedFacilities().size() > 0;
    }

    /**
     * Menu (8) or subtype (6) keys in the given map rule it out. Otherwise it needs hair with
     * men's mode or nail, plus a location or free word in this view model's own filters. For
     * example genreIndex 1 with an area filter and no 8 or 6 key gives true.
     */
    public boolean isEligibleForTopList(Map idToTagMap) {
        if (!idToTagMap.containsKey(8) && !idToTagMap.containsKey(6)) {
            int index = this.genreIndex.get();
            return (index == 0 && this.isMensModeEnabled.get() || 1 == this.genreIndex.get().intValue()) && hasFilterOutsideArea();
        }
        return false;
    }

    /**
     * Resolves a prefecture name to its id through the repository; success stores and reloads the
     * prefecture, while failure is only logged.
     */
    public void loadPrefectureId(final String prefecture) {
        this.disposables.add(this.searchRepository.getPrefectureId(prefecture).subscribe(
                prefectureId -> savePrefecture(prefecture, prefectureId),
                error -> onPrefectureError(error)));
    }

    /**
     * The preference must be written first because loadPrefectureSelection reads it back, and
     * refreshSearchButton then reads the refreshed prefectureName.
     */
    public final void savePrefecture(String prefecture, String prefectureId) {
        this.preferences.getAreaSelectedPreference().setPrefecture(prefecture, prefectureId);
        loadPrefectureSelection();
        refreshSearchButton();
    }

    public final void onPrefectureError(Throwable err) {
        AppLog.logMessage(this.logTag, "getPrefectureID: " + err.getLocalizedMessage());
    }

    // Keeps the suggestion stream alive by resubscribing to the keyword subject.
    public final ObservableSource keywordsOnRepeat(Object value) {
        return this.keywordSubject;
    }

    /**
     * Used by repeatWhen: each completion is mapped onto keywordSubject, so the chain resubscribes
     * when the next keyword arrives instead of ending.
     */
    public final ObservableSource repeatWithKeywords(Observable completions) {
        return completions.concatMap(value -> keywordsOnRepeat(value));
    }

    public final ObservableSource keywordsOnError(Throwable error) {
        return this.keywordSubject;
    }

    /**
     * Used by retryWhen in the same way: an error is held until keywordSubject emits again, and
     * the chain then resubscribes.
     */
    public final ObservableSource retryWithKeywords(Observable errors) {
        return errors.concatMap((Function<Throwable, ObservableSource>) error -> keywordsOnError(error));
    }

    /**
     * A response without data is ignored, so searchSuggestions keeps its previous value.
     */
    public final void onSuggestionsLoaded(ApolloResponse response) {
        SuggestionQuery.Data suggestData = (SuggestionQuery.Data) response.data;
        if (suggestData != null) {
            AppLog.logMessage(this.logTag, "getSearchSuggestions: " + suggestData);
            this.searchSuggestions.postValue(suggestData.suggest);
        }
    }

    /**
     * Nothing is posted when the throwable is null or has no message.
     */
    public final void onSuggestionError(Throwable throwable) {
        if (throwable != null && !TextUtils.isEmpty(throwable.getLocalizedMessage())) {
            if (this.showDetailedErrors) {
                this.errorMessage.postValue(throwable.getLocalizedMessage());
            } else {
                this.errorMessage.postValue(this.app.getString(R.string.search_suggestion_error));
            }
        }
    }

    /**
     * Nothing is loaded when a location and a free word are both present. Otherwise the category
     * list is chosen in order. No filters gives 1, 2, 3; only a date or menu filter gives 1, 2;
     * only a free word falls through to 1.
     */
    public void loadSearchHistory() {
        if (hasLocationSearch() && hasFreeWordFilter()) {
            return;
        }
        List<Integer> filters = new ArrayList<>();
        if (isPlainHistory() && !hasSpecialFilter()) {
            filters.add(1);
            filters.add(2);
            filters.add(3);
            AppLog.logMessage(this.logTag, "loadSearchHistory: All");
        } else if (isHistoryMixed()) {
            filters.add(2);
            AppLog.logMessage(this.logTag, "loadSearchHistory: FreeWord Only");
        } else if (hasSpecialFilter() && !hasFreeWordFilter()) {
            filters.add(1);
            filters.add(2);
            AppLog.logMessage(this.logTag, "loadSearchHistory: All except Salon");
        } else {
            filters.add(1);
            AppLog.logMessage(this.logTag, "loadSearchHistory: Area Only");
        }
        this.disposables.add(this.searchRepository.getSearchHistory(this.genreIndex.get(), filters)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this.searchHistory::setValue));
    }

    public void onDateTagClick(DateTag dateTag) {
        ((SearchView) this.navigator).showCalendar(dateTag);
    }

    /**
     * Acts only for a salon tag with a non-empty URL. The detail URL is built just to check it is
     * non-empty, then the salon is saved to history, tracked and opened.
     */
    public void onSalonClick(Tag tag) {
        SalonTag salonTag = (SalonTag) tag;
        if (salonTag != null && !TextUtils.isEmpty(salonTag.getUrl())) {
            String detailUrl = StringUtils.Companion.addPathParameters(this.app.getString(R.string.search_salon_page_url), salonTag.getUrl());
            String salonId = StringUtils.Companion.getShopIdFromExId(salonTag.getId());
            if (!TextUtils.isEmpty(detailUrl)) {
                this.searchRepository.saveSalonHistory(salonTag, this.genreIndex.get());
                trackSalonSelection(salonTag.tagValue());
                openSalonDetail(salonId, salonTag.getId());
                AppLog.logMessage("onSuggestionItemClick", salonId);
            }
        }
    }

    /**
     * Removes the menu id from the menu list tag. When nothing would remain, the filter stored
     * under the removed tag's own type is dropped instead of updating the list.
     */
    public void onMenuTagRemoved(Tag tag) {
        MenuListTag menuTag = (MenuListTag) this.searchFilters.get().get(8);
        if (menuTag != null) {
            LinkedHashMap<String, String> filteredMenus = removeFromSelection(((MenuTag) tag).getId(), menuTag.getSelectedFacilities());
            if (filteredMenus.isEmpty()) {
                this.searchFilters.get().remove(Integer.valueOf(tag.tagType()));
                return;
            }
            // The trimmed map goes back into the same tag, which is stored again under key 8.
            menuTag.setSelectedFacilities(filteredMenus);
            this.searchFilters.get().put(8, menuTag);
        }
    }

    public void onServiceTagRemoved(Tag tag) {
        ServiceListTag serviceTag = (ServiceListTag) this.searchFilters.get().get(9);
        if (serviceTag != null) {
            LinkedHashMap<String, String> filteredServices = removeFromSelection(((ServiceTag) tag).getId(), serviceTag.getSelectedFacilities());
            if (filteredServices.isEmpty()) {
                this.searchFilters.get().remove(Integer.valueOf(tag.tagType()));
                return;
            }
            serviceTag.setSelectedFacilities(filteredServices);
            this.searchFilters.get().put(9, serviceTag);
        }
    }

    /**
     * Finds the first selected station whose name equals the tag's value and removes it by URL;
     * with duplicate names only the first goes. The filter under the tag's type is removed once no
     * stations remain, or at once when none were selected.
     */
    public void onStationTagRemoved(Tag tag) {
        if (!this.selectedStations.isEmpty()) {
            String tagUrl = null;
            Iterator<Map.Entry<String, StationTag>> iterator = this.selectedStations.entrySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Map.Entry<String, StationTag> entry = iterator.next();
                if (tag.tagValue().equals(entry.getValue().getName())) {
                    tagUrl = entry.getValue().getUrl();
                    break;
                }
            }
            if (tagUrl != null) {
                this.selectedStations.remove(tagUrl);
            }
            if (getSelectedStations().size() == 0) {
                ObservableField<HashMap<Integer, Tag>> observableField = this.searchFilters;
                if (observableField != null) {
                    observableField.get().remove(Integer.valueOf(tag.tagType()));
                }
            }
        } else {
            ObservableField<HashMap<Integer, Tag>> observableField2 = this.searchFilters;
            if (observableField2 != null) {
                observableField2.get().remove(Integer.valueOf(tag.tagType()));
            }
        }
    }

    /**
     * Uses the area tag first, then the station tag, then the salon tag, which must then be
     * non-null. With search enabled the prefecture id is resolved through loadPrefectureId.
     * Otherwise the tag's own id is stored directly as the prefecture id.
     */
    public void onLocationSelected(AreaTag areaTag, StationTag stationTag, SalonTag salonTag, boolean isSearchEnabled) {
        if (areaTag != null) {
            if (isSearchEnabled) {
                loadPrefectureId(areaTag.getPrefecture());
            } else {
                this.preferences.getAreaSelectedPreference().setPrefecture(areaTag.getPrefecture(), areaTag.getId());
            }
        } else if (stationTag != null) {
            if (isSearchEnabled) {
                loadPrefectureId(stationTag.getPrefecture());
            } else {
                this.preferences.getAreaSelectedPreference().setPrefecture(stationTag.getPrefecture(), stationTag.getId());
            }
        } else {
            loadPrefectureId(salonTag.getPrefecture());
        }
    }

    public void onPrefectureClicked() {
        ((SearchView) this.navigator).requestLocation();
    }

    /**
     * Starts the area picker at the large-area level with parent id "0".
     */
    public Bundle createAreaBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("FragmentHeader", "エリア");
        bundle.putString("AreaId", "0");
        bundle.putInt("AreaType", AreaType.AREA_LARGE.value);
        return bundle;
    }

    /**
     * Overwrites the area type and both header strings in the given bundle, railway or small area
     * depending on isRailwaySelection.
     */
    public Bundle addAreaTypeArgs(Bundle bundle) {
        if (this.isRailwaySelection.get()) {
            bundle.putInt("AreaType", AreaType.AREA_RAILWAY.value);
            bundle.putString("fragmentName", "駅を選択する");
            bundle.putString("FragmentHeader", "駅を選択する");
        } else {
            bundle.putInt("AreaType", AreaType.AREA_SMALL.value);
            bundle.putString("fragmentName", "エリア");
            bundle.putString("FragmentHeader", "エリア");
        }
        return bundle;
    }

    /**
     * Specialties are reloaded first so the bundle carries the list for the current genre; the
     * current selection goes in as a Serializable map.
     */
    public Bundle createMenuSelectionBundle() {
        loadSpecialtiesForGenre(this.genreIndex.get());
        Bundle bundle = new Bundle();
        bundle.putString("FragmentHeader", "メニューを選択する");
        bundle.putParcelableArrayList("all_specialties", (ArrayList) this.specialties.getValue());
        bundle.putSerializable("selected_specialties", getSelectedSpecialties());
        return bundle;
    }

    public Bundle createFacilitySelectionBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("FragmentHeader", "設備・サービスを選択する");
        bundle.putParcelableArrayList("all_facilities", (ArrayList) this.facilities.getValue());
        bundle.putSerializable("selected_facilities", getSelectedFacilityServices());
        return bundle;
    }

    public final LiveData<Boolean> getCursorShow() {
        return this.cursorVisible;
    }

    /**
     * Returns the area header for location without free word, the free word header for free word
     * without location, and the default header otherwise.
     */
    public HistoryHeaderTag getHistoryHeaderTag() {
        boolean hasFreeword = hasFreeWordFilter();
        boolean hasLocation = hasLocationSearch();
        if (!hasFreeword && hasLocation) {
            return this.historyHeaderArea;
        }
        if (!hasLocation && hasFreeword) {
            return this.historyHeaderFreeWord;
        }
        return this.historyHeaderDefault;
    }

    public final LiveData<Boolean> getKeyBoardVisibilityObserver() {
        return this.keyboardVisible;
    }

    /**
     * Each selected menu key is converted with AreaIds.toId before being stored in
     * selectedMenuNames.
     */
    public List<String> getSelectedMenus() {
        MenuListTag menuTag = (MenuListTag) this.searchFilters.get().get(8);
        if (menuTag != null && !menuTag.getSelectedFacilities().isEmpty()) {
            this.selectedMenuNames.clear();
            for (Map.Entry<String, String> entry : menuTag.getSelectedFacilities().entrySet()) {
                this.selectedMenuNames.add(AreaIds.toId(entry.getKey()));
            }
        }
        return this.selectedMenuNames;
    }

    /**
     * Returns the field itself, so changes made by callers alter the selection.
     */
    public LinkedHashMap<String, StationTag> getSelectedStations() {
        LinkedHashMap<String, StationTag> linkedHashMap = this.selectedStations;
        return linkedHashMap;
    }

    /**
     * Waits 200 ms without new input and keeps only the last filter. switchMap drops an older
     * query when a newer keyword arrives. repeatWhen and retryWhen resubscribe on the next
     * keyword, so completion or errors do not end the stream. Each call adds another subscription.
     */
    public void getSearchSuggestions() {
        this.disposables.add(this.keywordSubject.debounce(200L, TimeUnit.MILLISECONDS)
                .filter(searchFilter -> hasKeyword(searchFilter))
                .switchMap(this.searchRepository::suggestKeywords)
                .repeatWhen(observable -> repeatWithKeywords(observable))
                .retryWhen(observable -> retryWithKeywords(observable))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSuggestionsLoaded(response), error -> onSuggestionError(error)));
    }

    /**
     * True when the text is empty and no area, GPS or free word filter exists; empty text with
     * only a date filter still counts as empty.
     */
    public boolean isSearchEmpty(Editable s) {
        return TextUtils.isEmpty(s) && (this.searchFilters.get() == null || this.searchFilters.get().isEmpty() || (!this.searchFilters.get().containsKey(15) && !this.searchFilters.get().containsKey(0) && !this.searchFilters.get().containsKey(17)));
    }

    public void saveGenre() {
        this.app.setGenre(this.genreIndex.get());
    }

    public void setKeyBoardVisibilityObserver() {
        this.keyboardVisible.setValue(true);
    }

    public void setSelectedStations(LinkedHashMap<String, StationTag> selected) {
        this.selectedStations.clear();
        this.selectedStations.putAll(selected);
    }

    public void setShowCursor(boolean show) {
        this.cursorVisible.setValue(Boolean.valueOf(show));
    }

    /**
     * Clears the railway flag and opens the large-area list; isSwitching stays true until
     * switchToFragment lowers it.
     */
    public void openStationSelection() {
        this.isRailwaySelection.set(false);
        this.isSwitching.set(true);
        Bundle bundle = createAreaBundle();
        ((SearchView) this.navigator).switchFragment(bundle);
    }

    // Removes the id from the selection; when at most one entry is selected, the whole selection is cleared.
    public final LinkedHashMap removeFromSelection(String id, LinkedHashMap<String, String> currentSelection) {
        if (currentSelection == null || currentSelection.isEmpty() || currentSelection.size() <= 1) {
            return new LinkedHashMap();
        }
        Iterator<String> iterator = currentSelection.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (id.equals(key)) {
                iterator.remove();
            }
        }
        return currentSelection;
    }

    /**
     * Sends the tracking payload when it has any keys, then returns the genre index and the live
     * filter map through the navigator.
     */
    public void trackAndSearch() {
        JSONObject tagData = getSearchFilterMapConversionForTracking();
        if (tagData.length() > 0) {
            this.trackingManager.trackFirebaseSearchConversion(ClickTrackingEvent.SUGGEST_SELECT_CLICK, this.genre.get(), tagData);
        }
        ((SearchView) this.navigator).finishWithSelection(this.genreIndex.get(), this.searchFilters.get());
    }

    /**
     * Online with a non-empty valid keyword, a SearchFilter is pushed that also records whether
     * the filter map is empty. Offline, an error is posted. An invalid keyword while online is
     * silently ignored.
     */
    public void submitSearch(String keyword, List<String> tags, String bundleData) {
        boolean hasInternet = DeviceUtils.isNetworkExists2(this.app);
        if (hasInternet && !TextUtils.isEmpty(keyword) && !SearchTextRules.isInvalidKeyword(keyword)) {
            SearchFilter searchFilter = new SearchFilter(keyword, this.genreIndex.get().intValue(), this.searchFilters.get().isEmpty(), tags, bundleData);
            this.keywordSubject.onNext(searchFilter);
        } else if (!hasInternet) {
            this.errorMessage.postValue(this.app.getString(R.string.search_offline));
        }
    }

    /**
     * loadSpecialtiesForGenre sets genre again from the index once appMaster is loaded. Index 1
     * with genre HAIR therefore ends as NAIL.
     */
    public void restoreSearchState(int filterIndex, String keyword, ShopGenre genre, List<String> tags, String bundleData) {
        this.genreIndex.set(Integer.valueOf(filterIndex));
        this.genre.set(genre);
        loadSpecialtiesForGenre(filterIndex);
        submitSearch(keyword, tags, bundleData);
    }

    public void loadPrefectureSelection() {
        this.prefectureName.set(this.preferences.getAreaSelectedPreference().getPrefectureName());
        this.prefectureId.set(this.preferences.getAreaSelectedPreference().getPrefectureId());
    }

    /**
     * False for a null or empty prefecture name.
     */
    public boolean hasPrefecture() {
        boolean z;
        String prefectureValue = this.prefectureName.get();
        if (prefectureValue != null) {
            z = !prefectureValue.isEmpty();
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Enabled only when a prefecture is known and search is enabled.
     */
    public void refreshSearchButton() {
        boolean z;
        ObservableBoolean observableBoolean = this.isSearchButtonEnabled;
        if (!hasPrefecture() || !this.isSearchEnabled.get()) {
            z = false;
        } else {
            z = true;
        }
        observableBoolean.set(z);
    }

    /**
     * Skipped for an empty salon name; the payload holds the lower-case genre and the salon name.
     */
    public final void trackSalonSelection(String salonName) {
        if (!TextUtils.isEmpty(salonName)) {
            JSONObject result = new JSONObject();
            try {
                result.put("genre", this.genre.get().name().toLowerCase());
                result.put("salon", salonName);
                this.trackingManager.trackFirebaseSearchConversion(ClickTrackingEvent.SUGGEST_SELECT_CLICK, this.genre.get(), result);
            } catch (JSONException e) {
                AppLog.recordException2(e);
            }
        }
    }

    /**
     * Stations are seeded from the given map first, else from a key 19 tag, else from a key 15
     * area tag typed "Station"; stations must not be null. The filter map is then replaced through
     * set(), which notifies observers. If appMaster is still unset when loadSpecialtiesForGenre
     * runs, that call changes nothing.
     */
    public void applyTopFilters(int position, Map filters, LinkedHashMap stations) {
        if (!stations.isEmpty()) {
            setSelectedStations(stations);
        } else if (filters != null) {
            if (filters.containsKey(19)) {
                setSelectedStation((Tag) filters.get(19));
            } else if (filters.containsKey(15)) {
                Tag tag = (Tag) filters.get(15);
                if (tag instanceof AreaTag && ((AreaTag) tag).getTypeName().matches("Station")) {
                    setSelectedStation(tag);
                }
            }
        }
        if (filters != null) {
            this.searchFilters.set((HashMap) filters);
        }
        setGenreSelectedFromTopView(position);
        loadAppMaster();
        this.isMensModeEnabled.set(this.searchRepository.isDevicePreferenceOn());
        loadSpecialtiesForGenre(position);
        createHistoryHeaders();
        setDefaultDates();
        loadSearchHistory();
    }

    /**
     * Errors are dropped through ignoreError, leaving appMaster as it was.
     */
    public final void loadAppMaster() {
        this.disposables.add(this.searchRepository.getAppMaster().subscribe(this.appMaster::set, error -> ignoreError(error)));
    }

    public void showError(String error) {
        ((SearchView) this.navigator).showErrorMessage(error);
    }

    public void setProgressVisible(boolean show) {
        this.progressVisible.postValue(Boolean.valueOf(show));
    }

    /**
     * Once completed, a PublishSubject ignores further onNext calls, so later submitSearch calls
     * produce no suggestions.
     */
    public void completeSuggestions() {
        PublishSubject<SearchFilter> publishSubject = this.keywordSubject;
        if (publishSubject != null) {
            publishSubject.onComplete();
        }
    }

    /**
     * isSwitching is lowered only after the switch has been requested.
     */
    public void switchToFragment(Bundle bundle) {
        ((SearchView) this.navigator).switchFragment(bundle);
        this.isSwitching.set(false);
    }

    /**
     * Sets the genre and loads its specialty and facility lists, treating unknown indexes as hair.
     * For nail, an eyelash subtype gives eyelash-only specialties, another subtype gives
     * nail-only, and none gives the general nail list. Both lists pass through
     * removeUnspecifiedItems last, which overrides the facilities set earlier in the nail and hair
     * cases.
     */
    public final void loadSpecialtiesForGenre(Integer index) {
        AppMasterResponse appMasterResponse = (AppMasterResponse) this.appMaster.get();
        if (appMasterResponse == null) {
            return;
        }
        List entries = new ArrayList<>();
        List<FacilityService> appMasterFacilities;
        switch (index.intValue()) {
            case 1:
                this.genre.set(ShopGenre.NAIL);
                this.facilities.setValue(appMasterResponse.getNailFacility());
                SubTypeTag subTypeTag = (SubTypeTag) this.searchFilters.get().get(6);
                entries = subTypeTag != null ? SubType.EYELASH == subTypeTag.getSubType() ? appMasterResponse.getEyelashOnlySpeciality() : appMasterResponse.getNailOnlySpeciality() : appMasterResponse.getNailSpecialty();
                appMasterFacilities = appMasterResponse.getNailFacility();
                break;
            case 2:
                this.genre.set(ShopGenre.ESTHE);
                entries = appMasterResponse.getEsteSpecialty();
                appMasterFacilities = appMasterResponse.getEsteFacility();
                break;
            case 3:
                this.genre.set(ShopGenre.RELAX);
                entries = appMasterResponse.getRelaxSpecialty();
                appMasterFacilities = appMasterResponse.getRelaxFacility();
                break;
            case 0:
            default:
                this.genre.set(ShopGenre.HAIR);
                this.facilities.setValue(appMasterResponse.getHairFacility());
                appMasterFacilities = appMasterResponse.getHairFacility();
                // orEmptyList guards against absent lists so the addAll calls below cannot fail on
                // null; with men's mode on, men's specialties come first.
                List mensModeSpecialty = this.searchRepository.orEmptyList(appMasterResponse.getMensModeSpecialty());
                List hairSpecialty = this.searchRepository.orEmptyList(appMasterResponse.getHairSpecialty());
                if (this.isMensModeEnabled.get()) {
                    entries.addAll(mensModeSpecialty);
                    entries.addAll(hairSpecialty);
                } else {
                    entries.addAll(hairSpecialty);
                    entries.addAll(mensModeSpecialty);
                }
                break;
        }
        this.specialties.setValue(StringUtils.removeUnspecifiedItems(entries));
        this.facilities.setValue(StringUtils.removeUnspecifiedItems(appMasterFacilities));
    }

    /**
     * Builds the three history headers from string resources, replacing any earlier instances.
     */
    public final void createHistoryHeaders() {
        this.historyHeaderDefault = new HistoryHeaderTag(this.app.getString(R.string.search_history_header));
        this.historyHeaderFreeWord = new HistoryHeaderTag(this.app.getString(R.string.search_history_free_word_header));
        this.historyHeaderArea = new HistoryHeaderTag(this.app.getString(R.string.search_history_area_header));
    }
}
