/*
 * Shows a paged list of shops for search state copied from the activity-scoped
 * ReservationSearchViewModel, switching a view flipper between loading, list, empty and
 * network-error pages. onViewCreated runs the setup steps in a fixed order and then requests the
 * first page. Results come back through the PagingListener callbacks, which hop to the UI thread,
 * append each page to the accumulated shopList, send tracking and update the display. A sort
 * change arrives as an EventBus event, rebuilds the adapter and scroll listener, and restarts from
 * page zero. After each successful page a Pitari ad is requested, and a loaded banner is written
 * into view model fields.
 */
package jp.co.valvilio.beauty.android.ui.search.searchresult;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.manager.tracking.CustomParams;
import jp.co.valvilio.beauty.android.domain.model.SearchResultAppLink;
import jp.co.valvilio.beauty.android.domain.model.pitari.Banner;
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation;
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationSelectedDate;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;
import jp.co.valvilio.beauty.android.ui.search.tags.SubTypeTag;

import unnamed.AppLog;
import unnamed.DeviceType;
import unnamed.DeviceUtils;
import unnamed.EndlessScrollListener;
import unnamed.GenreUtils;
import unnamed.ListImageHelper;
import unnamed.ListItemHelper;
import unnamed.ListTagHelper;
import unnamed.Navigation;
import unnamed.PitariViewModel;
import unnamed.RecyclerViewConfigurator;
import unnamed.ReservationSearchViewModel;
import unnamed.ReservationView2;
import unnamed.SearchResultBindingBase;
import unnamed.PagingListener;
import unnamed.SearchResultViewModel;
import unnamed.ShopGenre;
import unnamed.ShopListAdapter;
import unnamed.ShopSearchQuery;
import unnamed.ShopSort;
import unnamed.ShopSortDialogViewModel;
import unnamed.StringUtils;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the PagingListener navigator for SearchResultViewModel, so paging, results, tracking and
 * navigation requests from the view model all land here.
 */
