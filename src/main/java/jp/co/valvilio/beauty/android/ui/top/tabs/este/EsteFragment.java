/*
 * Este tab page that fills its top container with a CommonViewFragment banner built from the app
 * master data published by the shared view model. getViewModel also stores the activity-scoped
 * SearchScreenViewModel in sharedViewModel. setupFragment later observes that model's appMaster,
 * so sharedViewModel must already be assigned at that point. Each new master value replaces the
 * child banner fragment, and a web page request from the banner is passed back to the shared view
 * model.
 */
package jp.co.valvilio.beauty.android.ui.top.tabs.este;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment;

import unnamed.EsteFragmentBinding;
import unnamed.ScreenNavigator;
import unnamed.SearchScreenViewModel;
import unnamed.SearchViewModel;

public class EsteFragment extends BaseFragment<EsteFragmentBinding, SearchViewModel> implements ScreenNavigator {

    //region Variable
    public SearchScreenViewModel sharedViewModel;
    //endregion

    //region New Instance
    public static EsteFragment newInstance() {
        return new EsteFragment();
    }
    //endregion

    //region Override
    @Override
    public SearchViewModel getViewModel() {
        // Side effect: caches the shared view model that setupFragment and openWebFragment depend
        // on.
        sharedViewModel = new ViewModelProvider(this.getActivity(), viewModelFactory).get(SearchScreenViewModel.class);
        return new ViewModelProvider(getActivity(), viewModelFactory).get(SearchViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_este;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewModel();
        // setupViewModel runs before setupFragment so the navigator is set before any observer can
        // fire.
        setupFragment();
    }

    @Override
    public void switchFragment(@NonNull Bundle args) {
        // no op
    }

    /**
     * Open Web Fragment with Shared ViewModel
     *
     * @param campaignLink open from campaign
     */
    public void openWebFragment(String campaignLink) {
        // Opening is delegated to the activity-scoped view model rather than done by this
        // fragment.
        sharedViewModel.openWebPage(campaignLink);
    }
    //endregion

    //region Private Methods

    //region Setup
    private void setupFragment() {
        // Observing with the view lifecycle owner ties the subscription to the current view, so a
        // recreated view registers afresh without a leftover observer.
        sharedViewModel.appMaster.observe(getViewLifecycleOwner(), this::showBanner);
    }

    private void setupViewModel() {
        viewModel.setNavigator(this);
    }

    public final void showBanner(AppMasterResponse appMasterResponse) {
        // Replacing the fragment in topContainer means each appMaster emission swaps out the old
        // banner instead of stacking a new one.
        replaceChildFragment(binding.topContainer.getId(),
                CommonViewFragment.newInstance(appMasterResponse.getTopBannerImageURL(),
                        appMasterResponse.getTopBannerLink(),
                        appMasterResponse.getEsteCampaignBanner(),
                        2));
    }
    //endregion
}
