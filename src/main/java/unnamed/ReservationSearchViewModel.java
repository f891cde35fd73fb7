/*
 * Keeps the state of a shop search (genre, tag map keyed by int, selected stations, sort order,
 * app master data) and forwards navigation to a ReservationView2 navigator. updateTags is the
 * central step: it stores stations and tags, chooses the sort, starts loading the app master, and
 * may save search history. App links flow from handleAppLink through an optional suggestion lookup
 * into onStationLoaded, then updateTags, then a fragment switch. The tags at keys 0, 15 and 17 are
 * cast to GPSTag, AreaTag and FreeWordTag when read. Key 19 holds a StationTag. Key 18 blocks
 * history saving and forces the -1 title.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import jp.co.valvilio.beauty.android.domain.model.FacilityService;
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SubTypeTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

public class ReservationSearchViewModel extends BaseViewModel3 {
    public final SearchRepository searchRepository;
    public final ObservableField<String> searchText = new ObservableField<>("");
    public final ObservableInt actionBarTitle = new ObservableInt(0);
    public final ObservableInt itemCount = new ObservableInt();
    /**
     * Starts as an empty LinkedHashMap, but updateTags and restoreState replace it with the map
     * they receive, so iteration order depends on the caller.
     */
    public final ObservableField<HashMap<Integer, Tag>> tagMap = new ObservableField<>(new LinkedHashMap<>());
    public final ObservableField<Integer> searchGenre = new ObservableField<>(0);
    public final ObservableField<ShopSort> sortOrder = new ObservableField<>(ShopSort.RECOMMENDED);
    public final MutableLiveData<Location> favoriteError = new MutableLiveData<>();
    public final ObservableField<CameraPosition> areaInfo = new ObservableField<>();
    public final ObservableField<CameraUpdate> stationInfo = new ObservableField<>();
    /**
     * Keyed by station URL in insertion order; updateTags and updateStationSelection change it in
     * place.
     */
    public LinkedHashMap<String, Tag> selectedStations = new LinkedHashMap<>();
    public final ObservableBoolean isSearchEnabled = new ObservableBoolean(true);
    public final ObservableField<AppMasterResponse> appMasterResponse = new ObservableField<>();
    public final boolean showImages;
    public final AppLinkHandler appLinkHandler;
    public final AuthSessionHelper featureToggle;
    public ReservationInformation reservationInformation;

    public ReservationSearchViewModel(SearchRepository searchRepository, boolean showImages,
                                      AppLinkHandler appLinkHandler, AuthSessionHelper featureToggle) {
        this.searchRepository = searchRepository;
        this.showImages = showImages;
        this.appLinkHandler = appLinkHandler;
        this.featureToggle = featureToggle;
    }

    public static <K, V> HashMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
        // Builds a new HashMap from the entries, so order is not kept; Collectors.toMap throws
        // NullPointerException on a null value.
        return map.entrySet()
                .stream()
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (first, second) -> second, HashMap::new));
    }

    private void subscribeToAppMaster() {
        // Each call adds another subscription to disposables; a result replaces appMasterResponse.
        disposables.add(searchRepository.getAppMaster()
                .subscribe(appMasterResponse::set, ReservationSearchViewModel::handleError));
    }

    public static void handleError(Throwable throwable) {
        // errors are ignored
    }

    public void goBack(){
        ((ReservationView2) navigator).hideProgress();
    }

    public void showSortOptions(ShopSort shopSort, boolean showStation, boolean isSubSort) {
        ((ReservationView2) navigator).showFacility(shopSort, showStation, isSubSort);
    }

    public void setActionBarTitle(int textId, Map<Integer, Tag> tagMap) {
        // Example: with key 18 present the title becomes -1 whatever textId is; without it, textId
        // is stored.
        actionBarTitle.set(tagMap.containsKey(18) ? -1 : textId);
    }

    public void openWeb(String url) {
        ((ReservationView2) navigator).openWebFragment(url);
    }

    public void navigateToTop() {
        ((ReservationView2) navigator).showRetry();
    }

    public void startReservation(ReservationInformation reservationInformation, Context context) {
        // Offline: a toast is shown and nothing else happens.
        if (!DeviceUtils.isNetworkExists2(context)) {
            ToastUtils.showToast(R.string.common_error_alert_title_offline);
        } else {
            // When isAuthenticated is false, the information is kept in the field and hideError is
            // called instead of showReservation.
            if (isFeatureEnabled()) {
                ((ReservationView2) navigator).showReservation(reservationInformation);
            } else {
                this.reservationInformation = reservationInformation;
                ((ReservationView2) navigator).hideError();
            }
        }
    }

    public void showProgress() {
        ((ReservationView2) navigator).showError();
    }

    public void showFavoriteError(int errorCode) {
        ((ReservationView2) navigator).showFavoriteErrorMessage(errorCode);
    }

    public void updateTags(int genreId, HashMap<Integer, Tag> tagMap, LinkedHashMap<String, Tag> addSelectedStation, boolean isTagChanged) {
        // An empty station map keeps the current selection rather than clearing it.
        if (!addSelectedStation.isEmpty()) {
            this.selectedStations.clear();
            this.selectedStations.putAll(addSelectedStation);
        }
        searchGenre.set(genreId);
        // The given map is stored as it is, not copied. Station pruning runs only for a non-empty
        // map, so a null or empty map leaves the selected stations alone.
        if (tagMap != null && !tagMap.isEmpty()) {
            this.tagMap.set(tagMap);
            updateStationSelection(tagMap);
        } else {
            this.tagMap.set(new HashMap<>());
        }
        ShopSort shopSort = ShopSort.RECOMMENDED;
        HashMap<Integer, Tag> currentTagMap = this.tagMap.get();
        if (currentTagMap != null) {
            // Distance wins over free word: a map with keys 0 and 17 gives DISTANCE; a map with
            // only 17 gives RELEVANCY; anything else gives RECOMMENDED.
            if (isDistanceSort(currentTagMap)) {
                shopSort = ShopSort.DISTANCE;
            } else if (hasFreeWord(currentTagMap)) {
                shopSort = ShopSort.RELEVANCY;
            }
        }
        sortOrder.set(shopSort);
        subscribeToAppMaster();
        // Only when isTagChanged is true does history get saved, after the genre, tags and sort
        // have been set.
        if (isTagChanged) {
            searchWithTags();
        }
    }

    public final void searchWithTags() {
        Map<Integer, Tag> tagMap = this.getTagMap();
        // A map holding key 18 saves no history.
        if (tagMap.containsKey(18)) return;
        FreeWordTag freeWord = (FreeWordTag) this.getTagMap().get(17);
        AreaTag areaTag = (AreaTag) this.getTagMap().get(15);
        GPSTag gpsTag = (GPSTag) this.getTagMap().get(0);
        // Absent keys give null tags; a tag of the wrong type at 0, 15 or 17 throws
        // ClassCastException.
        searchRepository.saveSearchHistory(searchGenre.get(), freeWord, areaTag, gpsTag, (LinkedHashMap) selectedStations);
    }

    public final void updateStationSelection(HashMap<Integer, Tag> tagMap) {
        Tag selectedAreaTag = tagMap.containsKey(15) ? tagMap.get(15) : null;
        // String.matches needs a full match, so only a type name of exactly Station counts;
        // StationArea would not.
        boolean isAreaTagStation = selectedAreaTag instanceof AreaTag && ((AreaTag) selectedAreaTag).getTypeName().matches("Station");
        // Example: keys {15: AreaTag typed Area} with no 19 clears the stations; adding key 19
        // keeps them.
        if (!tagMap.containsKey(19) && !isAreaTagStation) {
            selectedStations.clear();
        }
    }

    public boolean isLoggedIn() {
        return searchRepository.isDevicePreferenceOn();
    }

    public boolean isDistanceSort(Map<Integer, Tag> currentTagMap) {
        return currentTagMap.containsKey(18) || currentTagMap.containsKey(0);
    }

    public Uri getDeepLinkUri(Intent intent) {
        return appLinkHandler.getDataUri(intent);
    }

    public boolean isFeatureEnabled() {
        return featureToggle.isAuthenticated();
    }

    public boolean isDeepLink(Intent intent) {
        return appLinkHandler.isAppLinkIntent(intent);
    }

    public boolean hasFreeWord(Map<Integer, Tag> currentTagMap) {
        return currentTagMap.containsKey(17);
    }

    public HashMap<Integer, Tag> getTagMap() {
        // The empty fallback is not stored, so changes to it are lost.
        if (tagMap != null && tagMap.get() != null) {
            return tagMap.get();
        }
        return new HashMap<>();
    }

    public final void onStationLoaded(String areaInfo, HashMap<Integer, Tag> tagMap,
                                      LinkedHashMap<String, Tag> selectedStations,
                                      Integer genreId, Intent intent,
                                      ItemInfo reservationStationInfo) {
        // Any areaInfo that contains "area" anywhere becomes an area tag at key 15; all other
        // values are tried as a station.
        if (areaInfo.contains("area")) {
            AreaTag areaTag = appLinkHandler.createAreaTag(areaInfo, reservationStationInfo.imageUrl);
            if (areaTag != null) {
                tagMap.put(15, areaTag);
            }
        } else {
            StationTag stationTag = appLinkHandler.createStationTag(areaInfo, reservationStationInfo.imageUrl);
            if (stationTag != null) {
                tagMap.put(19, stationTag);
                // The station goes into both the tag map and the station map, so updateTags both
                // keeps and stores it.
                selectedStations.put(stationTag.getUrl(), stationTag);
            }
        }
        // isTagChanged is false, so no search history is saved on this path.
        this.updateTags(genreId, tagMap, selectedStations, false);
        ((ReservationView2) this.navigator).switchFragment(intent.getExtras());
    }

    public void handleAppLink(Uri appLinkUri, Intent intent) {
        Integer genreId = appLinkHandler.parseGenreId(appLinkUri);
        // Without a genre in the link, nothing changes and no fragment switch occurs.
        if (genreId == null) return;
        appLinkHandler.setAppGenreFromAppLink(genreId);
        LinkedHashMap<String, Tag> selectedStations = new LinkedHashMap<>();
        // Create FreeWord tag
        HashMap<Integer, Tag> tagMap = new HashMap<>();
        FreeWordTag freeWordTag = appLinkHandler.parseFreeWordTag(appLinkUri);
        if (freeWordTag != null) {
            tagMap.put(17, freeWordTag);
        }
        // Generate area/station tag
        final String areaInfo = appLinkHandler.getUrlParam(appLinkUri);
        // With no area parameter, tags are applied at once; otherwise they are applied only after
        // the suggestion lookup succeeds.
        if (areaInfo.isEmpty()) {
            this.updateTags(genreId, tagMap, selectedStations, false);
            ((ReservationView2) this.navigator).switchFragment(intent.getExtras());
        } else {
            // On failure, onAreaInfoError only logs, so the tags stay as they were and no fragment
            // switch follows.
            disposables.add(searchRepository.findSuggestionsSingle(areaInfo)
                    .subscribe(
                            reservationAreaInformation -> onStationLoaded(areaInfo, tagMap, selectedStations,
                                    genreId, intent, reservationAreaInformation),
                            this::onAreaInfoError
                    ));
        }
    }

    public final void onAreaInfoError(Throwable throwable) {
        AppLog.logMessage(logTag, "getAreaInfo: " + throwable.getLocalizedMessage());
    }

    public SearchResultImageLoader getSearchImagesFromAppMaster() {
        // Until the app master loads, a loader built with no arguments is returned.
        return appMasterResponse.get() == null
                ? new SearchResultImageLoader()
                : new SearchResultImageLoader(appMasterResponse.get(), showImages);
    }

    public Pair<ShopGenre, List<FacilityService>> getSpecialtyList(Integer genreId, SubTypeTag subTypeTag) {
        AppMasterResponse appMaster = appMasterResponse.get();
        // Without app master data, the genre comes from GenreUtils and the list is empty, with no
        // filtering.
        if (appMaster == null) {
            return new Pair<>(GenreUtils.INSTANCE
                    .genreIdTopToShopGenre(genreId), new ArrayList<>());
        }
        ShopGenre shopGenre;
        List<FacilityService> selectedSpecialty = new ArrayList<>();
        // genreId is unboxed here, so a null value throws NullPointerException. 1, 2 and 3 choose
        // nail, esthe and relax; any other value, 0 included, means hair.
        switch (genreId) {
            case 1:
                shopGenre = ShopGenre.NAIL;
                if (subTypeTag != null) {
                    if (SubType.EYELASH == subTypeTag.getSubType()) {
                        selectedSpecialty = appMaster.getEyelashOnlySpeciality();
                    } else {
                        selectedSpecialty = appMaster.getNailOnlySpeciality();
                    }
                } else {
                    selectedSpecialty = appMaster.getNailSpecialty();
                }
                break;
            case 2:
                shopGenre = ShopGenre.ESTHE;
                selectedSpecialty = appMaster.getEsteSpecialty();
                break;
            case 3:
                shopGenre = ShopGenre.RELAX;
                selectedSpecialty = appMaster.getRelaxSpecialty();
                break;
            default:
                shopGenre = ShopGenre.HAIR;
                List<FacilityService> mensList = searchRepository.orEmptyList(appMaster.getMensModeSpecialty());
                List<FacilityService> hairList = searchRepository.orEmptyList(appMaster.getHairSpecialty());
                // Only the order changes: mens items come first when isDevicePreferenceOff is
                // true, hair items first otherwise.
                if (searchRepository.isDevicePreferenceOff()) {
                    selectedSpecialty.addAll(mensList);
                    selectedSpecialty.addAll(hairList);
                } else {
                    selectedSpecialty.addAll(hairList);
                    selectedSpecialty.addAll(mensList);
                }
                break;
        }
        // Every branch result passes through removeUnspecifiedItems before it is returned.
        return new Pair<>(shopGenre, StringUtils.removeUnspecifiedItems(selectedSpecialty));
    }

    public void restoreState(HashMap<Integer, Tag> tagMap, Integer genreId, ShopSort shopSort, String tag) {
        // Unlike updateTags, this sets the stored values directly: no station pruning, no app
        // master load and no history.
        this.tagMap.set(tagMap);
        this.searchGenre.set(genreId);
        this.sortOrder.set(shopSort);
        Bundle bundle = new Bundle();
        bundle.putString("switch_fragment_tag", tag);
        ((ReservationView2) this.navigator).switchFragment(bundle);
    }
}
