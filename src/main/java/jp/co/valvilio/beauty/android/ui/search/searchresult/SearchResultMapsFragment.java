/*
 * Shows salon search results on a Google map, with a horizontally paging card list below it, and
 * keeps the selected card and its highlighted pin in step. When the view is created, search state
 * is copied from an activity-scoped ReservationSearchViewModel into a fragment-scoped
 * SalonSearchViewModel. Once the map is ready, the camera is restored and a search runs. The
 * success or failure callback then clears the map, rebuilds the cards and markers, and switches
 * between the list and a message panel. Scrolling the cards selects markers through the scroll
 * listener, and tapping a marker scrolls the list with the listeners swapped so the programmatic
 * scroll does not feed back. Camera state is written to the shared view model so it can be
 * restored when the map is rebuilt.
 */
package jp.co.valvilio.beauty.android.ui.search.searchresult;

import android.animation.ObjectAnimator;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.manager.tracking.CustomParams;
import jp.co.valvilio.beauty.android.domain.model.FacilityService;
import jp.co.valvilio.beauty.android.ui.common.BaseMapsFragment;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SubTypeTag;

import org.greenrobot.eventbus.Subscribe;

import unnamed.AppLog;
import unnamed.DeviceType;
import unnamed.GenreUtils;
import unnamed.LocationPermissionHelper;
import unnamed.Navigation;
import unnamed.RecyclerViewConfigurator;
import unnamed.ReservationSearchViewModel;
import unnamed.SalonSearchView;
import unnamed.SalonSearchViewModel;
import unnamed.SearchResultBinding2;
import unnamed.ListCardAdapter;
import unnamed.ShopGenre;
import unnamed.ShopSearchQuery.ShopList;
import unnamed.ShopSort;
import unnamed.ShopSortDialogViewModel;
import unnamed.SpacingItemDecoration;
import unnamed.StringUtils;
import unnamed.TagLayoutHelper;

