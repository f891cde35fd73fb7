/*
 * Hosts the nail tab: a search box, a catalog list and a campaign banner. Submitted queries become
 * search URLs that the activity-shared SearchScreenViewModel opens, and so does openWebFragment.
 * Each appMaster value from that shared model is passed to the LoginViewModel along with the
 * current tab selection, and it replaces the banner child fragment. getViewModel must run before
 * onActivityCreated, because it is the only place appViewModel is set. Inside onActivityCreated,
 * setupFragment has to come before setupAdapters, which reads the views it stores.
 */
package jp.co.valvilio.beauty.android.ui.top.tabs.nail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.custom.searchedittextview.SearchEditTextView;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment;

import unnamed.BrowsingRepository;
import unnamed.CatalogSearchAdapter;
import unnamed.LoginViewModel;
import unnamed.NailFragmentBinding;
import unnamed.NailNavigator;
import unnamed.SearchQueryRepository;
import unnamed.SearchScreenViewModel;
import unnamed.StringUtils;

/**
 * The fragment is both the navigator for its view model and the navigator for the catalog adapter,
 * so catalog and view-model callbacks land here.
 */
public class NailFragment extends BaseFragment<NailFragmentBinding, LoginViewModel> implements NailNavigator, CatalogSearchAdapter.CatalogSearchNavigator {
    @Nullable
    public SearchEditTextView searchView;
    /**
     * Set from the binding in setupFragment. onDestroyView strips its adapter and layout manager.
     */
    public RecyclerView recyclerView;
    /**
     * A single listener instance is kept, so the search view is handed the same object each time
     * setupAdapters runs.
     */
    public final SearchEditTextView.SearchNavigator searchNavigator = this::submitSearch;
    public BrowsingRepository helper;
    public CatalogSearchAdapter catalogAdapter;
    public RecyclerView.LayoutManager layoutManager;
    public SearchQueryRepository banner;

    public SearchScreenViewModel appViewModel;

    public static NailFragment newInstance() {
        return new NailFragment();
    }

    /**
     * Null and "" both stop here, so the view model is told nothing and no page opens. Otherwise
     * the encoded query is put into the search URL template, the fixed GET parameters are
     * appended, and the result goes to the shared model.
     */
    private void submitSearch(String submitValue) {

        if(TextUtils.isEmpty(submitValue)){
            return;
        }

        viewModel.onSearchSubmitted(submitValue);
        final String searchUrl = StringUtils.Companion.addGetParameters(
                app.getResourceString(R.string.web_url_nail_design_search,
                        StringUtils.Companion.encodeUrlQuery(submitValue)
                ),
                app.getResourceString(R.string.nail_design_search_get_parameters));
        openWebFragment(searchUrl);
    }

    private void setupAdapters() {
        searchView.setSearchNavigator(searchNavigator);
        catalogAdapter.setCatalogSearchNavigator(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(catalogAdapter);
    }

    private void setupFragment() {

        searchView = binding.searchView;
        recyclerView = binding.recyclerView;
    }


    /**
     * Sets the navigator before observing or loading so that callbacks from loadCatalog have a
     * target. The observer is tied to the view lifecycle, so it stops when the view is destroyed.
     */
    private void setupViewModel() {
        viewModel.setNavigator(this);
        //Get Nail Banner
        appViewModel.appMaster.observe(getViewLifecycleOwner(), this::showCampaignBanner);
        viewModel.loadCatalog();
    }


    /**
     * Each new app master value replaces whatever child occupies contentFrame, so at most one
     * banner fragment exists. The last argument is 1 here, while RelaxFragment passes 3.
     */
    private void showCampaignBanner(AppMasterResponse response) {
        viewModel.setAppMaster(
                response,
                appViewModel
                .tabSelection.get()
        );
        replaceChildFragment(
                binding.contentFrame.getId(),
                CommonViewFragment.newInstance(response.getTopBannerImageURL(),
                        response.getTopBannerLink(), response.getNailCampaignBanner(), 1));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewModel();
        setupFragment();
        setupAdapters();
    }

    /**
     * Adapter and layout manager are detached before super so the RecyclerView holds no references
     * to them once its view is gone.
     */
    @Override
    public void onDestroyView() {
        if (searchView != null) searchView.removeAllViews();
        recyclerView.setAdapter(null);
        recyclerView.setLayoutManager(null);
        super.onDestroyView();
    }
    @Override
    public void switchFragment(Bundle bundle) {
    }

    /**
     * Both models are scoped to the activity, so other fragments of the same activity share these
     * instances. Only the LoginViewModel uses the injected factory.
     */
    @Override
    public LoginViewModel getViewModel() {
        //app share view model
        appViewModel = new ViewModelProvider(getActivity()).get(SearchScreenViewModel.class);
        return new ViewModelProvider(getActivity(), viewModelFactory).get(LoginViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        // Fixed binding variable id that the base class uses with this layout.
        return 66;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nail;
    }

    /**
     * Delegates to the shared model, so the search flow and any navigator call open pages the same
     * way.
     */
    @Override
    public void openWebFragment(String url) {
        appViewModel.openWebPage(url);
    }
}
