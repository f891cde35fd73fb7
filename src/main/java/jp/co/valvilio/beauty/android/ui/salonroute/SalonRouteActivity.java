/*
 * Hosts a salon's map and a route-selection list in one container, and hands the chosen route
 * source to an external map app. onCreate copies the shop bundle into ShopDetailViewModel,
 * registers for back-stack changes, adds the map fragment and prepares the map-app dialog
 * listener. Choosing a tag stores it and opens a confirmation dialog; for the current-location tag
 * this happens only once location is ready. OK in that dialog builds a map intent, and a GPSTag
 * first waits for a location fix. The action-bar title and a visibility flag follow whichever
 * fragment is on top of the container.
 */
package jp.co.valvilio.beauty.android.ui.salonroute;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;
import jp.co.valvilio.beauty.android.ui.common.BaseActivity;
import jp.co.valvilio.beauty.android.ui.salonroute.routeselection.RouteSelectFragment;
import jp.co.valvilio.beauty.android.ui.salonroute.salonmap.SalonMapFragment;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SuggestionHeaderTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

import unnamed.ClickTrackingEvent;
import unnamed.LocationPermissionHelper;
import unnamed.SearchRouteBinding;
import unnamed.SearchTagView;
import unnamed.ShopDetailViewModel;
import unnamed.SystemDialogClickListener;
import unnamed.UiHelper;
import unnamed.AppLog;

/**
 * サロンの地図と経路選択を表示する画面。
 */
