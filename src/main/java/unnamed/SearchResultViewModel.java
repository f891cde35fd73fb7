/*
 * Holds the observable state of a shop search result screen and turns a map of search tags into a
 * query filter plus a display label. updateSearchFilter rebuilds the filter builder and summary
 * from the tags. requestShops runs the repository search, and both its success and error paths end
 * in processResponse. That method reports to the navigator, cast to PagingListener, one of three
 * outcomes: a failure, a request to widen the search, or a shop list with a total count.
 * handleAppLink turns an app link into one navigation call, sometimes after an asynchronous area
 * lookup.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import com.apollographql.apollo.api.ApolloResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.model.SearchResultAppLink;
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

public class SearchResultViewModel extends BaseViewModel3 {

    public final ObservableField<ShopSort> sortType = new ObservableField<>(ShopSort.RECOMMENDED);
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableInt pageIndex = new ObservableInt();
    public final ObservableInt pageSize = new ObservableInt(10);
    public final ObservableField<String> searchLabel = new ObservableField<>();
    /**
     * Set once by setInitialShops to a one-element list holding the first promoted shop; while it
     * is non-null, later responses leave it and shops alone.
     */
    public final ObservableField firstShops = new ObservableField<>();
    /**
     * Up to five promoted shops in the order from getFirstFiveShops; whether it is empty decides
     * hasShopResults and with it the list view type.
     */
    public final ObservableField shops = new ObservableField<>();
    public final ObservableField<SearchFilter2> filterSummary = new ObservableField<>();
    public final ObservableField<HashMap<Integer, Tag>> tagMap = new ObservableField<>(new LinkedHashMap<>());
    public final ObservableField<List<String>> areaTagLabel = new ObservableField<>();
    public final ObservableField<String> areaId = new ObservableField<>();
    public final ObservableField<ShopGenre> genre = new ObservableField<>(ShopGenre.HAIR);
    public final ObservableField<Integer> shopCount = new ObservableField<>(0);
    public final ObservableField date = new ObservableField<>();
    public final ObservableField<String> freeWord = new ObservableField<>();
    public final ObservableInt stationCount = new ObservableInt();
    public final ObservableField rating = new ObservableField<>();
    public final ObservableBoolean favoritesOnly = new ObservableBoolean(false);
    /**
     * Reused on each filter rebuild: it is cleared and refilled, then handed to the builder as the
     * same list object.
     */
    public final List genres = new ArrayList<>();
    /**
     * Starts at -1 so observers can tell that no response has arrived yet; processResponse sets
     * the server total, or 0 when reading the data fails.
     */
    public final MutableLiveData<Integer> shopCountLiveData = new MutableLiveData<>(-1);
    /**
     * Insertion order here sets the order of station names in the label and of station ids in the
     * filter.
     */
    public final LinkedHashMap selectedStationMap = new LinkedHashMap<>();
    public int totalFavoriteShops = 0;
    /**
     * Replaced as a whole by setSearchFilterAndLabel; setupSearchFilterExpandedLocation changes
     * the current builder in place.
     */
    public SearchFilter2.Builder searchFilter = SearchFilter2.builder();
    /**
     * Set to true when processResponse asks for a wider search and passed back into isNoShopsFound
     * on later responses; nothing in this class sets it back to false.
     */
    public boolean isExpandedSearch = false;
    /**
     * Set only by the GPS branch of setSearchFilterAndLabel and never cleared here;
     * processResponse passes it to isNoShopsFound.
     */
    public boolean isGpsLocationSelected = false;
    public final SearchRepository repository;
    public final App app;
    public final AppLinkHandler linkHelper;

    public SearchResultViewModel(SearchRepository repo, App application, AppLinkHandler appHelper) {
        repository = repo;
        loading.set(false);
        pageIndex.set(0);
        app = application;
        linkHelper = appHelper;
    }

    /**
     * Builds a new filter and a label from fixed tag keys: 4 date, 6 sub type, 8 menus, 9 services
     * and 17 free word, then location from 15 area, 0 GPS, 18 map or 19 station. The other labels
     * are added in that order, and the one location label is put at index 0. searchFilter keeps
     * the old builder until this new one is complete.
     */
    private void setSearchFilterAndLabel(Map<Integer, Tag> tagMap) {
        ShopGenre genre;
        List labels = new ArrayList();
        SearchFilter2.Builder filter = SearchFilter2.builder();
        genres.clear();
        // NAIL widens to NAIL plus EYELASH, and any other genre is used alone. For example, with
        // NAIL the genres list becomes [NAIL, EYELASH]. A null genre adds no genre filter.
        if ((genre = this.genre.get()) != null) {
            if (ShopGenre.NAIL == genre) {
                genres.add(ShopGenre.NAIL);
                genres.add(ShopGenre.EYELASH);
            } else {
                genres.add(genre);
            }

            filter.setGenres(genres);
        }
        DateTag dateTag = (DateTag) tagMap.get(4);
        // A date tag without a date is ignored entirely, including its time range.
        if (dateTag != null
                && dateTag.getDate() != null) {
            filter.setAvailableDate(DateUtils.formatDate(dateTag.getDate()));
            date.set(dateTag.tagValue());
            labels.add(dateTag.tagValue());
            String startTime = dateTag.getStartTime();
            String endTime = dateTag.getEndTime();
            String timeLabel = dateTag.getTimeTagLabel();
            // A time range is sent only when the tag has a time label. The R.string.time text is
            // removed from both ends of the range. A label ending in the around-the-clock string
            // takes its end from the formatted R.string.time_24 value instead of the tag's end
            // time.
            if (!TextUtils.isEmpty(timeLabel)) {
                filter.setAvailableFrom(startTime.replace(app.getString(R.string.time), ""));
                if (timeLabel.endsWith(app.getString(R.string.around_the_clock))) {
                    filter.setAvailableTo(CalendarTimeUtils.formatSampleTime(app.getString(R.string.time_24)).replace(app.getString(R.string.time), ""));
                } else {
                    filter.setAvailableTo(endTime.replace(app.getString(R.string.time), ""));
                }
            }
        }
        SubTypeTag subType = (SubTypeTag) tagMap.get(6);
        if (subType != null) {
            labels.add(subType.tagValue());
            filter.setSubType(subType.getSubType());
        }
        MenuListTag menuTag = (MenuListTag) tagMap.get(8);
        // In the selected-facilities map, each value is a label for display and each key is turned
        // into an id by AreaIds.toId for the filter.
        if (menuTag != null && !menuTag.getSelectedFacilities().isEmpty()) {
            List values = new ArrayList();
            Iterator entryIterator = menuTag.getSelectedFacilities().entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry m = (Map.Entry) entryIterator.next();
                labels.add((String) m.getValue());
                values.add(AreaIds.toId(((String) m.getKey())));
            }
            filter.setMenuTypes(values);
        }
        ServiceListTag serviceTag = (ServiceListTag) tagMap.get(9);
        if (serviceTag != null && !serviceTag.getSelectedFacilities().isEmpty()) {
            List values = new ArrayList();
            for (Map.Entry m : serviceTag.getSelectedFacilities().entrySet()) {
                labels.add((String) m.getValue());
                values.add(AreaIds.toId(((String) m.getKey())));
            }
            filter.setShopService(values);
        }
        FreeWordTag searchTag = (FreeWordTag) tagMap.get(17);
        // A missing free-word tag becomes the empty string, so neither a label nor a keyword is
        // added.
        String keyword = searchTag != null ? searchTag.tagValue() : "";
        if (!TextUtils.isEmpty(keyword)) {
            labels.add(keyword);
            List values = new ArrayList();
            values.add(keyword);
            filter.setKeywords(values);
        }
        // The men flag is the repository's isDevicePreferenceOff result, the same value that
        // isLoggedIn returns.
        filter.setMen(repository.isDevicePreferenceOff());
        AreaTag areaTag = (AreaTag) tagMap.get(15);
        GPSTag dateGpsTag = (GPSTag) tagMap.get(0);
        MapTag mapTag = (MapTag) tagMap.get(18);
        StationTag stationTag = (StationTag) tagMap.get(19);
        String url = areaTag != null ? areaTag.getUrl() : "";
        // Location sources are tried in a fixed order, and only the first that matches applies. An
        // area tag with a URL comes first, then an area without a URL, then GPS, then map, then
        // stations.
        if (!TextUtils.isEmpty(url)) {
            // String.matches must match the whole type name, so only a name exactly equal to
            // "Station" counts as a station-type area.
            if (areaTag != null && !areaTag.getTypeName().matches("Station")) {
                labels.add(0, areaTag.tagValue());
                // A URL containing the station-list segment becomes a station filter. Any other
                // URL becomes an area filter and also sets areaId.
                if (url.contains(app.getString(R.string.segment_page_station_list))) {
                    List stations = new ArrayList();
                    stations.add(AreaIds.toId(url));
                    filter.setStations(stations);
                } else {
                    List areas = new ArrayList();
                    areas.add(AreaIds.toId(url));
                    areaId.set(AreaIds.toId(url));
                    filter.setAreas(areas);
                }
            } else {
                List selectedAreas = new ArrayList();
                List selectedLabels = new ArrayList();
                // The station ids and names come from selectedStationMap, not from the tag itself,
                // so that map must be set before the filter is rebuilt.
                for (Map.Entry m : getSelectedStations().entrySet()) {
                    selectedLabels.add(((StationTag) m.getValue()).getName());
                    selectedAreas.add(AreaIds.toId(((StationTag) m.getValue()).getId()));
                    filter.setStations(selectedAreas);
                }
                labels.add(0, UiHelper.joinWithComma(selectedLabels));
            }
        } else if (areaTag != null && !areaTag.getTypeName().matches("Station")) {
            labels.add(0, areaTag.tagValue());
            List areas = new ArrayList();
            areas.add(AreaIds.toId(areaTag.getId()));
            areaId.set(AreaIds.toId(areaTag.getId()));
            filter.setAreas(areas);
        } else if (dateGpsTag != null) {
            isGpsLocationSelected = true;
            labels.add(0, dateGpsTag.tagValue());
            filter.setLatitude(String.valueOf(dateGpsTag.getLatitude()));
            filter.setLongitude(String.valueOf(dateGpsTag.getLongitude()));
        } else if (mapTag != null) {
            labels.add(0, mapTag.tagValue());
            filter.setLatitude(String.valueOf(mapTag.getLatitude()));
            filter.setLongitude(String.valueOf(mapTag.getLongitude()));
            filter.setDistance(mapTag.getRadius());
        } else if (stationTag != null || areaTag != null && areaTag.getTypeName().matches("Station")) {
            List selectedAreas = new ArrayList();
            List selectedLabels = new ArrayList();
            for (Map.Entry m : getSelectedStations().entrySet()) {
                selectedLabels.add(((StationTag) m.getValue()).getName());
                selectedAreas.add(AreaIds.toId(((StationTag) m.getValue()).getId()));
                filter.setStations(selectedAreas);
            }
            labels.add(0, UiHelper.joinWithComma(selectedLabels));
        }
        searchLabel.set(UiHelper.joinWithComma(labels));
        searchFilter = filter;
    }

    /**
     * Sorts a search response into one outcome for the navigator. An empty result reports failure.
     * A no-shop result starts the widened search, unless the navigator already shows shops.
     * Anything else reports the shop list and total count. It is also called with null from
     * onShopError.
     */
    private void processResponse(ApolloResponse response) {
        if (repository.isSearchResultEmpty(response)) {
            ((PagingListener) navigator).onShopApiFailed();
            AppLog.logMessage("processResponse", "SHOP DATA ERROR: NO DATA");
            return;
        }
        boolean noShop = repository.isNoShopsFound(isExpandedSearch, isGpsLocationSelected, response);
        // If the navigator already counts shops above zero, for example on a later page, a no-shop
        // answer is treated as a normal result and does not widen the search.
        if (noShop && ((PagingListener) navigator).onGetShopCount() > 0) {
            noShop = false;
        }
        if (noShop) {
            // The method returns right after asking the navigator to widen the search, so counts
            // and lists stay as they were until the next response.
            isExpandedSearch = true;
            ((PagingListener) navigator).onExpandSearch();
            AppLog.logMessage("processResponse", "isExpandedSearch Started");
            return;
        }
        // Any exception while reading the data, such as a missing field, lands in the catch below
        // and is reported as a success with no shops and a count of 0.
        try {
            if (response != null
                    && response.data != null) {
                updateTotalFavorites((ShopSearchQuery.Data) response.data);
                AppLog.logMessage("processResponse", "Get Total Favorites");
            }
            ShopSearchQuery.Data data = (ShopSearchQuery.Data) response.data;
            if (StringUtils.isEmptyCollection(data.shopSearch.shopList)) {
                shopCountLiveData.setValue(data.shopSearch.totalCount);
                PagingListener pagingListener = (PagingListener) navigator;
                pagingListener.onShopApiSuccess(new ArrayList(), data.shopSearch.totalCount);
                AppLog.logMessage("processResponse", "Success Shop List Without Result");
            } else {
                // The promoted shops come from shopAd, while the list passed to the navigator is
                // shopList.
                setInitialShops(data.shopAd);
                shopCountLiveData.setValue(data.shopSearch.totalCount);
                PagingListener pagingListener = (PagingListener) navigator;
                pagingListener.onShopApiSuccess(data.shopSearch.shopList, data.shopSearch.totalCount);
                AppLog.logMessage("processResponse", "Success Shop List With Result");
            }
        } catch (Exception e) {
            shopCountLiveData.setValue(0);
            PagingListener pagingListener = (PagingListener) navigator;
            pagingListener.onShopApiSuccess(new ArrayList(), 0);
            AppLog.logMessage("processResponse", "DATA ERROR: " + e.getMessage());
        }
    }

    public void loadNextPage() {
        // pageIndex is raised before the navigator is told, so any read of it during
        // onLoadMoreList sees the new page.
        pageIndex.set(pageIndex.get() + 1);
        ((PagingListener) navigator).onLoadMoreList();
    }

    /**
     * The recommended check comes first because it includes hasShopResults. For example, shops
     * present with RECOMMENDED gives 12, shops present with another sort gives 11, and no shops
     * gives 10.
     */
    public int getListViewType(ShopSort sort) {
        if (isRecommendedWithResults(sort)) {
            return 12;
        }
        if (hasShopResults()) {
            return 11;
        }
        return 10;
    }

    /**
     * Returns the field itself, so a caller that changes the result changes the map used by the
     * filter.
     */
    public LinkedHashMap<String, StationTag> getSelectedStations() {
        return selectedStationMap;
    }

    public final Integer getSortOrderCode(ShopSort sortType) {
        // RECOMMENDED sends no order code (null), POPULAR sends 1, and any other value, including
        // null, sends 3.
        return ShopSort.RECOMMENDED == sortType ? null : ShopSort.POPULAR == sortType ? 1 : 3;
    }

    public void requestShops(SearchFilter2 filter, List genres, ShopSort sortType, String words, int index, List menuIds, DeviceType deviceType) {
        // The subscription is added to disposables. Both callbacks end in processResponse; errors
        // pass null and then record the throwable.
        disposables.add(repository.searchShops(genres, filter, sortType, words, index, getSortOrderCode(sortType), menuIds, deviceType).subscribe(response -> onShopResponse((ApolloResponse) response), throwable -> onShopError((Throwable) throwable)));
    }

    /**
     * Puts shops without label id "6" first, keeping their original order within each group, and
     * returns at most the first five. For example, with shops A(6), B, C(6), D the result is [B,
     * D, A, C]. The returned list is a subList view of a new local list.
     */
    public final List getFirstFiveShops(List shops) {
        boolean online;
        List onlineShops = new ArrayList();
        List offlineShops = new ArrayList();
        Iterator shopIterator = shops.iterator();
        while (shopIterator.hasNext()) {
            ShopSearchQuery.ShopAd shop = (ShopSearchQuery.ShopAd) shopIterator.next();
            Iterator labelIterator = shop.shopCommon.shopLabels.iterator();
            // Scans the shop's labels and stops at the first id "6"; a shop with no labels counts
            // as having none.
            do {
                if (labelIterator.hasNext()) {
                    ShopCommon.ShopLabel shopLabel = (ShopCommon.ShopLabel) labelIterator.next();
                    if ("6".equals(shopLabel.id)) {
                        online = true;
                        break;
                    }
                } else {
                    online = false;
                    break;
                }
            } while (true);
            if (online) {
                onlineShops.add(shop);
                continue;
            }
            offlineShops.add(shop);
        }
        // Shops carrying label "6" are moved behind the others
        offlineShops.addAll(onlineShops);
        return offlineShops.subList(0, Math.min(5, offlineShops.size()));
    }

    public final void updateTotalFavorites(ShopSearchQuery.Data data) {
        ShopSearchQuery.UserFavoriteShops userFavoriteShops = data.userFavoriteShops;
        // When the data has no favorites block, the previous total is kept.
        if (userFavoriteShops != null) {
            totalFavoriteShops = StringUtils.Companion.getTotalFavoriteShops(userFavoriteShops.totalCount, userFavoriteShops.unpublishedShopIds.size());
        }
    }

    public void updateSearchFilter(Map tagMap) {
        // The tag map must be applied first, because the summary is built from the builder that
        // this call replaces.
        setSearchFilterAndLabel(tagMap);
        filterSummary.set(searchFilter.build());
    }

    public final void setInitialShops(List shops) {
        // Runs only for the first non-empty shop list; later calls change nothing while firstShops
        // is set.
        if (firstShops.get() == null
                && !StringUtils.isEmptyCollection(shops)) {
            List firstShop = new ArrayList();
            firstShop.add(shops.get(0));
            firstShops.set(firstShop);
            this.shops.set(getFirstFiveShops(shops));
        }
    }

    public boolean isLoggedIn() {
        return repository.isDevicePreferenceOff();
    }

    public boolean hasShopResults() {
        // True only when there are promoted shops and isDevicePreferenceOff is false.
        return !StringUtils.isEmptyCollection((Collection) shops.get())
                && !repository.isDevicePreferenceOff();
    }

    public boolean isRecommendedWithResults(ShopSort sortType) {
        return hasShopResults()
                && ShopSort.RECOMMENDED == sortType;
    }

    public final void onShopResponse(ApolloResponse response) {
        processResponse(response);
    }

    public final void onShopError(Throwable throwable) {
        processResponse(null);
        AppLog.recordException2(throwable);
    }

    /**
     * A link text containing "area" becomes an AreaTag under key 15. Any other text becomes a
     * StationTag under key 19 and is also added to the station map under its URL. A null tag is
     * skipped, but the search result screen still opens with whatever tags exist.
     */
    public final void onAreaSearchLoaded(String values, HashMap tags, LinkedHashMap stations, Integer genre, ItemInfo info) {
        if (values.contains("area")) {
            AreaTag areaTag = linkHelper.createAreaTag(values, info.imageUrl);
            if (areaTag != null) {
                tags.put(15, areaTag);
            }
        } else {
            StationTag stationTag = linkHelper.createStationTag(values, info.imageUrl);
            if (stationTag != null) {
                tags.put(19, stationTag);
                stations.put(stationTag.getUrl(), stationTag);
            }
        }
        SearchResultAppLink appLink = new SearchResultAppLink(genre, tags, stations);
        ((PagingListener) navigator).openSearchResultScreen(appLink);
    }

    /**
     * Copies the entries into the existing map, so references to selectedStationMap keep seeing
     * the current selection.
     */
    public void setSelectedStationMap(LinkedHashMap<String, ? extends Tag> stationMap) {
        selectedStationMap.clear();
        selectedStationMap.putAll(stationMap);
    }

    public void setupSearchFilterExpandedLocation() {
        // Adds the distance to the builder from the last filter rebuild and republishes the
        // summary, so the earlier tag conditions stay in place.
        searchFilter.setDistance("10");
        filterSummary.set(searchFilter.build());
    }

    public final void onAreaInfoError(Throwable throwable) {
        AppLog.logMessage(logTag, "getAreaInfo: " + throwable.getLocalizedMessage());
    }

    public void onBannerClicked(String url) {
        ((PagingListener) navigator).processBannerClicked(url);
    }

    public void onOpenMapClicked() {
        ((PagingListener) navigator).trackSectionClick("search_result:search_result.open.map");
        ((PagingListener) navigator).switchFragment(new Bundle());
    }

    public void onSortClicked() {
        ((PagingListener) navigator).openSortDialog();
    }

    /**
     * Maps the link's screen type to a small code and then to one navigator call. Codes 4 and
     * unknown types (-1) both go to the web view, and code 0 does nothing. An empty link is
     * ignored.
     */
    public void handleAppLink(String appLink) {
        Integer genre;
        if (TextUtils.isEmpty(appLink)) {
            return;
        }
        String screenType = linkHelper.getScreenType(appLink);
        int type = -1;
        switch (screenType) {
            case "TOP_SCREEN":
                type = 0;
                break;
            case "SEARCH_RESULT_SCREEN":
                type = 1;
                break;
            case "SALON_TOP_SCREEN":
                type = 2;
                break;
            case "COUPON_SCREEN":
                type = 3;
                break;
            case "WEB_VIEW_SCREEN":
                type = 4;
                break;
        }
        switch (type) {
            case 0:
                break;
            case 1:
                // Without a genre parsed from the link nothing happens, not even navigation.
                if ((genre = linkHelper.parseGenreFromUrl(appLink)) != null) {
                    linkHelper.setAppGenreFromAppLink(genre);
                    HashMap tagMap = new HashMap();
                    LinkedHashMap stationMap = new LinkedHashMap();
                    FreeWordTag searchWordTag = linkHelper.parseFreeWordFromUrl(appLink);
                    if (searchWordTag != null) {
                        tagMap.put(17, searchWordTag);
                    }
                    String url = linkHelper.getUrlParamFromString(appLink);
                    // With a URL parameter, the screen opens only after the asynchronous area
                    // lookup succeeds, through onAreaSearchLoaded; a lookup error is only logged.
                    // Without one, the screen opens at once with the free-word tag alone.
                    if (!url.isEmpty()) {
                        disposables.add(repository.findSuggestionsSingle(url).subscribe(info -> onAreaSearchLoaded(url, tagMap, stationMap, genre, info), throwable -> onAreaInfoError(throwable)));
                        break;
                    }
                    SearchResultAppLink appLinkSearch = new SearchResultAppLink(genre, tagMap, stationMap);
                    ((PagingListener) navigator).openSearchResultScreen(appLinkSearch);
                }
                break;
            case 2: {
                String shopUrl = linkHelper.getUrlFromString(appLink);
                String shopId = linkHelper.getShopIdOrEmpty(shopUrl);
                ((PagingListener) navigator).openSalonTopScreen(shopId, shopUrl);
                break;
            }
            case 3: {
                ((PagingListener) navigator).openMyCouponScreen();
                break;
            }
            default: {
                ((PagingListener) navigator).openWebFragment(appLink);
            }
        }
    }
}
