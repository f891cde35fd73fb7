/*
 * Hosts the relax tab, which only shows a campaign banner. getViewModel stores the activity-shared
 * SearchScreenViewModel. onActivityCreated then registers this fragment as navigator and observes
 * that model's appMaster. Each value swaps a CommonViewFragment into topContainer with the relax
 * banner. Web links are forwarded to the same shared model.
 */
package jp.co.valvilio.beauty.android.ui.top.tabs.relax;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment;

import unnamed.RelaxFragmentBinding;
import unnamed.ReservationViewModel;
import unnamed.ScreenNavigator;
import unnamed.SearchScreenViewModel;

public class RelaxFragment extends BaseFragment<RelaxFragmentBinding, ReservationViewModel> implements ScreenNavigator {
    public SearchScreenViewModel appViewModel;
    public static RelaxFragment newInstance() {
        return new RelaxFragment();
    }

    /**
     * Every emission replaces the child in topContainer, so the banner always reflects the latest
     * app master. The trailing 3 differs from the 1 passed by the nail tab.
     */
    private void showCampaignBanner(@NonNull AppMasterResponse response) {

        replaceChildFragment(binding.topContainer.getId(),
                CommonViewFragment.newInstance(response.getTopBannerImageURL(),
                        response.getTopBannerLink(),
                        response.getRelaxCampaignBanner(), 3));
    }

    /**
     * The observer is bound to the view lifecycle, so no banner updates arrive after the view is
     * destroyed.
     */
    private void setupFragment() {
        //Get Relax Banner
        appViewModel.appMaster.observe(getViewLifecycleOwner(), this::showCampaignBanner);
    }

    private void setupViewModel() {
        viewModel.setNavigator(this);
    }

    /**
     * The navigator is set before the banner observer is attached.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewModel();
        setupFragment();
    }

    @Override
    public void switchFragment(@NonNull Bundle bundle) {
    }

    @Override
    public void openWebFragment(String url) {
        appViewModel.openWebPage(url);
    }

    /**
     * appViewModel is assigned here as a side effect, so this must run before setupFragment and
     * openWebFragment use it.
     */
    @Override
    public ReservationViewModel getViewModel() {
        appViewModel = new ViewModelProvider(getActivity()).get(SearchScreenViewModel.class);
        return new ViewModelProvider(getActivity(), viewModelFactory).get(ReservationViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 73;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relax;
    }
}