public class SalonRouteActivity extends BaseActivity<SearchRouteBinding, ShopDetailViewModel>
        implements SearchTagView, FragmentManager.OnBackStackChangedListener {

    /**
     * Created by setupDialogListener and cleared in onDestroy. showMapAppDialog recreates it
     * whenever it is null.
     */
    public SystemDialogClickListener mapAppDialogListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_salon_route;
    }

    @Override
    public int getBindingVariable() {
        return 88;
    }

    @Override
    public ShopDetailViewModel createViewModel() {
        return new ViewModelProvider(this, viewModelProviderFactory).get(ShopDetailViewModel.class);
    }

    @Override
    public void onBackStackChanged() {
        // Runs after every back-stack change. Each title string matches the back-stack name used
        // when that fragment was added. Any other fragment type leaves the title and flag
        // unchanged.
        Fragment fragment = UiHelper.findFragment(fragmentManager, R.id.root_view);

        if (fragment instanceof SalonMapFragment) {
            viewModel.getActionBarTitle().set("\u30b5\u30ed\u30f3\u306e\u5730\u56f3");
            viewModel.getVisible().set(true);
        } else if (fragment instanceof RouteSelectFragment) {
            viewModel.getActionBarTitle().set("\u7d4c\u8def\u3092\u9078\u629e");
            viewModel.getVisible().set(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViewModel runs first, so the shop data is already in the view model when
        // setupActivity adds the map fragment.
        setupViewModel();
        setupActivity();
        setupDialogListener();
        UiHelper.applyWindowInsets(dataBinding.getRoot());
    }

    @Override
    public void onDestroy() {
        if (mapAppDialogListener != null) {
            mapAppDialogListener = null;
        }
        if (fragmentManager != null) {
            // Unregisters this activity so the fragment manager stops calling back into it after
            // destruction.
            fragmentManager.removeOnBackStackChangedListener(this);
        }
        super.onDestroy();
    }

    private void setupActivity() {
        viewModel.setNavigator(this);
        fragmentManager.addOnBackStackChangedListener(this);
        switchFragment(getIntent().getExtras());
    }

    private void setupDialogListener() {

        if (mapAppDialogListener != null) return;

        mapAppDialogListener = new SystemDialogClickListener() {

            @Override
            public void onStart() {
                super.onStart();

                // This onStart hook records the cancel events through both trackRatClick and
                // trackFirebaseBundle.
                getMapCancelTracker(SalonRouteActivity.this)
                        .trackRatClick("top:switch_map_app.cancel");
                getMapCancelClickTracker(SalonRouteActivity.this)
                        .trackFirebaseBundle(ClickTrackingEvent.SWITCH_MAP_APP_CANCEL_CLICK, null);
            }

            @Override
            public void onOkClick() {
                super.onOkClick();
                // The OK click is tracked before the map app is opened, so it is recorded even
                // when openMapApp returns early.
                getMapOpenTracker(SalonRouteActivity.this)
                        .trackFirebaseBundle(ClickTrackingEvent.SWITCH_MAP_APP_OPEN_CLICK, null);
                openMapApp();
            }

        };
    }

    private void setupViewModel() {
        Intent intent = getIntent();
        if (intent == null) {
            AppLog.recordException2(new NullPointerException("Salon Map Received null Intent"));
            finish();
            return;
        }

        // All shop data arrives in a nested bundle under "shopLocation". A missing intent or
        // bundle is recorded as an exception and the activity finishes.
        Bundle bundle = intent.getBundleExtra("shopLocation");
        if (bundle == null) {
            AppLog.recordException2(new NullPointerException("Salon Map Received null Bundle"));
            finish();
            return;
        }

        viewModel.getShopLatitude().set(bundle.getString("shopLocLat"));
        viewModel.getShopLongitude().set(bundle.getString("shopLocLong"));
        viewModel.getShopExId().set(bundle.getString("shopExId"));
        String shopAddress = bundle.getString("shopAddress");
        viewModel.getShopAddress().set(shopAddress);
        // parseInt throws NumberFormatException when shopId is absent or is not a whole number.
        viewModel.setShopId(Integer.parseInt(bundle.getString("shopId")));
        viewModel.getNearestStations().set(bundle.getStringArrayList("stationNearShop"));
        viewModel.getAccess().set(bundle.getStringArrayList("shopAccess"));
        viewModel.getGpsTag().set(new GPSTag(getString(R.string.txt_current_location)));
        viewModel.getHeaderTag().set(new SuggestionHeaderTag(getString(R.string.txt_title_my_location)));
        viewModel.getActionBarTitle().set("\u30b5\u30ed\u30f3\u306e\u5730\u56f3");
    }

    @Override
    public void openWebFragment(String url) {

    }

    @Override
    public void addTag(Tag tag) {
        // The tag is stored before the readiness check. That way, when a later permission grant
        // reopens the dialog, openMapApp still finds the selection. A GPSTag without location
        // ready shows no dialog here.
        viewModel.getSelectedTag().set(tag);
        if (tag instanceof GPSTag && !checkLocationReady()) {
            return;
        }
        showMapAppDialog();
    }

    /**
     * All three getters return the same trackingManager and differ only in where they are called.
     */
    public static TrackingManager getMapOpenTracker(SalonRouteActivity salonRouteActivity) {
        return salonRouteActivity.trackingManager;
    }

    public static TrackingManager getMapCancelTracker(SalonRouteActivity salonRouteActivity) {
        return salonRouteActivity.trackingManager;
    }

    public static TrackingManager getMapCancelClickTracker(SalonRouteActivity salonRouteActivity) {
        return salonRouteActivity.trackingManager;
    }


    public final void showMapAppDialog() {
        trackSwitchMapApp();

        // Rebuilds the listener if onDestroy has cleared it, and otherwise keeps the existing one.
        setupDialogListener();

        UiHelper.showCommonDialog("",
                R.string.message_quit_add_others, getString(R.string.dialog_title_choose_application),
                getString(R.string.ok),
                mapAppDialogListener,
                getSupportFragmentManager());
    }

    public void trackSwitchMapApp() {
        viewModel.trackPageView("shopdetail", "shop_switch_map");
        viewModel.trackScreen(this, "shop_switch_map");
    }

    @Override
    public void onBackClick() {
        onBackPressedInternal();
    }

    /**
     * Back goes the default way: the map pops back to the route list, the list closes the screen.
     */
    @Override
    public void onBackPressedInternal() {
        dispatchBackPressedBypass();
    }

    @Override
    public void onCloseClick() {
        onBackClick();
    }

    @Override
    public void clearTags() {
        // clearTags serves as the entry point to the route list: it logs the route-open click on
        // both trackers and then pushes route selection.
        trackingManager.trackRatClick("top:salon_map.open.route");
        trackingManager.trackFirebaseBundle(ClickTrackingEvent.SALON_MAP_ROUTE_CLICK, null);

        // Show Route Selection Screen
        showRouteSelection();
    }

    public final void showRouteSelection() {
        // The current top fragment of root_view is passed as the one to hide while the route list
        // is placed over it.
        performFragmentTransaction(BaseActivity.FragmentOperation.HIDE_PARENT,
                UiHelper.findFragment(fragmentManager, R.id.root_view),
                RouteSelectFragment.newInstance(),
                R.id.root_view,
                "\u7d4c\u8def\u3092\u9078\u629e");
    }

    public final void showSalonMap() {
        addFragment(BaseActivity.FragmentOperation.ADD, SalonMapFragment.newInstance(), R.id.root_view,
                "\u30b5\u30ed\u30f3\u306e\u5730\u56f3");
    }

    @Override
    public void switchFragment(Bundle bundle) {
        // The bundle is ignored, so the screen always opens on the map.
        showSalonMap();
    }

    public void openMapApp() {
        Tag tag = viewModel.getSelectedTag().get();
        // Needs a selected tag and both shop coordinates. Without any of them, the OK click does
        // nothing.
        if (tag == null || viewModel.getShopLatitude().get() == null || viewModel.getShopLongitude().get() == null) {
            return;
        }

        if (tag instanceof GPSTag) {
            // The current-location case waits for a fix, and its map intent is started in
            // onLocationChanged.
            startLocationWaitBlocking(true);
        } else {
            startActivity(viewModel.buildMapIntent(tag));
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        // The GPS tag is replaced with one carrying the fix. That new tag, not the stored
        // selection, feeds the map intent.
        viewModel.getGpsTag().set(new GPSTag(getString(R.string.txt_current_location), location));
        startActivity(viewModel.buildMapIntent(viewModel.getGpsTag().get()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the actual permission state rather than grantResults, and does so for every
        // request code.
        boolean allowed = LocationPermissionHelper.isLocationAllowed(this);

        // Don't display dialog if permission is denied
        if (!allowed) {
            return;
        }
        showMapAppDialog();
    }

}
