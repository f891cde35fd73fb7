/*
 * Hosts the search results and switches between a list fragment and a maps fragment in
 * fl_container. The static factories build launch intents that carry a tab index and a map of
 * selected tags keyed by tag type. Station tags are handed over through the static
 * stationTagsByUrl field instead. setup either feeds these into the view model and picks a
 * fragment, or passes a deep link to the view model. Back navigation may first show
 * RBDialogFragment; its ToggleState event decides whether the screen is left. A back stack
 * listener turns search off while the map is visible.
 */
package jp.co.valvilio.beauty.android.ui.search.searchresult;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.LocationSource;

import java.util.HashMap;
import java.util.LinkedHashMap;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;
import jp.co.valvilio.beauty.android.ui.favorite.FavoriteErrorDialogFragment;
import jp.co.valvilio.beauty.android.ui.search.SearchActivity;
import jp.co.valvilio.beauty.android.ui.search.sortdialog.SortDialogFragment;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

import org.greenrobot.eventbus.Subscribe;

import unnamed.ActivitySearchResultBinding;
import unnamed.BrowsingRepository;
import unnamed.DeviceUtils;
import unnamed.GenreUtils;
import unnamed.LocationPermissionHelper;
import unnamed.LogoutEvent;
import unnamed.LoginResult;
import unnamed.Navigation;
import unnamed.ReservationSearchViewModel;
import unnamed.ReservationView2;
import unnamed.SalonSearchViewModel;
import unnamed.SearchResultViewModel;
import unnamed.ShopGenre;
import unnamed.ShopSort;
import unnamed.ToggleState;
import unnamed.UiHelper;

