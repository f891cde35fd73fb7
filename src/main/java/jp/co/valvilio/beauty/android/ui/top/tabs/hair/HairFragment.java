/*
 * Hair tab page with a search box, a grid of catalog items and a banner child fragment.
 * onActivityCreated runs its setup steps in order. setupViewModel registers observers on the
 * shared view model and loads search suggestions. setupFragment caches the bound search view and
 * recycler view, and setupAdapters then attaches the navigator, layout manager and adapter to
 * them. A submitted query or catalog pick builds a hair-catalog URL and hands it to the shared
 * view model to open. The banner is rebuilt when master data arrives or when pullRefreshing
 * changes.
 */
package jp.co.valvilio.beauty.android.ui.top.tabs.hair;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.custom.searchedittextview.SearchEditTextView;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment;

import unnamed.BrowsingRepository;
import unnamed.CatalogSearchAdapter;
import unnamed.HairCatalogListener;
import unnamed.HairSearchFragmentBinding;
import unnamed.HairTopViewModel;
import unnamed.SearchQueryRepository;
import unnamed.SearchScreenViewModel;
import unnamed.StringUtils;

public class HairFragment extends BaseFragment<HairSearchFragmentBinding, HairTopViewModel> implements HairCatalogListener, CatalogSearchAdapter.CatalogSearchNavigator {

    //region Variable
    @Inject
    public BrowsingRepository catalogSettings;
    @Inject
    public GridLayoutManager gridLayoutManager;
    @Inject
    public CatalogSearchAdapter catalogAdapter;
    @Inject
    public SearchQueryRepository hairDelegate;

    public SearchEditTextView searchView;
    public RecyclerView recyclerView;
    /**
     * Method reference kept in a field so setupAdapters can hand the same navigator to the search
     * view.
     */
    public final SearchEditTextView.SearchNavigator searchNavigator = this::onSearchSubmitted;
    public SearchScreenViewModel sharedViewModel;
    //endregion

    //region New Instance
    public static HairFragment newInstance() {
        return new HairFragment();
    }
    //endregion

    //region Override

    @Override
    public HairTopViewModel getViewModel() {
        // Side effect: caches the shared view model that the observers, the banner setup and
        // openWebFragment depend on.
        sharedViewModel = new ViewModelProvider(this.getActivity(), viewModelFactory).get(SearchScreenViewModel.class);
        return new ViewModelProvider(getActivity(), viewModelFactory).get(HairTopViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 37;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hair;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewModel();
        setupFragment();
        // setupAdapters needs the views cached by setupFragment, so the order of these calls
        // matters.
        setupAdapters();
    }

    @Override
    public void switchFragment(Bundle args) {
        // no op
    }

    @Override
    public void onDestroyView() {
        if (searchView != null) {
            searchView.removeAllViews();
        }
        // The injected adapter and layout manager are kept by the fragment, which outlives its
        // view. Unhooking them lets the old RecyclerView be released, and a layout manager can
        // only belong to one RecyclerView, so the next view can attach it again.
        recyclerView.setAdapter(null);
        recyclerView.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    public void openWebFragment(String url) {
        sharedViewModel.openWebPage(url);
    }

    /**
     * Open Hair Catalog Search
     *
     * @param query value
     */
    @Override
    public void openHairCatalogSearch(String query) {
        // A null or empty query is ignored, so no web page is opened.
        if (TextUtils.isEmpty(query)) return;
        //Get catalog setting
        final int path = catalogSettings.isDevicePreferenceEnabled() ? R.string.web_url_hair_catalog_device_preference_search : R.string.web_url_hair_catalog_drape_search;
        // The query is URL-encoded before it is substituted into the chosen URL format string.
        // That string depends on isDevicePreferenceEnabled.
        String encodeUrl = StringUtils.Companion.encodeUrlQuery(query);
        //Create web view url with get parameters
        final String webUrl = StringUtils.Companion.addGetParameters(app.getResourceString(path, encodeUrl), app.getResourceString(R.string.hair_catalog_get_parameters));
        // The fixed hair-catalog GET parameters have been appended to the URL before it is opened.
        openWebFragment(webUrl);
    }
    //endregion

    //region Private Methods

    private void setupAdapters() {
        searchView.setSearchNavigator(searchNavigator);
        catalogAdapter.setCatalogSearchNavigator(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(catalogAdapter);
    }

    //region Setup
    private void setupFragment() {
        searchView = binding.searchView;
        recyclerView = binding.recyclerView;
    }

    private void setupNestedFragment(AppMasterResponse master) {
        // onResponse fills the view model's banner fields from the master data and the shared tab
        // selection; the child fragment below is built from those fields.
        viewModel.onResponse(master, sharedViewModel.tabSelection.get());
        replaceChildFragment(binding.leftContainer.getId(),
                CommonViewFragment.newInstance(viewModel.topBannerImage.get(),
                        viewModel.topBannerLink.get(),
                        viewModel.campaignBanner.get(),
                        0));
    }

    private void setupViewModel() {
        viewModel.setNavigator(this);
        sharedViewModel.appMaster.observe(getViewLifecycleOwner(), this::onMasterLoaded);
        sharedViewModel.pullRefreshing.observe(getViewLifecycleOwner(), this::onAvailabilityChanged);
        // Suggestions are requested once per view creation, after the navigator is set.
        viewModel.loadSearchSuggestions();
    }
    //endregion

    //region Event

    /**
     * Search View Navigator
     *
     * @param query search query
     */
    public final void onSearchSubmitted(String query) {
        // The query goes to the view model first, then the same query opens the catalog search
        // page.
        viewModel.searchStyle(query);
        this.openHairCatalogSearch(query);
    }

    public final void onMasterLoaded(AppMasterResponse master) {
        setupNestedFragment(master);
    }

    public final void onAvailabilityChanged(Boolean enabled) {
        // The Boolean is not used; the banner is rebuilt from the latest appMaster value held by
        // the shared view model.
        setupNestedFragment(sharedViewModel.appMaster.getValue());
    }
    //endregion

    //endregion
}
