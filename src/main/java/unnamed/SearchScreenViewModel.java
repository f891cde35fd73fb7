/*
 * View model for the search and home screen. It holds observable state for date labels,
 * area/GPS/station tags, app-master image URLs, the menu and a loading flag. It routes app links
 * to screens and rebuilds the saved area of a genre as a GPS or area tag. App-master data arrives
 * through an Rx subscription kept in disposables and picks staging URL variants when isStaging is
 * set. Navigation calls cast navigator to CouponHubView, so the navigator must implement it.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.model.ImageItem;
import jp.co.valvilio.beauty.android.domain.model.SearchResultAppLink;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.FreeWordTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchScreenViewModel extends BaseViewModel3 {

    public final ObservableInt tabSelection = new ObservableInt();

    /**
     * Starts as View.GONE until refreshProgressVisibility sets it from the preference repository.
     */
    public final ObservableInt progressVisibility = new ObservableInt(View.GONE);
    public final ObservableInt contentVisibility = new ObservableInt(View.GONE);
    /**
     * Read through getTabSelected, which treats an unset value as 0.
     */
    public final MutableLiveData<Integer> tabSelected = new MutableLiveData<>();
    public final MutableLiveData<String> todayDate = new MutableLiveData<>();
    public final MutableLiveData<String> tomorrowDate = new MutableLiveData<>();
    public final MutableLiveData<String> saturdayDate = new MutableLiveData<>();
    public final MutableLiveData<String> sundayDate = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isHoliday = new MutableLiveData<>();
    public final MutableLiveData<Integer> holidayVisibility = new MutableLiveData<>();
    public final MutableLiveData shopListStatus = new MutableLiveData();
    public final MutableLiveData<AreaTag> areaTags = new MutableLiveData<>();
    public final MutableLiveData<GPSTag> gpsTags = new MutableLiveData<>();
    public final MutableLiveData<SparseArray<boolean[]>> stationTags = new MutableLiveData<>();
    public final MutableLiveData<AppMasterResponse> appMaster = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pullRefreshing = new MutableLiveData<>();
    public final ObservableBoolean menuEnabled = new ObservableBoolean(true);
    /**
     * Set by buildMenuItems to the server menu list followed by a settings entry.
     */
    public final ObservableField menuItems = new ObservableField();
    public final ObservableField<DateTag> searchWord = new ObservableField<>();
    public final MutableLiveData<String> keyword = new MutableLiveData<>();
    public final ObservableField<Integer> titleText = new ObservableField<>();
    /**
     * These URLs start as empty strings so bindings never see null before the app master loads.
     */
    public final ObservableField<String> topShopImageUrl = new ObservableField<>("");
    public final ObservableField<String> topShopNoImageUrl = new ObservableField<>("");
    public final ObservableField<String> reservationShopImageUrl = new ObservableField<>("");
    public final ObservableField<String> reservationShopNoImageUrl = new ObservableField<>("");
    public final ObservableBoolean showBanner = new ObservableBoolean(false);
    public final ObservableBoolean searchEnabled = new ObservableBoolean(true);
    /**
     * Driven by checkLogin: false when logged out or on error, otherwise true only for a positive
     * result.
     */
    public final ObservableBoolean loadingFlag = new ObservableBoolean(false);
    public final SearchRepository areaRepository;
    public final BrowsingRepository preferenceRepository;
    public final RewardsManager pointRepository;
    public final SparseArray<boolean[]> tagArray = new SparseArray<>();
    public final Application application;
    /**
     * Chooses the STG variant of each app-master URL.
     */
    public final boolean isStaging;
    public final AppLinkHandler appLinkParser;
    public final LocationProvider locationProvider;
    public final AuthSessionHelper loginChecker;
    public final Preferences statusRepository;

    public SearchScreenViewModel(
        SearchRepository areaRepository,
        BrowsingRepository preferenceRepository,
        RewardsManager pointRepository,
        boolean isStaging,
        AppLinkHandler appLinkParser,
        LocationProvider locationProvider, AuthSessionHelper loginChecker,
        Preferences statusRepository) {
        this.areaRepository = areaRepository;
        this.preferenceRepository = preferenceRepository;
        this.pointRepository = pointRepository;
        // Taken from the App singleton rather than injected; loadAreaSelected uses it to resolve
        // the current-location label.
        this.application = App.getInstance();
        this.isStaging = isStaging;
        this.appLinkParser = appLinkParser;
        this.locationProvider = locationProvider;
        this.loginChecker = loginChecker;
        this.statusRepository = statusRepository;
    }

    public LiveData<Boolean> getPointStatusLiveData() {
        return statusRepository.getPointStatus();
    }

    public void handleScreenLink(String url) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String screenType = appLinkParser.getScreenType(url);
        // Unknown screen types fall through to the web fragment, just as WEB_VIEW_SCREEN does.
        switch (screenType) {
            case "TOP_SCREEN":
                // nothing to open
                break;
            case "SEARCH_RESULT_SCREEN":
                // Without a genre ID, no screen is opened.
                Integer genreId = appLinkParser.parseGenreFromUrl(url);

                if (genreId != null) {
                    appLinkParser.setAppGenreFromAppLink(genreId);

                    // parse genre variable to setup search result parameters
                    HashMap tags = new HashMap();
                    // Local map that hides the field of the same name; it is keyed by station URL
                    // and keeps insertion order.
                    LinkedHashMap tagArray = new LinkedHashMap();

                    FreeWordTag extFeature = appLinkParser.parseFreeWordFromUrl(url);
                    if (extFeature != null) {
                        // Keys 17, 19 and 15 are the slots this method uses for the free-word,
                        // station and area tags.
                        tags.put(17, extFeature);
                    }

                    // parse attribute info
                    String param = appLinkParser.getUrlParamFromString(url);

                    // With no attribute parameter, the result screen opens at once with at most
                    // the free-word tag.
                    if (param.isEmpty()) {
                        SearchResultAppLink resultAppLink = new SearchResultAppLink(genreId, tags, tagArray);
                        ((CouponHubView) this.navigator).openSearchResultScreen(resultAppLink);
                    } else {
                        // Otherwise a suggestion is fetched asynchronously. The screen opens only
                        // on success, and a failure is just logged with no navigation.
                        disposables.add(areaRepository.awaitSuggestionSingle(param)
                            .subscribe((suggestAPIResult) -> {
                                // A parameter containing "area" builds an AreaTag. Any other
                                // parameter is treated as a station.
                                if (!param.contains("area")) {
                                    // parse destination url
                                    StationTag stationTag = appLinkParser.createStationTag(param, suggestAPIResult.imageUrl);

                                    // A null tag still opens the result screen, just without a
                                    // location tag.
                                    if (stationTag != null) {
                                        tags.put(19, stationTag);
                                        tagArray.put(stationTag.getUrl(), stationTag);
                                    }
                                } else {
                                    // parse destination url
                                    AreaTag areaTag = appLinkParser.createAreaTag(param, suggestAPIResult.imageUrl);

                                    if (areaTag != null) {
                                        tags.put(15, areaTag);
                                    }
                                }

                                SearchResultAppLink resultAppLink = new SearchResultAppLink(genreId, tags, tagArray);
                                ((CouponHubView) this.navigator).openSearchResultScreen(resultAppLink);
                            }, throwable -> {
                                AppLog
                                    .logMessage(logTag, "getAreaInfo: " + throwable.getLocalizedMessage());
                            }));
                    }
                }
                break;
            case "COUPON_SCREEN":
                ((CouponHubView) this.navigator).openMyCouponScreen();
                break;
            case "EXTERNAL_WEB_BROWSER":
                ((CouponHubView) this.navigator).showMessage(url);
                break;
            case "SALON_TOP_SCREEN":
                // parse shop id
                String newUrl = appLinkParser.getUrlFromString(url);
                String shopId = appLinkParser.getShopIdOrEmpty(newUrl);
                openSalonTop(shopId, newUrl);
                break;
            case "WEB_VIEW_SCREEN":
                this.openWebPage(url);
                break;
            default:
                this.openWebPage(url);
                break;
        }
    }

    public void onBannerClicked(String url) {
        ((CouponHubView) this.navigator).processBannerClicked(url);
    }

    public void openDefaultWebPage() {
        // Opens the reservation list page in the web fragment.
        String url = BeautyUrlUtils.createReservationListUrl2();
        this.openWebPage(url);
    }

    //region Exposed functions
    public LiveData<ReservationStatus2> getReservationStatusLiveData() {
        return statusRepository.getReservationStatus();
    }

    public void showProgress(boolean isShow) {
        ((CouponHubView) this.navigator).setRefreshEnabled(isShow);
    }

    public void showError(String message){
        ((CouponHubView) this.navigator).showErrorMessage(message);
    }

    public void selectArea(AreaTag areaTag) {
        areaRepository.saveAreaHistory(areaTag, App.getInstance().getGenre());
    }

    public void reloadAreaForTab() {
        // Uses the tab index as the genre ID, 0 when no tab is set.
        loadAreaSelected(getTabSelected());
    }

    public void refreshProgressVisibility() {
        progressVisibility.set(preferenceRepository.getAuthVisibility());
    }

    public void setPullRefreshing(boolean isPullRefreshing) {
        // postValue allows calls from a background thread. The flag is also saved as the device
        // preference.
        pullRefreshing.postValue(isPullRefreshing);
        preferenceRepository.setDevicePreferenceFlag(isPullRefreshing);
    }
    //endregion

    public void checkLogin() {
        // Logged-out users get loadingFlag false with no subscription.
        if (!isLoggedIn()) {
            loadingFlag.set(false);
            return;
        }
        // Callback returns null to satisfy the Unit return type. An error clears the flag and is
        // recorded. Otherwise the flag is true only for a positive result: 0 gives false, 3 gives
        // true.
        locationProvider.subscribeMessages((Function2<Integer, Exception, Unit>) (result, error) -> {
            if (error != null) {
                loadingFlag.set(false);
                AppLog.recordException2(error);
                return null;
            }

            loadingFlag.set(result > 0);
            return null;
        });
    }


    /**
     * A JSON object with a "name" key is parsed as a whole by Gson, or gives null if the name is
     * empty. Without that key, the positional values list is parsed by hand. Any exception yields
     * null.
     */
    public final AreaTag deserializeArea(List areaList, JSONObject area, String areaJson) {
        try {
            if (area.has("name")) {
                if (!TextUtils.isEmpty(area.optString("name"))) {
                    AppLog.logMessage(logTag, "deserialize Area: deserialize via gson");
                    return new Gson().fromJson(areaJson, AreaTag.class);
                } else {
                    return null;
                }
            }

            AppLog.logMessage(logTag, "deserialize Area: proguard rules not added, so deserialize manually");
            return deserializeAreaManually(areaList);
        } catch (Exception e) {
            return null;
        }
    }

    public LiveData<AppMasterResponse> getAppMaster() {
        // Subscribes on every call and adds a new disposable each time. The returned LiveData is
        // filled later by onAppMasterLoaded, and an error is only logged, leaving the value
        // unchanged.
        disposables.add(preferenceRepository.getAppMaster().subscribe(this::onAppMasterLoaded,
            throwable -> AppLog.logMessage(logTag, "getAppMaster: " + throwable.getLocalizedMessage())));
        return appMaster;
    }

    public int getTabSelected() {
        return tabSelected.getValue() == null ? 0 : (int) tabSelected.getValue();
    }

    /**
     * Reads values by position: 0 name, 1 ID, 3 prefecture, 4 URL; index 2 is ignored. Name, ID
     * and URL must be non-empty. A list of fewer than five values throws inside the try and
     * returns null.
     */
    public final AreaTag deserializeAreaManually(List areaList) {
        try {
            if (TextUtils.isEmpty((CharSequence) areaList.get(0)) ||
                TextUtils.isEmpty((CharSequence) areaList.get(1)) ||
                TextUtils.isEmpty((CharSequence) areaList.get(4))) {
                return null;
            }

            AreaTag areaTag = new AreaTag();

            areaTag.setName((String) areaList.get(0));

            String areaId = (String) areaList.get(1);
            // The ID is stored only if it contains "eki" or "area"; otherwise it stays unset.
            if (areaId.contains("eki") || areaId.contains("area")) {
                areaTag.setId(areaId);
            }

            String prefectureName = (String) areaList.get(3);
            if (!TextUtils.isEmpty(prefectureName)) {
                areaTag.setPrefecture(prefectureName);
            }

            String url = (String) areaList.get(4);
            // "eki" is checked first, so a URL containing both becomes a Station. A URL with
            // neither leaves the URL and type name unset, but the tag is still returned.
            if (url.contains("eki")) {
                areaTag.setUrl(url);
                areaTag.setTypeName("Station");
            } else if (url.contains("area")) {
                areaTag.setUrl(url);
                areaTag.setTypeName("Area");
            }
            return areaTag;
        } catch (Exception e) {
            return null;
        }
    }

    public String getAppLinkParam(Intent intent, String param) {
        return appLinkParser.getStringExtra(intent, param);
    }

    /**
     * Returns "" before the app master loads and for unknown keys. Only favNoImage has no staging
     * variant.
     */
    public String getBaseImageUrl(String key) {
        AppMasterResponse master = appMaster.getValue();

        if (master == null) {
            return "";
        }

        switch (key) {
            case "favHairBaseImage":
                return isStaging ? master.getFavoriteHairStyleImageURLSTG() :
                    master.getFavoriteHairStyleImageURL();

            case "favNailBaseImage":
                return isStaging ? master.getFavoriteNailDesignImageURLSTG() :
                    master.getFavoriteNailDesignImageURL();

            case "favSalonBaseImage":
                return isStaging ? master.getFavoriteSalonImageURLSTG() :
                    master.getFavoriteSalonImageURL();

            case "favStaffBaseImage":
                return isStaging ? master.getFavoriteStaffImageURLSTG() :
                    master.getFavoriteStaffImageURL();

            case "favNoImage":
                return master.getNoImageURL();

            default:
                return "";
        }
    }

    public void loadAreaSelected(int genreId) {
        // The saved area is a JSON object whose values are collected in the order keys() yields
        // them.
        String area = preferenceRepository.getAreaSelectedPreference().getAreaByCategory(genreId);
        AppLog.logMessage(logTag, "getGenreAreaSelected: " + area);
        // An empty preference posts nothing.
        if (!TextUtils.isEmpty(area)) {
            try {
                JSONObject areaJsonObject = new JSONObject(area);
                Iterator iter = areaJsonObject.keys();
                List list = new ArrayList();
                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    String value = areaJsonObject.getString(key);
                    list.add(value);
                }
                if (!StringUtils.isEmptyCollection(list)) {
                    // One to three values post a current-location GPS tag. Four or more go through
                    // deserializeArea, which can post null. An empty object posts nothing.
                    if (list.size() <= 3) {
                        gpsTags.postValue(new GPSTag(application.getString(R.string.current_location)));
                    } else {
                        areaTags.postValue(deserializeArea(list, areaJsonObject, area));
                    }
                }
            } catch (JSONException ex) {
                // Malformed JSON is recorded, and nothing is posted.
                AppLog.recordException2(ex);
            }
        }
    }

    public void setDateLabels() {
        // Uses setValue, so this must run on the main thread.
        todayDate.setValue(DateUtils.getToday());
        tomorrowDate.setValue(DateUtils.getTomorrow());
        saturdayDate.setValue(DateUtils.getSaturday());
        sundayDate.setValue(DateUtils.getSunday());
        // Visibility is the inverse of the holiday flag: on a holiday, holidayVisibility is GONE.
        if (DateUtils.isHoliday()) {
            isHoliday.setValue(true);
            holidayVisibility.setValue(View.GONE);
        } else {
            isHoliday.setValue(false);
            holidayVisibility.setValue(View.VISIBLE);
        }
    }

    public boolean isLoggedIn() {
        return loginChecker.isAuthenticated();
    }

    public boolean isLocationEnabled() {
        return preferenceRepository.isDevicePreferenceEnabled();
    }

    public final void onAppMasterLoaded(AppMasterResponse appMasterResponse) {
        topShopImageUrl.set(
            isStaging ? appMasterResponse.getTopShopImageURLSTG()
                : appMasterResponse.getTopShopImageURL());
        // The no-image URL is a prefix joined with the shared no-image path: prefix "a/" and path
        // "b.png" give "a/b.png".
        topShopNoImageUrl.set(
            (isStaging ? appMasterResponse.getTopShopNoImageURLSTG() :
                appMasterResponse.getTopShopNoImageURL())
                .concat(appMasterResponse
                .getNoImageURL()));

        // Posts the master and updates the reservation URLs before the response is persisted.
        appMaster.postValue(appMasterResponse);
        setReservationShopImageUrls(appMasterResponse);
        preferenceRepository.setAppMasterResponse(appMasterResponse);
    }

    public void buildMenuItems(Context context, AppMasterResponse appMasterResponse) {
        // Does nothing without a master or its menu, leaving menuItems unchanged.
        if (appMasterResponse == null || appMasterResponse.getHumburgerMenu() == null) {
            return;
        }
        ImageItem setting = new ImageItem();
        setting.imageURL = context.getString(R.string.ic_settings);
        setting.menuName = context.getString(R.string.menu_setting);
        // The settings entry always comes after the server-provided menu items.
        setting.url = "beauty://setting";

        List menus = new ArrayList();
        menus.addAll(appMasterResponse.getHumburgerMenu());
        menus.add(setting);
        menuItems.set(menus);
    }

    public void setReservationShopImageUrls(@Nullable AppMasterResponse appMasterResponse) {
        if (appMasterResponse == null) {
            return;
        }
        reservationShopImageUrl.set(
            isStaging ? appMasterResponse.getReservationHistoryShopImageURLSTG() :
                appMasterResponse.getReservationHistoryShopImageURL());
        // Built like topShopNoImageUrl: a staging or production prefix plus the shared no-image
        // path.
        reservationShopNoImageUrl.set(
            (isStaging ? appMasterResponse.getReservationHistoryShopNoImageURLSTG()
                : appMasterResponse.getReservationHistoryShopNoImageURL()) + appMasterResponse
                .getNoImageURL());
    }

    //region Navigation functions
    public void openHomeScreen() {
        ((CouponHubView) this.navigator).closeScreen();
    }

    public void openMyPage() {
        ((CouponHubView) this.navigator).navigateBack();
    }

    public void setNavigationVisible(boolean visible) {
        ((CouponHubView) this.navigator).setLoadingVisible(visible);
    }

    public void openScreenWithParams(String url, String topHeader) {
        ((CouponHubView) this.navigator).openCouponDetail(url, topHeader);
    }

    public void refreshPoints() {
        pointRepository.openPortal();
    }

    public void openSalonTop(String shopId, String shopUrl) {
        ((CouponHubView) this.navigator).openSalonTopScreen(shopId, shopUrl);
    }

    public void openWebPage(String path) {
        ((CouponHubView) this.navigator).openWebFragment(path);
    }
}