public class SearchResultFragment extends BaseFragment<SearchResultBindingBase, SearchResultViewModel>
        implements PagingListener {

    public static final String SEARCH_RESULT_FRAGMENT_TAG = "検索結果";

    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    /**
     * Handed, with listTagHelper and listImageHelper, to every ShopListAdapter built in
     * setupAdapterComponents.
     */
    public ListItemHelper listItemHelper;

    /**
     * Holds every page received since the last resetSearch. The adapter is always given this whole
     * list, and its emptiness picks the empty page in updateDisplayState. It is final, so a reset
     * clears it instead of replacing it.
     */
    public final List<ShopSearchQuery.ShopList> shopList = new ArrayList<>();

    public ShopListAdapter shopListAdapter;
    public ListTagHelper listTagHelper;
    /**
     * Cached in setupView and changed by setAppBarScrolling. It stays null until setupView has
     * run.
     */
    public CoordinatorLayout.LayoutParams coordinatorLayoutParams;
    public ListImageHelper listImageHelper;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity,
     * such as the maps view used in switchFragment.
     */
    public ReservationSearchViewModel searchResultActivityVM;
    public AppBarLayout.LayoutParams appBarLayoutParams;
    /**
     * Recreated on every setupAdapterComponents call, so resetSearch must detach the old instance
     * first.
     */
    public EndlessScrollListener endlessScrollListener;
    /**
     * setupObservables dereferences this without a null check, so it has to be set before
     * onViewCreated.
     */
    public PitariViewModel pitariAdsViewModel;

    @Override
    public int getBindingVariable() {
        return 87;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void onDestroyView() {
        // Cleanup happens before super.onDestroyView, so getViewLifecycleOwner is still available
        // for removing the banner observer.
        if (viewModel != null) {
            viewModel.clearDisposables();
        }

        if (shopListAdapter != null) {
            shopListAdapter.release();
            shopListAdapter = null;
        }

        if (pitariAdsViewModel != null) {
            pitariAdsViewModel.getSearchResultAdsBanner()
                    .removeObservers(getViewLifecycleOwner());

            pitariAdsViewModel.clearSearchResultAd();
        }

        // Drops view references so the destroyed view hierarchy is not kept alive by the fragment
        // between onDestroyView and the next onViewCreated.
        viewModelFactory = null;
        recyclerView = null;
        progressBar = null;
        endlessScrollListener = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters. bindSearchState reads searchResultActivityVM, setupAdapterComponents
        // reads areaTagLabel set by bindSearchState, and refreshSearchResults reaches
        // setAppBarScrolling, which needs the layout params cached in setupView.
        setupViewModel();
        bindSearchState();
        setupObservables();
        setupAdapterComponents();
        setupView();
        refreshSearchResults();
    }

    /**
     * Copies the activity's search state into this fragment's view model. Note that
     * viewModel.shopCount receives the activity's searchGenre value.
     */
    private void bindSearchState() {
        viewModel.shopCount.set(searchResultActivityVM.searchGenre.get());
        viewModel.tagMap.set(ReservationSearchViewModel.copyOf(searchResultActivityVM.tagMap.get()));
        viewModel.sortType.set(searchResultActivityVM.sortOrder.get());

        // The SubTypeTag under key 6 and the shopCount value yield a pair: first is used as the
        // ShopGenre, second as the area tag label list.
        Pair pair = searchResultActivityVM
                .getSpecialtyList(viewModel.shopCount.get(), (SubTypeTag) viewModel.tagMap.get()
                        .get(6));

        viewModel.genre.set((ShopGenre) pair.first);
        viewModel.areaTagLabel.set((List) pair.second);
        viewModel.setSelectedStationMap(searchResultActivityVM.selectedStations);
        viewModel.updateSearchFilter(viewModel.tagMap.get());

        // With no entry under key 18 in the tag map, the activity's area and station info are
        // cleared.
        if (!viewModel.tagMap.get().containsKey(18)) {
            searchResultActivityVM.areaInfo.set(null);
            searchResultActivityVM.stationInfo.set(null);
        }
    }

    @Override
    public SearchResultViewModel getViewModel() {
        // Scoped to this fragment, so repeated calls return the same SearchResultViewModel
        // instance.
        return new ViewModelProvider(this, viewModelFactory).get(SearchResultViewModel.class);
    }

    /**
     * Observes the shop count for the action bar title and the Pitari ads banner.
     */
    private void setupObservables() {
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.shopCountLiveData.observe(getViewLifecycleOwner(),
                this::updateActionBarTitle);

        pitariAdsViewModel.getSearchResultAdsBanner()
                .observe(getViewLifecycleOwner(), this::onAdsBannerLoaded);
    }

    private void setupViewModel() {
        searchResultActivityVM = new ViewModelProvider(getActivity(), viewModelFactory)
                .get(ReservationSearchViewModel.class);
        viewModel.setNavigator(this);
    }

    private void setupAdapterComponents() {
        recyclerView = binding.recyclerViewSearchResult;

        // Each call builds a fresh adapter from the activity's itemCount, the area labels and the
        // app-master images. resetSearch relies on this to start the list over.
        shopListAdapter = new ShopListAdapter(viewModel,
                searchResultActivityVM.itemCount.get(), viewModel.areaTagLabel.get(),
                searchResultActivityVM.getSearchImagesFromAppMaster(), listItemHelper,
                listTagHelper, listImageHelper);

        RecyclerViewConfigurator.setupRecyclerViewConfig(recyclerView, shopListAdapter, true, null);

        // Uses pageSize as the listener's page size. A scroll near the end shows the progress bar,
        // then asks the view model for the next page.
        endlessScrollListener = new EndlessScrollListener(
                (LinearLayoutManager) recyclerView.getLayoutManager(),
                viewModel.pageSize.get()) {
            @Override
            public void onLoadMore() {
                showLoadingIndicator();
                viewModel.loadNextPage();
            }
        };

        recyclerView.addOnScrollListener(endlessScrollListener);
    }

    private void setupView() {
        binding.setSearchResultActivityVM(searchResultActivityVM);
        progressBar = binding.progressbarLoadingIndicator;
        // Both casts depend on the parents in fragment_search_result: viewFlipper sits in a
        // CoordinatorLayout and appbar's child params are AppBarLayout params.
        coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) binding.viewFlipper.getLayoutParams();
        appBarLayoutParams = (AppBarLayout.LayoutParams) binding.appbar.getLayoutParams();
    }

    public final void requestSearchResults() {
        // Skips the request when the fragment is no longer attached, for example when a late
        // callback arrives after detach.
        if (!isAdded()) {
            return;
        }

        // Sends the filter, genres, sort, area and current pageIndex, so the same call serves the
        // first page, later pages and an expanded search.
        viewModel.requestShops(viewModel.filterSummary.get(),
                viewModel.genres, viewModel.sortType.get(),
                viewModel.areaId.get(), viewModel.pageIndex.get(),
                GenreUtils.INSTANCE.allGenreListFavorites(), DeviceType.valueOf("APP"));
    }

    /**
     * Picks the ad target. With no genre, none is chosen. With exactly one selected station, that
     * station's id is used. Otherwise the area tag under key 15 is used only if its id is
     * non-empty and its type name is not "Station".
     */
    private void setupPitariAdsBanner() {
        if (viewModel.genre.get() ==  null) {
            return;
        }

        if (viewModel.getSelectedStations().size() == 1) {
            // Runs exactly once, because the map size was checked to be 1.
            for (Map.Entry<String, StationTag> item : viewModel.getSelectedStations().entrySet()) {
                loadPitariAds(item.getValue().getId());
            }

            return;
        }

        if (viewModel.tagMap.get() ==  null) {
            return;
        }

        AreaTag areaTag = (AreaTag) viewModel.tagMap.get().get(15);

        if (areaTag != null && !StringUtils.isEmpty(areaTag.getId()) &&
                !Objects.equals(areaTag.getTypeName(), "Station")) {
            loadPitariAds(areaTag.getId());
        }
    }

    /**
     * Load Pitari Ads data
     */
    public final void loadPitariAds(String targetId) {
        // Resets favoritesOnly before the genre check, so an earlier banner's flag is cleared even
        // when no request is made; onAdsBannerLoaded sets it back to true.
        viewModel.favoritesOnly.set(false);

        if (viewModel.genre.get() ==  null) {
            return;
        }

        pitariAdsViewModel
                .requestAdsForTarget(targetId, viewModel.genre.get());
    }

    private void setShopListToView(boolean isError, List<ShopSearchQuery.ShopList> shopList, int shopCount) {
        // Posts to the UI thread because onShopListLoaded touches views. The shopCount argument is
        // not forwarded.
        getActivity().runOnUiThread(() -> onShopListLoaded(shopList, isError));
    }

    public final boolean isSearchResultShowing() {
        // True only when fl_container currently holds a SearchResultFragment. An empty container
        // gives false, because instanceof is false for null.
        return getParentFragmentManager().findFragmentById(R.id.fl_container)
                instanceof SearchResultFragment;
    }

    public final void onShopListLoaded(List<ShopSearchQuery.ShopList> shopList, boolean isError) {
        // Tracking runs first, on the raw page. Then a non-empty page is appended, and the adapter
        // receives the full accumulated list. On failure the list is null, nothing is appended,
        // and only the display state changes.
        logSearchResults(shopList);

        if (!StringUtils.isEmptyCollection(shopList) && shopListAdapter != null) {
            this.shopList.addAll(shopList);

            shopListAdapter.setUpdatedData(this.shopList, null, 0);
        }

        // Hides the indicator that onLoadMore showed for the next page.
        if (progressBar != null && progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }

        updateDisplayState(false, isError);
    }

    public final void showLoadingIndicator() {
        if (progressBar != null && !progressBar.isShown()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the fragment currently in R.id.fl_container sets the title, so a hidden one cannot
     * overwrite it. The argument is the value of shopCountLiveData.
     */
    public final void updateActionBarTitle(Integer progressBarVisibility) {
        if (searchResultActivityVM != null && isSearchResultShowing()) {
            searchResultActivityVM.setActionBarTitle(progressBarVisibility,
                    viewModel.tagMap.get());
        }
    }

    public final void onAdsBannerLoaded(Banner data) {
        // A null banner leaves the fields untouched. Otherwise the image goes into freeWord and
        // the link into rating, and favoritesOnly marks that a banner is present.
        if (data == null) {
            return;
        }

        viewModel.favoritesOnly.set(true);
        viewModel.freeWord.set(data.getImage());
        viewModel.rating.set(data.getLink());
    }

    public final void resetSearch() {
        // The old listener must be removed from the RecyclerView, or it would keep firing loads
        // alongside the new one built below.
        if (endlessScrollListener != null) {
            recyclerView.removeOnScrollListener(endlessScrollListener);
        }

        if (shopListAdapter != null) {
            shopListAdapter.release();
        }

        setupAdapterComponents();
        // Clearing the list and setting pageIndex to 0 makes the next request fetch the first
        // page. Setting loading to false lets the new listener trigger loads.
        shopList.clear();

        viewModel.pageIndex.set(0);
        viewModel.loading.set(false);
        // Non-null here because setupAdapterComponents has just created it. The threshold comes
        // from the list view type for the current sort.
        endlessScrollListener.setVisibleThreshold(viewModel
                .getListViewType(viewModel.sortType.get()));
    }

    public final void refreshSearchResults() {
        // Shows the loading page first. Without a network connection, no request is sent and the
        // display goes straight to the error state.
        updateDisplayState(true, false);

        if (DeviceUtils.isNetworkExists2(getActivity())) {
            requestSearchResults();
        } else {
            updateDisplayState(false, true);
        }
    }

    /**
     * Child 0 is loading, 1 is the list, 2 is empty and 3 is the network error. For example, not
     * loading, an empty list, a network connection and isNetworkError false gives 2; with
     * isNetworkError true it gives 3. A non-empty list with a connection gives 1 even when
     * isNetworkError is true.
     */
    public final void updateDisplayState(boolean isOnLoading, boolean isNetworkError) {
        if (binding == null) {
            return;
        }

        if (isOnLoading) {
            binding.viewFlipper.setDisplayedChild(0);

            setAppBarScrolling(false);
        } else if (shopList.isEmpty() || !DeviceUtils.isNetworkExists2(getActivity())) {
            binding.viewFlipper.setDisplayedChild(2);

            if (!DeviceUtils.isNetworkExists2(getActivity()) || isNetworkError) {
                binding.viewFlipper.setDisplayedChild(3);
            }

            setAppBarScrolling(false);
        } else {
            binding.viewFlipper.setDisplayedChild(1);

            setAppBarScrolling(true);
        }
    }

    private void setAppBarScrolling(boolean isScroll) {
        // Scrolling is turned on only when the list page is shown. It sets scroll and enter-always
        // flags, attaches ScrollingViewBehavior and reapplies the params. The false branch only
        // zeroes the flags on the cached params.
        if (isScroll) {
            appBarLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);

            coordinatorLayoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());

            binding.appbar.setLayoutParams(appBarLayoutParams);
        } else {
            appBarLayoutParams.setScrollFlags(0);
        }
    }

    /**
     * An EventBus subscriber that is ignored unless this fragment is the one in fl_container, so a
     * hidden instance does not re-sort.
     */
    @Subscribe
    public void onSortSubmitEvent(ShopSortDialogViewModel sortDialogViewModel) {
        if (!isSearchResultShowing()) {
            return;
        }

        onSortChanged(sortDialogViewModel.getShopSortValue());
    }

    @Override
    public void onLoadMoreList() {
        // Uses the pageIndex the view model already holds, so paging is handled there.
        requestSearchResults();
    }

    @Override
    public void onShopApiSuccess(List shopList, int shopCount) {
        AppLog.logMessage("Observables", "onShopApiSuccess");

        // An exception while choosing or requesting the ad is recorded and swallowed, so the shop
        // list is still shown.
        try {
            setupPitariAdsBanner();
        } catch (Exception ex) {
            AppLog.recordException2(ex);
        }

        setShopListToView(false, shopList, shopCount);
    }

    @Override
    public void onShopApiFailed() {
        AppLog.logMessage("Observables", "onShopApiFailed");

        // Passes a null list and -1, which sends onShopListLoaded down its error path.
        setShopListToView(true, null, -1);
    }

    @Override
    public int onGetShopCount() {
        // Counts accumulated rows on screen, not the server's total.
        return this.shopList.size();
    }

    @Override
    public void onExpandSearch() {
        // Widens the location filter, then re-requests with the current page index.
        viewModel.setupSearchFilterExpandedLocation();
        requestSearchResults();
    }

    public final void logSearchResults(List<ShopSearchQuery.ShopList> shopList) {
        // A non-empty page is tracked as search_result, but only once shopCountLiveData has a
        // value; with no value yet, nothing is tracked. An empty or null page, including the
        // failure path, is tracked as a no_result page view plus an event.
        if (!StringUtils.isEmptyCollection(shopList)) {
            if (viewModel.shopCountLiveData.getValue() ==  null) {
                return;
            }

            HashMap<String, Object> customParams =
                    CustomParams.Companion.searchResultCp(
                            viewModel.shopCountLiveData.getValue(),
                            viewModel.sortType.get(),
                            viewModel.pageIndex.get(),
                            shopList,
                            viewModel.tagMap.get(),
                            viewModel.getSelectedStations()
                    );

            trackingManager.trackSearchResult(
                    "search_result", "search_result",
                    app.getGenre(),
                    customParams
            );

            trackingManager.trackPageView(getActivity(),
                    "search_result", app.getGenre());
        } else {
            trackingManager.trackPageView(getActivity(),
                    "no_result", app.getGenre());

            trackingManager.trackEvent(
                    "search_result", "no_result",
                    app.getGenre());
        }
    }

    public final void onSortChanged(ShopSort sortType) {
        // Sort must be set before resetSearch, because resetSearch derives the scroll threshold
        // from sortType.
        viewModel.sortType.set(sortType);

        resetSearch();
        refreshSearchResults();
    }

    @Override
    public void onRetryClicked() {
        refreshSearchResults();
    }

    @Override
    public void showFavoriteErrorMessage(int errorResId) {
        searchResultActivityVM.showFavoriteError(errorResId);
    }

    @Override
    public void openSalonTopScreen(String shopId, String couponCode) {
        // Passes the DateTag under tag key 4, so the chosen date carries over to the salon screen.
        // Name, genre and plan count are null here.
        Navigation.navigator.openSalonTopActivity(getActivity(),
                (DateTag) viewModel.tagMap.get().get(4), shopId, couponCode, null,
                null, null);
    }

    @Override
    public void openSalonTopScreen(String shopId, String couponCode, String salonName, String genreId, int planCount) {
        Navigation.navigator.openSalonTopActivity(getActivity(),
                (DateTag) viewModel.tagMap.get().get(4), shopId, couponCode, salonName,
                genreId, planCount);
    }

    @Override
    public void openReservationStepWithTime(String shopId,
                                            String date,
                                            String time) {
        if (getActivity() == null) {
            return;
        }

        // Only the shop id, date and time are filled in. The other fields take zero, empty or null
        // values.
        final ReservationInformation information = new ReservationInformation(shopId, 0, "", 0,
                null, null, new ReservationSelectedDate(date, time, ""));
        searchResultActivityVM.startReservation(information, getActivity());
    }

    @Override
    public void processBannerClicked(@Nullable String url) {
        viewModel.handleAppLink(url);
    }

    @Override
    public void openSearchResultScreen(SearchResultAppLink appLink) {
        Integer genreId = appLink.getGenreId();

        // Nothing opens without a genre id or an attached activity.
        if (genreId == null || getActivity() == null) {
            return;
        }

        // Forwards the current intent's switch_fragment_tag extra, along with the link's tags and
        // stations.
        Navigation.openSearchResultScreenSingleTop(
                getActivity(),
                genreId,
                null,
                null,
                appLink.getSelectedTagsMap(),
                getActivity().getIntent().getStringExtra("switch_fragment_tag"),
                null,
                appLink.getSelectedStationMap()
        );
    }

    @Override
    public void switchFragment(Bundle bundle) {
        // The bundle argument is not used. The current tags, shopCount and sort are stored on the
        // activity view model, together with the maps fragment tag.
        searchResultActivityVM.restoreState(viewModel.tagMap.get(), viewModel.shopCount.get(), viewModel.sortType.get(), SearchResultMapsFragment.SEARCH_RESULT_MAPS_FRAGMENT_TAG);
    }

    @Override
    public void openSortDialog() {
        HashMap mapOfTags = viewModel.tagMap.get();

        // With no tag map, neither the tracking event nor the dialog happens.
        if (mapOfTags == null) {
            return;
        }

        trackingManager.onSuccess("search_result:search_result.open.sort_order");

        searchResultActivityVM.showSortOptions(viewModel.sortType.get(),
                searchResultActivityVM.isDistanceSort(mapOfTags),
                searchResultActivityVM.hasFreeWord(mapOfTags));
    }

    @Override
    public void trackSectionClick(String action) {
        trackingManager.onSuccess(action);
    }

    @Override
    public void openMyCouponScreen() {
        if (getActivity() == null) {
            return;
        }

        // When the feature is off, the activity view model's navigator is cast to ReservationView2
        // and shows its empty state instead of opening coupons.
        if (searchResultActivityVM.isFeatureEnabled()) {
            Navigation.navigator.openCouponScreen(getActivity(),
                    "");
        } else {
            ((ReservationView2) searchResultActivityVM.getNavigator())
                    .showEmpty();
        }
    }

    @Override
    public void openWebFragment(String url) {
        searchResultActivityVM.openWeb(url);
    }
}