public class SearchResultActivity
        extends BaseActivity<ActivitySearchResultBinding, ReservationSearchViewModel>
        implements ReservationView2, LocationSource.OnLocationChangedListener,
        FragmentManager.OnBackStackChangedListener {
    /**
     * setup reads "tabIndex" back with a default of 0 when the extra is missing.
     */
    private static Intent createBaseIntent(Context context, int i) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("tabIndex", i);
        return intent;
    }

    public static Intent createSuggestSearchIntent(Context context, int i,
                                                   HashMap<Integer, Tag> tagObjectMap,
                                                   String fragmentTag,
                                                   LinkedHashMap<String, StationTag> selected) {
        Intent intent = createBaseIntent(context, i);
        intent.putExtra("selected_tags", tagObjectMap);
        intent.setType("suggest_search");
        intent.putExtra("switch_fragment_tag", fragmentTag);
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The static map is written here, not put into the intent; setup later passes it to
        // updateTags.
        stationTagsByUrl = selected;
        return intent;
    }

    /**
     * Picks the tag-map key from the tag's type. For example, an AreaTag of type name "Station"
     * with URL u becomes a StationTag under key 19, and the static map becomes {u → that tag}.
     * tagObject must be non-null, and any type other than 0 or 19 must be an AreaTag or the cast
     * fails.
     */
    public static Intent createTagIntent(Context context, int i, Tag tagObject, DateTag dateTag) {
        Intent intent = createBaseIntent(context, i);
        HashMap<Integer, Tag> tagMap = new HashMap<Integer, Tag>();
        LinkedHashMap<String, StationTag> newStationTagsByUrl = new LinkedHashMap<String, StationTag>();
        if (tagObject.tagType() == 0) {
            tagMap.put(0, tagObject);
        } else if (19 == tagObject.tagType()) {
            StationTag stationTag = (StationTag) tagObject;
            newStationTagsByUrl.put(stationTag.getUrl(), stationTag);
            stationTagsByUrl = newStationTagsByUrl;
            tagMap.put(19, tagObject);
        } else {
            // Area tags of type "Station" are converted into station tags
            AreaTag areaTag = (AreaTag) tagObject;
            // String.matches needs the whole string to match the pattern, so only the exact type
            // name "Station" is converted.
            if (areaTag.getTypeName().matches("Station")) {
                StationTag stationTag = new StationTag(areaTag.getName(),areaTag.getPrefecture(), areaTag.getId(),
                        areaTag.getUrl(), areaTag.getTypeName());
                newStationTagsByUrl.put(areaTag.getUrl(), stationTag);
                stationTagsByUrl = newStationTagsByUrl;
                tagMap.put(19, stationTag);
            } else {
                tagMap.put(15, tagObject);
            }
        }
        // The date tag is optional and goes under its own key, 4.
        if (dateTag != null) {
            tagMap.put(4, dateTag);
        }
        intent.putExtra("selected_tags", tagMap);
        return intent;
    }

    @Override
    public boolean shouldBindRewards() {
        return true;
    }

    /**
     * Shared by all instances. createTagIntent replaces it only when it builds a station tag, so
     * for keys 0 and 15 the earlier selection stays.
     */
    public static LinkedHashMap<String, StationTag> stationTagsByUrl = new LinkedHashMap<String, StationTag>();
    @Override
    public void hideProgress() {
        // Acts on the visible fragment. On the list, a logged-out user who has not set "do not ask
        // again" gets the confirmation dialog, and leaving is deferred to the ToggleState event.
        // On the map, the action is logged before going back. In every other case the code goes
        // straight back.
        String tag = getVisibleFragmentTag();
        if ("\u691c\u7d22\u7d50\u679c".equals(tag) && !viewModel.isLoggedIn()
                && !viewModel.searchRepository.getMPreferenceDataSource().getDevicePreference().isDoNotAskAgain()) {
            trackingManager.trackAction("search_result:search_result.open.back");
            rbDialog = RBDialogFragment.newInstance();
            rbDialog.show(getSupportFragmentManager(), RBDialogFragment.TAG);
        } else if (SearchResultMapsFragment.SEARCH_RESULT_MAPS_FRAGMENT_TAG.equalsIgnoreCase(tag)) {
            trackingManager.trackAction("search_result:salons_on_map.open.back");
            onBackPressedInternal();
        } else {
            onBackPressedInternal();
        }
    }

    @Override
    public void hideError() {
        startLogin(6);
    }

    private String getVisibleFragmentTag() {
        Fragment fragment = getVisibleFragment();
        // Returns an empty string rather than null when no fragment is visible, so the equals
        // calls in callers get a non-null tag.
        return fragment != null ? fragment.getTag() : "";
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        // The new location is pushed into the view model's favoriteError holder after the base
        // class handles it.
        viewModel.favoriteError.setValue(location);
    }

    private void setup(final Intent intent) {
        // The reward action is logged only for intents typed "suggest_search", the type set by
        // createSuggestSearchIntent.
        if ("suggest_search".equals(intent.getType())) {
            appSDKManager.getRewardManager().logAction("Search Salon", getString(R.string.eventid_search_salon));
        }
        fragmentManager.addOnBackStackChangedListener(this);
        Uri referrerUri = viewModel.getDeepLinkUri(intent);
        // With no deep link URI the intent extras drive the screen. Otherwise the view model
        // handles the link, and switchFragment is not called here.
        if (referrerUri == null) {
            int tabIdx = intent.getIntExtra("tabIndex", 0);
            HashMap<Integer, Tag> tagMap = (HashMap<Integer, Tag>) intent
                    .getSerializableExtra("selected_tags");
            // updateTags must run before switchFragment, because switchFragment decides from
            // viewModel.tagMap.
            viewModel.updateTags(tabIdx, tagMap, (LinkedHashMap) stationTagsByUrl, true);
            switchFragment(intent.getExtras());
        } else {
            viewModel.handleAppLink(referrerUri, intent);
        }
    }

    public final void setupViewModel() {
        viewModel.setNavigator(this);
        viewModel.itemCount.set(DeviceUtils.getScreenWindowWidth2(this));
        setSupportActionBar(dataBinding.toolbar);
    }

    @Override
    public void showFacility(ShopSort sortType, boolean isLoggedIn, boolean locationReady) {
        // Kept in a field so onPause can dismiss it.
        sortDialog = SortDialogFragment.newInstance(sortType, isLoggedIn, locationReady);
        sortDialog.show(getSupportFragmentManager(), SortDialogFragment.TAG);

    }

    @Override
    public void showEmpty() {
        // Login type 11 is the one onLoginEvent checks before resuming a stored reservation.
        startLogin(11);
    }

    @Override
    public void onBackPressedInternal() {
        // From the list the screen is left. From the map, the back stack is popped to the list
        // entry, which flag 0 keeps. The list's tags, sort and shop count are then copied into the
        // activity's view model and title. The list fragment must still be registered under its
        // tag, or the cast result is null. Any other fragment is ignored.
        Fragment fragment = getVisibleFragment();
        if (fragment instanceof SearchResultFragment) {
            finishOrReturnToRoot();
        } else if (fragment instanceof SearchResultMapsFragment) {
            fragmentManager.popBackStack("\u691c\u7d22\u7d50\u679c", 0);
            SearchResultViewModel vm = ((SearchResultFragment) getSupportFragmentManager()
                    .findFragmentByTag("\u691c\u7d22\u7d50\u679c")).getViewModel();
            viewModel.tagMap.set(vm.tagMap.get());
            viewModel.sortOrder.set(vm.sortType.get());
            viewModel.setActionBarTitle(vm.shopCountLiveData.getValue(), viewModel.tagMap.get());
        }
    }

    @Override
    public void showError() {
        // The location wait starts only once checkLocationReady reports true.
        if (!checkLocationReady()) {
            return;
        }
        startLocationWaitBlocking(false);
    }

    @Override
    public void onBackStackChanged() {
        // Runs after every back stack change, so search is off exactly while the maps fragment is
        // on top.
        viewModel.isSearchEnabled.set(!(getVisibleFragment() instanceof SearchResultMapsFragment));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViewModel comes first so the navigator and toolbar are in place before setup
        // selects a fragment.
        setupViewModel();
        setup(getIntent());
        UiHelper.applyWindowInsets(dataBinding.contentView);
    }

    /**
     * Removes the back stack listener and releases references held by the activity
     */
    @Override
    public void onDestroy() {
        // Clears the view model's reference. The listener is then removed before the manager
        // reference is dropped.
        if (null != viewModel.appMasterResponse) {
            viewModel.appMasterResponse.set(null);
        }
        if (fragmentManager != null) {
            fragmentManager.removeOnBackStackChangedListener(this);
        }
        fragmentManager = null;
        super.onDestroy();
    }

    @Override
    @Subscribe(sticky = true)
    public void onLoginEvent(LoginResult event) {
        super.onLoginEvent(event);
        // The login type is checked for null first because comparing it with 11 unboxes it.
        if (event.getLoginType() != null
                && 11 == event.getLoginType()
                && viewModel.reservationInformation != null) {
            showReservation(viewModel.reservationInformation);
        }
    }

    @Override
    @Subscribe(sticky = true)
    public void onLogoutEvent(LogoutEvent event) {
        super.onLogoutEvent(event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // Login redirect intents are not re-run here. Otherwise the new intent replaces the old one, so
        // later getIntent()-based deep link checks see the latest.
        if (authManager.isValidAuthIntent(intent)) {
            return;
        }
        setIntent(intent);
        setup(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dialogs held in fields are dismissed on pause. dismissAllowingStateLoss does not throw
        // if the state has already been saved.
        if (sortDialog != null && sortDialog.isVisible()) {
            sortDialog.dismissDialog();
        }
        if (favoriteErrorDialog != null && favoriteErrorDialog.isVisible()) {
            favoriteErrorDialog.dismissAllowingStateLoss();
        }
        if (rbDialog != null && rbDialog.isVisible()) {
            rbDialog.dismissDialog();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every request code is treated alike: the location wait restarts whenever location
        // permission is granted.
        if (!LocationPermissionHelper.isLocationAllowed(this)) {
            return;
        }
        startLocationWaitBlocking(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!viewModel.isFeatureEnabled()) {
            setBrowserId();
        }
    }

    @Subscribe
    public void onSearchResultCloseDialogBtnClicked(ToggleState event) {
        // The event is removed from the bus's sticky store before acting. Only true leaves the
        // screen.
        mEventBus.removeStickyEvent(event);
        if (event.getEnabled()) {
            finishOrReturnToRoot();
        }
    }

    @Override
    public void openWebFragment(String url) {
        Navigation.openWebViewScreen(this, url);
    }

    @Override
    public void showRetry() {
        // Builds a new search from the visible fragment's state. The map uses tagCount, activeTags
        // and its search text. The list uses shopCount and tagMap. If neither matches, the count
        // falls back to searchGenre and the tag map stays empty.
        Fragment fragment = getVisibleFragment();
        if (fragment == null) {
            return;
        }
        String from = getVisibleFragmentTag();
        int tagCount = viewModel.searchGenre.get();
        HashMap<Integer, Tag> tagIdMap = new HashMap<>();

        if (fragment instanceof SearchResultMapsFragment) {
            SalonSearchViewModel vm = ((SearchResultMapsFragment) fragment).getViewModel();
            tagCount = vm.tagCount.get();
            tagIdMap.putAll(vm.activeTags.get());
            viewModel.searchText.set(vm.searchParameters.get());
            trackingManager.trackAction("search_result:salons_on_map.open.search");
        } else if (fragment instanceof SearchResultFragment) {
            SearchResultViewModel vm = ((SearchResultFragment) fragment).getViewModel();
            tagCount = vm.shopCount.get();
            tagIdMap.putAll(vm.tagMap.get());
            trackingManager.trackAction("search_result:search_result.open.search");
        }
        Intent i = SearchActivity.createSuggestSearchIntent(this, tagCount, tagIdMap, from,
                viewModel.selectedStations);
        // A deep-linked screen starts the search with NEW_TASK only; otherwise CLEAR_TOP is added.
        if (viewModel.isDeepLink(getIntent())) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(i);
    }

    @Override
    public void showFavoriteErrorMessage(int errorId) {
        // The view model's top genre id is converted to a ShopGenre for the error dialog.
        ShopGenre genreNode = GenreUtils.INSTANCE.genreIdTopToShopGenre(viewModel.searchGenre.get());
        FavoriteErrorDialogFragment.Companion factory = FavoriteErrorDialogFragment.Companion;
        favoriteErrorDialog = factory.newInstance(errorId, genreNode);
        favoriteErrorDialog.show(getSupportFragmentManager(), factory.getTAG_FAVORITE_ERROR_DIALOG_FRAGMENT());

    }

    @Override
    public void switchFragment(final Bundle bundle) {
        // A missing, null or empty tag map means there is nothing to show, so the screen is left.
        if (viewModel.tagMap == null
                || viewModel.tagMap.get() == null
                || viewModel.tagMap.get().isEmpty()) {
            finishOrReturnToRoot();
        } else {
            // The "switch_fragment_tag" extra is set by createSuggestSearchIntent; any other
            // value, or no bundle, shows the list.
            if (bundle != null && SearchResultMapsFragment.SEARCH_RESULT_MAPS_FRAGMENT_TAG.equals(
                    bundle.getString("switch_fragment_tag"))) {
                showMapsFragment();
            } else {
                showResultFragment();
            }
        }
    }

    /**
     * When opened as a deep link or as the task root, goes on to the top screen;
     * otherwise returns RESULT_OK to the caller and finishes the current activity.
     */
    public final void finishOrReturnToRoot() {
        if (viewModel.isDeepLink(getIntent()) || isTaskRoot()) {
            finishAffinityToTop();
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public ReservationSearchViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelProviderFactory).get(ReservationSearchViewModel.class);
    }

    public final void showMapsFragment() {
        // POP_BACK_STACK_INCLUSIVE also removes the named entry itself, so the old map is gone
        // before the new one is added.
        if (getVisibleFragment() instanceof SearchResultMapsFragment) {
            // if fragment is already shown then remove it first
            fragmentManager.popBackStack(SearchResultMapsFragment.SEARCH_RESULT_MAPS_FRAGMENT_TAG,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        performFragmentTransaction(BaseActivity.FragmentOperation.HIDE_PARENT, UiHelper.findFragment(fragmentManager,
                R.id.fl_container), SearchResultMapsFragment.newInstance(),
                R.id.fl_container, SearchResultMapsFragment.SEARCH_RESULT_MAPS_FRAGMENT_TAG);
    }

    public final void showResultFragment() {
        // The list entry and everything above it are popped before a fresh SearchResultFragment
        // replaces the container.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack("\u691c\u7d22\u7d50\u679c", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        addFragment(BaseActivity.FragmentOperation.REPLACE, SearchResultFragment.newInstance(), R.id.fl_container,
                "\u691c\u7d22\u7d50\u679c");
    }

    @Override
    public void showReservation(ReservationInformation info) {
        Navigation.openReservationStepsScreen(this, info);
    }


    /**
     * These dialog fields let onPause find and dismiss whatever dialog is still showing.
     */
    public SortDialogFragment sortDialog;

    public RBDialogFragment rbDialog;

    public FavoriteErrorDialogFragment favoriteErrorDialog;

    public BrowsingRepository reservationHelper;

    @Override
    public int getBindingVariable() {
        return 79;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

}