public class SearchResultMapsFragment extends BaseMapsFragment<SearchResultBinding2, SalonSearchViewModel> implements
        SalonSearchView, OnMapReadyCallback, OnMapsSdkInitializedCallback {

    /**
     * Derived from the class's simple name rather than written as a literal.
     */
    public static final String SEARCH_RESULT_MAPS_FRAGMENT_TAG = SearchResultMapsFragment.class.getSimpleName();

    /**
     * Activity-scoped state shared beyond this fragment; assigned in setupViewModels, so it is
     * null before onViewCreated.
     */
    public ReservationSearchViewModel sharedViewModel;

    /**
     * setScrollTracking swaps these two so that only one of them drives marker selection at a
     * time.
     */
    public RecyclerView.OnScrollListener scrollListener;
    public RecyclerView.OnItemTouchListener touchListener;
    /**
     * Built once in setupViews and retargeted for every marker-tap scroll.
     */
    public RecyclerView.SmoothScroller smoothScroller;

    /**
     * Read back from the list after RecyclerViewConfigurator configures it, so it is refreshed
     * each time the adapters are rebuilt.
     */
    public LinearLayoutManager layoutManager;
    public ListCardAdapter shopAdapter;
    /**
     * Created once in setupViews and re-added for each result set that has more than one card.
     */
    public SpacingItemDecoration itemDecoration;

    public static SearchResultMapsFragment newInstance() {
        return new SearchResultMapsFragment();
    }

    /**
     * Projects the horizontal midpoint of the fragment and the vertical middle of the region above
     * the bottom panel onto the map; a re-search uses this as its center. It needs a non-null map
     * and laid-out views, and onReSearchClicked checks the map first.
     */
    private Location getCenterLocation() {
        Point screenLocation = new Point();
        screenLocation.x = binding.fragmentContainer.getWidth() / 2;
        screenLocation.y = getYPositionOfVisibleRegion();
        LatLng latLng = map.getProjection().fromScreenLocation(screenLocation);
        Location location = new Location("center");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    /**
     * Uses the same projection at the left edge and the same height, so the distance from the
     * center to this point is half the visible map width.
     */
    private Location getEndPointLocation() {
        Point screenLocation = new Point();
        screenLocation.x = 0;
        screenLocation.y = getYPositionOfVisibleRegion();
        LatLng latLng = map.getProjection().fromScreenLocation(screenLocation);
        Location location = new Location("endpoint");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }

    /**
     * Visible Y position = (Total Height - Height of the bottom panel - Button Height (binding.fab)) / 2
     */
    private int getYPositionOfVisibleRegion() {
        // Example: container 1800 px, panel 600 px and button 150 px give (1800 - 600 - 150) / 2 =
        // 525. Integer division drops any odd pixel.
        return (binding.fragmentContainer.getHeight()
                - binding.mapView.container.getHeight()
                - binding.fab.getHeight()) / 2;
    }

    /**
     * Must run after setupViewModels because every value here comes from sharedViewModel: genre,
     * tags, sort order and stations. The specialty pair is derived from the genre and the
     * SubTypeTag stored under key 6.
     */
    private void bindInitialState() {
        viewModel.tagCount.set(sharedViewModel.searchGenre.get());
        viewModel.activeTags.set((HashMap) ReservationSearchViewModel.copyOf(sharedViewModel.tagMap.get()));
        viewModel.sortOrder.set(sharedViewModel.sortOrder.get());
        Pair<ShopGenre, List<FacilityService>> specialtyList = sharedViewModel.getSpecialtyList(viewModel.tagCount.get(), (SubTypeTag) viewModel.activeTags.get().get(6));
        viewModel.serviceCategory.set(specialtyList.first);
        viewModel.searchAreaLabel.set(specialtyList.second);
        viewModel.setSelectedStationMap(sharedViewModel.selectedStations);
        viewModel.applyFilters(viewModel.activeTags.get());
        // isFirstLoad becomes true only when the shared search text differs from the parameters
        // already held here. addShopMarkers then fits the camera to the new results instead of
        // keeping the user's view.
        viewModel.isFirstLoad.set(sharedViewModel.searchText.get().equals(viewModel.searchParameters.get()) ? false : true);
        AppLog.logMessage("isMapZoomUpdateNeeded",String.valueOf(sharedViewModel.searchText.get().equals(viewModel.searchParameters.get()) ? false : true));
    }

    @Override
    public SalonSearchViewModel getViewModel() {
        // Fragment-scoped, unlike sharedViewModel, which belongs to the activity.
        return new ViewModelProvider(this, viewModelFactory)
                .get(SalonSearchViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 81;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result_maps;
    }


    /**
     * store camera position in viewModel
     */
    private void setCameraPosition() {
        if (map == null) return;
        // Saving a CameraPosition clears the stored CameraUpdate, and setCameraUpdate does the
        // reverse, so restoreCameraState finds at most one of them set.
        sharedViewModel.stationInfo.set(null);
        sharedViewModel.areaInfo.set(map.getCameraPosition());
    }

    private void setCameraUpdate(CameraUpdate cameraUpdate) {
        // Counterpart of setCameraPosition: keeps the update used for the last result fit and
        // drops any saved position.
        sharedViewModel.stationInfo.set(cameraUpdate);
        sharedViewModel.areaInfo.set(null);
    }

    private void setGooglePadding(int padding) {
        // Bottom padding keeps the map's own controls above the bottom panel; callers pass 0 when
        // the panel is hidden.
        map.setPadding(0, 0, 0, padding);
        // The floating button gets fresh params on every call (wrap content, aligned to the end,
        // 10dp end margin), whatever padding is passed.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, TagLayoutHelper.dpToPx(10, app), 0);
        params.gravity = Gravity.END;
        fab.setLayoutParams(params);
    }

    /**
     * Highlight the marker of the card at the given position
     */
    private void setMarkerPosition(int position) {
        // isSortVisible works as a one-shot latch. The first onScrolled of a swipe sets it, and
        // only the scroll listener clears it when the list settles or idles, so later callbacks of
        // the same swipe are ignored. Position -1, meaning no fully visible card, is skipped.
        if (position < 0 || viewModel.isSortVisible.get()) {
            return;
        }
        viewModel.isSortVisible.set(true);
        resetSelectedMarkers();
        // pageIndex holds the last horizontal scroll delta. Forward (dx > 0) leaves the previous
        // card, position - 1, to unselect; backward leaves position + 1. Example: dx = 12 at
        // position 3 records 2 in pageSize and unselects marker 2. A delta of 0, as a marker tap
        // sets, skips both.
        if (viewModel.pageIndex.get() > 0) {
            viewModel.pageSize.set(position - 1);
            setMarkerSelected(position - 1, false);
        } else if (viewModel.pageIndex.get() < 0) {
            viewModel.pageSize.set(position + 1);
            setMarkerSelected(position + 1, false);
        }
        // resultOffset keeps the selected index so resetSelectedMarkers, onMapClick and gestures
        // can unselect it later.
        viewModel.resultOffset.set(position);
        setMarkerSelected(position, true);
    }


    /**
     * Load response and set list to the view
     */
    private void setShopListToView(boolean error, List<ShopList> shopList, int shopCount) {
        // Tracking runs before clearMap because clearMap resets isRefreshing, which decides
        // whether tracking sends search parameters.
        trackSearchResult(shopCount);
        clearMap();
        if (error || StringUtils.isEmptyCollection(shopList)) {
            // A failure arrives with shopCount -1 and shows the error text, while a count of 0
            // shows the empty-result text. A positive count with an empty list also shows the
            // error text.
            viewModel.selectedShop.set(shopCount == 0 ? app.getResString(R.string.search_result_map_empty) : app.getResString(R.string.search_result_map_error));
            switchView(true);
        } else {
            viewModel.selectedShop.set(null);
            setupAdapters(shopList);
            addShopMarkers(shopList);
            switchView(false);
        }
        // The title is updated on every outcome, failure included.
        sharedViewModel.setActionBarTitle(shopCount, viewModel.activeTags.get());
    }


    /**
     * Releases the current shop card adapter
     */
    public final void cancelAdapterTask() {
        // The null check makes repeated calls harmless; both setupAdapters and onDestroyView call
        // this.
        if (shopAdapter != null) {
            shopAdapter.release();
            shopAdapter = null;
        }
    }


    /**
     * Creates the shop card adapter and configures the result list
     */
    private void setupAdapters(List<ShopList> shopList) {
        // Each result set gets a new adapter, and the old one is released first.
        cancelAdapterTask();
        shopAdapter = new ListCardAdapter(
                this,
                viewModel.sortOrder.get(),
                viewModel.summaryText.get(),
                viewModel.serviceCategory.get(),
                sharedViewModel.itemCount.get(),
                sharedViewModel.getSearchImagesFromAppMaster());

        RecyclerViewConfigurator.setupRecyclerViewConfig(binding.resultList, shopAdapter, false, null);

        // Removing before the conditional add keeps a single copy of the decoration across
        // reloads, since RecyclerView would otherwise stack repeated additions; a single card gets
        // no spacing.
        binding.resultList.removeItemDecoration(itemDecoration);
        if (1 < shopList.size()) {
            binding.resultList.addItemDecoration(itemDecoration);
        }
        // Read after configuration because the configurator installs the layout manager.
        layoutManager = (LinearLayoutManager) binding.resultList.getLayoutManager();
    }


    /**
     * Swaps the pin icon and raises a selected marker above the others with z-index 1. When
     * getMarkerAt returns null for the index, nothing happens. Selecting also pans the camera if
     * the pin lies outside the visible region.
     */
    public final void setMarkerSelected(int index, boolean isSelected) {
        Marker marker = viewModel.getMarkerAt(index);
        if (marker != null) {
            marker.setIcon(isSelected ? getSelectedLocationIcon() : getUnSelectedLocationIcon());
            marker.setZIndex(isSelected ? 1.0f : 0);
            if (isSelected) {
                ensureMarkerVisible(marker.getPosition());
            }
        }
    }


    private void setupListeners() {

        scrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Releases the setMarkerPosition latch once the swipe hands off to settling or
                // stops, so the next swipe can select again.
                if (RecyclerView.SCROLL_STATE_SETTLING == newState || newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.isSortVisible.set(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx is stored before selecting so setMarkerPosition can tell the scroll
                // direction.
                viewModel.pageIndex.set(dx);
                // Only a fully visible card counts; while two cards are partly shown this returns
                // -1 and nothing is selected.
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                setMarkerPosition(position);
            }
        };

        touchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Any touch on the list returns to scroll-driven selection after a marker tap
                // switched it off. Returning false leaves the event to the list.
                setScrollTracking(true);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };

        // Scroll-driven selection is the starting mode.
        setScrollTracking(true);
    }

    /**
     * set observable from activity
     */
    private void setupObservables() {
        // Bound to the view lifecycle owner so the observer goes away with the view. Each value is
        // passed to onLocationUpdated, which ignores it until the map exists.
        sharedViewModel.favoriteError.observe(
                getViewLifecycleOwner(),
                this::onLocationUpdated);
    }


    private void setupShopCards(List<ShopList> shopList) {
        // Returns to the first card, which matches the marker that addShopMarkers drew as
        // selected.
        layoutManager.scrollToPosition(0);
        // Receives the filtered list of shops with coordinates, so card positions equal the marker
        // snippets.
        shopAdapter.setUpdatedData(shopList, null, 0);
    }

    /**
     * get sharedViewModel from activity
     */
    private void setupViewModels() {
        // Activity scope lets this fragment share one instance with the activity.
        sharedViewModel = new ViewModelProvider(getActivity(), viewModelFactory)
                .get(ReservationSearchViewModel.class);
        // Registers this fragment as the target of the view model's callbacks such as
        // onShopApiSuccess and onShopApiFailed.
        viewModel.setNavigator(this);
    }


    private void setupViews() {

        // The header string contains HTML markup, rendered through Html.fromHtml.
        binding.titleText.setText(Html.fromHtml(getString(R.string.search_result_map_header)));

        // fab is a base-class field; it must be set here before setupMapListeners attaches its
        // click handler in onMapReady.
        fab = binding.fab;

        smoothScroller = new LinearSmoothScroller(getActivity()) {

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 5 ms per inch of travel, expressed per pixel. At 420 dpi that is about 0.012 ms
                // per pixel, so a jump across several cards stays short.
                return 5f / displayMetrics.densityDpi;
            }

            @Override
            public int getHorizontalSnapPreference() {
                // Aligns the target card's start with the list's start, matching the paging snap.
                return SNAP_TO_START;
            }
        };

        PagerSnapHelper helper = new PagerSnapHelper();
        // One card per swipe, so after each settle onScrolled sees a single fully visible card.
        helper.attachToRecyclerView(binding.resultList);

        // Spacing is 10 percent of sharedViewModel.itemCount, truncated: 1080 gives 108.
        itemDecoration = new SpacingItemDecoration((int) (sharedViewModel.itemCount.get() * .1));

        Drawable catPinMarker = ContextCompat.getDrawable(app, R.drawable.ic_map_pin);
        // selectedTab receives half the pin drawable's width, such as 24 for a 48 px pin;
        // ensureMarkerVisible uses it as a margin.
        viewModel.selectedTab.set(catPinMarker.getIntrinsicWidth() / 2);
        // totalCount receives the bottom panel height plus twice the pixel size of 5dp. It is used
        // as the map's bottom padding and is subtracted from the screen height when fitting
        // bounds.
        viewModel.totalCount.set(binding.mapView.container.getLayoutParams().height + TagLayoutHelper.dpToPx(5, app) * 2);

        sharedViewModel.setActionBarTitle(viewModel.resultCount.get(), viewModel.activeTags.get());
    }

    public final void moveToDefaultZoom() {
        // DEFAULT_CENTER at zoom 5, applied without animation.
        CameraUpdate defaultZoom = buildCameraUpdate(DEFAULT_CENTER, 5.0f);
        moveMapCamera(defaultZoom);
    }

    public final void moveCamera(CameraUpdate cameraUpdate) {
        moveMapCamera(cameraUpdate);
    }

    public final void moveToCameraPosition(CameraPosition cameraPosition) {
        // Only the target and zoom of the saved position are passed on.
        CameraUpdate update = buildCameraUpdate(cameraPosition.target, cameraPosition.zoom);
        moveMapCamera(update);
    }

    public final void moveToLocation(@Nullable Location location) {
        if (location == null) {
            // A null location shows a short toast and leaves the camera where it is.
            Toast.makeText(app, R.string.search_location_error, Toast.LENGTH_SHORT).show();
            return;
        }
        viewModel.isSearchExpanded.set(true);
        // The my-location layer is turned on only when permission is granted; the Maps SDK throws
        // a SecurityException otherwise.
        if (LocationPermissionHelper.isLocationAllowed(getActivity())) {
            map.setMyLocationEnabled(true);
        }
        // Zoom 16, animated, unlike the instant moves used to restore state.
        CameraUpdate cameraUpdate = buildCameraUpdate(toLatLng(location.getLatitude(), location.getLongitude()), 16);
        animateMapCamera(cameraUpdate);
    }


    /**
     * Add a marker for every shop with coordinates, set them to the view model and move the camera if needed
     */
    public final void addShopMarkers(List shopList) {
        // With no shops, or before the map is ready, the existing markers and cards are left
        // untouched.
        if (StringUtils.isEmptyCollection(shopList) || map == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<Marker> markerList = new ArrayList<>();
        List<ShopList> shops = new ArrayList<>();
        int length = shopList.size();
        for (int i = 0; i < length; i++) {
            ShopList shop = (ShopList) shopList.get(i);
            // A shop missing either coordinate gets neither a marker nor a card. Non-numeric text
            // makes Double.parseDouble throw NumberFormatException.
            if (!StringUtils.isEmpty(shop.latitude) && !StringUtils.isEmpty(shop.longitude)) {
                shops.add(shop);
                double latitude = Double.parseDouble(shop.latitude);
                double longitude = Double.parseDouble(shop.longitude);
                LatLng latLng = toLatLng(latitude, longitude);
                builder.include(latLng);
                MarkerOptions options = new MarkerOptions();
                options.position(latLng);
                // The snippet carries the shop's index in the filtered list, and onMarkerClick
                // parses it back into a card position.
                options.snippet(String.valueOf(shops.indexOf(shop)));
                // The selected icon and raised z-index go to the first shop that has
                // coordinates, which is the first marker and the first card.
                if (shops.size() == 1) {
                    options.icon(getSelectedLocationIcon());
                    options.zIndex(1);
                } else {
                    options.icon(getUnSelectedLocationIcon());
                }
                Marker marker = map.addMarker(options);
                markerList.add(marker);
                // Each marker fades in over 500 ms.
                ObjectAnimator.ofFloat(marker, "alpha", 0f, 1f)
                        .setDuration(500)
                        .start();

            }
        }

        // Markers are stored in the order of the filtered list, so marker i belongs to card i.
        viewModel.markers.set(markerList);
        setupShopCards(shops);
        // The camera moves only when isFirstLoad is set, as after a new search or a sort change;
        // after a re-search the user's view is kept.
        if (viewModel.isFirstLoad.get()) {
            CameraUpdate cameraUpdate;
            // A single shop is centered at zoom 16 instead of fitting bounds around one point.
            if (1 == shops.size()) {
                ShopList shop = shops.get(0);
                double latitude = Double.parseDouble(shop.latitude);
                double longitude = Double.parseDouble(shop.longitude);
                cameraUpdate = buildCameraUpdate(toLatLng(latitude, longitude), 16);
            } else {
                cameraUpdate = buildBoundsUpdate(builder.build());
            }
            // Stored before moving so restoreCameraState can repeat the fit when the map is
            // rebuilt.
            setCameraUpdate(cameraUpdate);
            moveCamera(cameraUpdate);
        }
    }

    public final void resetSelectedMarkers() {
        // Clears both the selected card's marker and the recorded neighbour.
        setMarkerSelected(viewModel.resultOffset.get(), false);
        setMarkerSelected(viewModel.pageSize.get(), false);
    }

    public final void smoothScrollToPosition(int position) {
        // The scroller is shared, so each call only sets a new target before starting it.
        smoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(smoothScroller);
    }


    public final void switchView(boolean isEmptyOrError) {
        // Setting pendingResponse to true marks the bottom panel as shown; onCameraMoveStarted and
        // onMapClick later set it false together with zero padding.
        if (binding != null || isAdded()) {
            viewModel.pendingResponse.set(true);
            if (View.GONE == binding.viewSwitcher.getVisibility()) {
                binding.viewSwitcher.setVisibility(View.VISIBLE);
            }
            if (isEmptyOrError) {
                // mapView.container holds the message and resultList holds the cards. The switcher
                // flips only when the wanted child is not already shown, so repeated calls do not
                // toggle it back.
                if (binding.viewSwitcher.getCurrentView() != binding.mapView.container) {
                    binding.viewSwitcher.showNext();
                }
            } else {
                if (binding.viewSwitcher.getCurrentView() != binding.resultList) {
                    binding.viewSwitcher.showPrevious();
                }
            }
            // Set Google Button Padding to visible region
            setGooglePadding(viewModel.totalCount.get());
        }
    }


    public final void trackSearchResult(int shopCount) {
        // A count of 0 and the -1 used on failure both report the no-result screen.
        if (shopCount > 0) {
            trackingManager.trackScreen(getActivity(), "salons_on_map", app.getGenre());
            // Only onReSearchClicked sets isRefreshing, so search parameters are sent only for a
            // re-search from the map.
            if (viewModel.isRefreshing.get()) {
                HashMap<String, Object> customParams = CustomParams.Companion.searchResultCp(shopCount, viewModel.sortOrder.get(), null, null, null, viewModel.getSelectedStations());
                trackingManager.trackStateWithParams(
                        "search_result", "salons_on_map", app.getGenre(), customParams);
            } else {
                trackingManager.trackState("search_result", "salons_on_map", app.getGenre());
            }
        } else {
            trackingManager.trackScreen(getActivity(), "no_result_map", app.getGenre());
            trackingManager.trackState("search_result", "no_result_map", app.getGenre());
        }
    }


    @Override
    public void openSortDialog() {
        // Without tags there is no dialog and no tracking. The dialog receives the current order
        // and whether distance and free-word sorting apply.
        HashMap tags = viewModel.activeTags.get();
        if (tags != null) {
            trackingManager.trackAction("search_result:salons_on_map.open.sort_order");
            sharedViewModel.showSortOptions(
                    viewModel.sortOrder.get(),
                    sharedViewModel.isDistanceSort(tags),
                    sharedViewModel.hasFreeWord(tags));
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The observer needs getViewLifecycleOwner, which exists only once the view has been
        // created.
        setupObservables();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: view models first, then views that read sharedViewModel, then listeners
        // on the list, then the copied search state.
        super.onViewCreated(view, savedInstanceState);
        setupViewModels();
        setupViews();
        setupListeners();
        bindInitialState();
    }


    @Override
    public void onDestroyView() {
        // The disposables and the adapter are released before the base class tears down the view.
        if (viewModel != null) {
            viewModel.clearDisposables();
        }
        cancelAdapterTask();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The base implementation runs first; the steps after it work on the map field.
        super.onMapReady(googleMap);
        setupMapListeners(map);
        // The camera is restored before the search, and addShopMarkers may replace it later on a
        // first load.
        restoreCameraState();
        reloadShopList();
    }

    @Override
    public void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer) {
        // Only logs which renderer the Maps SDK chose.
        switch (renderer) {
            case LATEST:
                AppLog.logMessage("onMapsSdkInitialized", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                AppLog.logMessage("onMapsSdkInitialized", "The legacy version of the renderer is used.");
                break;
        }
    }

    @Override
    public void onExpandSearch() {
        // Widens the search location in the view model, then searches again.
        viewModel.setupSearchFilterExpandedLocation();
        reloadShopList();
    }

    @Override
    public void onReSearchClicked() {
        trackingManager.trackAction("search_result:salons_on_map.load.re-search");
        viewModel.isSearchExpanded.set(false);
        if (map == null) return;
        Location location = getCenterLocation();
        // Radius text in kilometres, half the visible width: 1500 m gives "1.50".
        String distance = formatDistanceKm(location);
        // Keeps the user's view, since the results will not move the camera.
        viewModel.isFirstLoad.set(false);
        viewModel.onLocationUpdated(location, distance);
        // Saving the current position makes restoreCameraState return here rather than to the
        // previous fit.
        setCameraPosition();
        viewModel.isRefreshing.set(true);
        reloadShopList();
    }

    @Override
    public void onShopApiFailed() {
        // -1 marks failure for both setShopListToView and trackSearchResult.
        setShopListToView(true, null, -1);
    }

    @Override
    public void onShopApiSuccess(List shopList, int shopCount) {
        setShopListToView(false, shopList, shopCount);
    }

    @Subscribe
    public void onSortSubmitEvent(ShopSortDialogViewModel shopSortDialogViewModel) {
        // Only a visible instance reacts to the posted sort choice and reloads.
        if (isVisible()) {
            applySortOrder(shopSortDialogViewModel.getShopSortValue());
        }
    }

    private void applySortOrder(ShopSort shopSortValue) {
        viewModel.sortOrder.set(shopSortValue);
        // A new sort order refits the camera to the new results.
        viewModel.isFirstLoad.set(true);
        reloadShopList();
    }

    @Override
    public void openWebFragment(String url) {
        sharedViewModel.openWeb(url);
    }

    public final void setScrollTracking(boolean isScrolling) {
        // In scroll mode card scrolling selects markers; in touch mode the list waits for a touch
        // to return to scroll mode. isErrorState true means the scroll listener is attached, and
        // isEmptyState true means the touch listener is. The checks skip switching to the mode
        // already active, so no listener is added twice.
        if (isScrolling && !viewModel.isErrorState.get()) {
            binding.resultList.addOnScrollListener(scrollListener);
            binding.resultList.removeOnItemTouchListener(touchListener);
            viewModel.isErrorState.set(true);
            viewModel.isEmptyState.set(false);

        } else if (!isScrolling && !viewModel.isEmptyState.get()) {
            binding.resultList.addOnItemTouchListener(touchListener);
            binding.resultList.removeOnScrollListener(scrollListener);
            viewModel.isErrorState.set(false);
            viewModel.isEmptyState.set(true);
        }
    }

    /**
     * Handled side effects of onCameraMoveStarted
     */
    public final void onCameraMoveStarted(int reason) {
        // Only user gestures count; programmatic moves from selection or restore leave the panel
        // and selection alone.
        if (GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE == reason) {
            // A null pendingResponse means the panel was never switched, so the padding stays as
            // it is.
            if (viewModel.pendingResponse.get() != null) {
                viewModel.pendingResponse.set(false);
                setGooglePadding(0);
            }
            viewModel.isSearchExpanded.set(true);
            // Unselects the current card's marker.
            setMarkerSelected(viewModel.resultOffset.get(), false);
        }
    }

    @Override
    public void showFavoriteErrorMessage(int message) {
        sharedViewModel.showFavoriteError(message);
    }

    @Override
    public void switchFragment(Bundle args) {
        // args is not read. The shared state is restored from this fragment's tags, genre, sort
        // order and a fixed label.
        sharedViewModel.restoreState(
                viewModel.activeTags.get(),
                viewModel.tagCount.get(),
                viewModel.sortOrder.get(),
                "検索結果");
    }


    public final boolean onMarkerClick(Marker marker) {
        trackingManager.trackAction("search_result:salons_on_map.move.pin");
        // The latch is released and the direction cleared so setMarkerPosition selects only the
        // tapped index, with no neighbour.
        viewModel.isSortVisible.set(false);
        viewModel.pageIndex.set(0);
        viewModel.pendingResponse.set(true);
        setGooglePadding(viewModel.totalCount.get());
        // Touch mode keeps the smooth scroll's onScrolled callbacks from reselecting markers while
        // the list travels.
        setScrollTracking(false);
        // The snippet holds the card index written in addShopMarkers.
        int shopIndex = Integer.parseInt(marker.getSnippet());
        setMarkerPosition(shopIndex);
        smoothScrollToPosition(shopIndex);
        // Returning true consumes the click, so the map skips its default centering and info
        // window.
        return true;
    }

    @Override
    public void trackSectionClick(String trackingTag) {
        trackingManager.trackAction(trackingTag);
    }

    @Override
    public void openSalonTopScreen(String salonId, String salonName) {
        // The DateTag stored under key 4 of the active tags is passed on to the salon screen.
        Navigation.INSTANCE.openSalonTopActivity(getActivity(), (DateTag) viewModel.activeTags.get().get(4), salonId, salonName, null, null, null);
    }

    public final void onCurrentLocationClick(View view) {
        trackingManager.trackAction("search_result:salons_on_map.move.current_loc");
        // Only tracks the tap and shows progress through the shared view model.
        sharedViewModel.showProgress();
    }

    public final void onMapClick(LatLng latLng) {
        // A map tap removes the panel padding and unselects the current marker, as a gesture does
        // in onCameraMoveStarted.
        viewModel.pendingResponse.set(false);
        setMarkerSelected(viewModel.resultOffset.get(), false);
        setGooglePadding(0);
    }

    public final void setupMapListeners(GoogleMap googleMap) {
        // Called from onMapReady; the button handler is attached here too, so fab must already be
        // set by setupViews.
        googleMap.setOnCameraMoveStartedListener(this::onCameraMoveStarted);
        googleMap.setOnMarkerClickListener(this::onMarkerClick);
        fab.setOnClickListener(this::onCurrentLocationClick);
        map.setOnMapClickListener(this::onMapClick);
    }

    public final void onLocationUpdated(Location location) {
        // Locations that arrive before the map is ready are dropped.
        if (map != null) {
            moveToLocation(location);
        }
    }

    public final void reloadShopList() {
        // Every search uses the current text, services and sort order across the genre list from
        // GenreUtils.
        viewModel.search(
                viewModel.summaryText.get(),
                viewModel.selectedServices,
                viewModel.sortOrder.get(),
                GenreUtils.INSTANCE.allGenreListFavorites(),
                DeviceType.APP);
    }

    public final void ensureMarkerVisible(LatLng latLng) {
        if (map == null) return;
        Projection projection = map.getProjection();
        Point markerLocation = projection.toScreenLocation(latLng);
        // The bounds are widened by half a pin on each side, so a pin that is only partly off
        // screen still counts as visible. Example: itemCount 1080, half pin 24, container 1800 and
        // panel 600 give x from -24 to below 1104 and y from -24 to below 1224.
        int maxWidth = (sharedViewModel.itemCount.get()) + (viewModel.selectedTab.get());
        int maxHeight = binding.fragmentContainer.getHeight()
                + (viewModel.selectedTab.get())
                - binding.mapView.container.getLayoutParams().height;
        int minWidth = 0 - viewModel.selectedTab.get();
        int minHeight = 0 - viewModel.selectedTab.get();
        if (markerLocation.x < minWidth || markerLocation.x >= maxWidth ||
                markerLocation.y < minHeight || markerLocation.y >= maxHeight) {
            // Recentres on the marker and keeps the current tilt, bearing and zoom.
            animateMapCamera(buildCameraAt(latLng));
        }
    }

    public final void clearMap() {
        if (map != null) {
            map.clear();
        }
        // Selection indices and flags are reset together with the markers, so no index points at a
        // removed marker.
        viewModel.markers.set(new ArrayList<>());
        viewModel.isSearchExpanded.set(false);
        viewModel.isRefreshing.set(false);
        viewModel.resultOffset.set(0);
        viewModel.pageSize.set(0);
        viewModel.pageIndex.set(0);
    }


    public final CameraUpdate buildCameraAt(LatLng latLng) {
        // Only the target changes from the current camera.
        return CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(latLng)
                .tilt(map.getCameraPosition().tilt)
                .bearing(map.getCameraPosition().bearing)
                .zoom(map.getCameraPosition().zoom)
                .build());
    }

    public final CameraUpdate buildBoundsUpdate(LatLngBounds bounds) {
        int width = getResources().getDisplayMetrics().widthPixels;
        // The height excludes the bottom panel, and the padding is 10 percent of it. Example: 1920
        // - 630 = 1290 gives 129 px of padding.
        int height = getResources().getDisplayMetrics().heightPixels - viewModel.totalCount.get();
        return CameraUpdateFactory.newLatLngBounds(bounds, width, height, (int) (height * 0.1));
    }


    public final String formatDistanceKm(Location location) {
        // distanceTo gives metres, divided by 1000 for kilometres and formatted to two decimals.
        double distance = location.distanceTo(getEndPointLocation()) / 1000.0;
        return String.format(Locale.JAPANESE, "%.2f", distance);
    }


    /**
     * Restore the camera state kept in the shared view model, or fall back to the default zoom.
     */
    public final void restoreCameraState() {
        // stationInfo takes precedence over areaInfo, and with neither stored the default zoom
        // applies.
        CameraUpdate cameraUpdate = sharedViewModel.stationInfo.get();
        CameraPosition cameraPosition = sharedViewModel.areaInfo.get();
        if (cameraUpdate != null) {
            moveCamera(cameraUpdate);
        } else if (cameraPosition != null) {
            moveToCameraPosition(cameraPosition);
        } else {
            moveToDefaultZoom();
        }
    }

}
