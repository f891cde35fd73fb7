/*
 * Hosts a four-tab pager (salon, este, hair, nail) linked to a TabLayout, and keeps the app's
 * genre, the shared view model's selected tab and analytics in step with the tab the user picks.
 * onViewCreated obtains the activity-scoped SearchScreenViewModel before calling setup, because
 * the pager and tab listeners write to it. A page change pushes its position into
 * sharedViewModel.tabSelected. A tab selection updates the genre, reloads the selected area and
 * logs click and page-view events using the previous and current tab names. A CompositeDisposable
 * is recreated on each resume and disposed on pause, and the tab mediator is detached when the
 * view is destroyed.
 */
package jp.co.valvilio.beauty.android.ui.top.tabs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;

import unnamed.ClickTrackingEvent;
import unnamed.FragmentInjector;
import unnamed.SalonTabViewModel;
import unnamed.SchedulerProvider;
import unnamed.SearchScreenViewModel;
import unnamed.TabFragmentAdapter;
import unnamed.TabTrackingListener;
import unnamed.TopFragmentBinding;

public class TopFragment extends BaseFragment<TopFragmentBinding, SalonTabViewModel> implements TabTrackingListener {
    //region Variable
    @Inject
    public SchedulerProvider pageAdapter;
    @Inject
    public FragmentInjector tabNavigator;
    @Inject
    public CompositeDisposable disposables;
    public static final String TOP_FRAGMENT_TAG = "TopFragment";
    public SearchScreenViewModel sharedViewModel;
    public TabLayoutMediator tabLayoutMediator;
    //endregion

    //region New Instance
    /**
     * @return the top fragment
     */
    public static TopFragment newInstance() {
        Bundle args = new Bundle();
        TopFragment fragment = new TopFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Life Cycle
    @Override
    public SalonTabViewModel getViewModel() {
        // Scoped to the activity, so every fragment of that activity asking for SalonTabViewModel
        // shares this instance.
        return new ViewModelProvider(getActivity(), viewModelFactory).get(SalonTabViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 107;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_top;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedViewModel = new ViewModelProvider(getActivity()).get(SearchScreenViewModel.class);
        viewModel.setNavigator(this);
        setup();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A disposed CompositeDisposable immediately disposes anything added later, so a fresh one
        // is created on each resume to pair with the dispose in onPause.
        disposables = new CompositeDisposable();
        // The page name depends on the mode: "top_men" when isLocationEnabled is true, otherwise
        // "top".
        trackingManager.trackRatPageView("top", sharedViewModel.isLocationEnabled() ? "top_men" : "top", app.getGenre());
        trackingManager.trackScreenViewWithGenre(getActivity(), "top", app.getGenre());
    }

    @Override
    public void onPause() {
        if (disposables != null) {
            disposables.dispose();
        }
        // Clears the shared banner flag so the banner is not shown as visible while this screen is
        // paused.
        sharedViewModel.showBanner.set(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        //Detach Tab
        tabLayoutMediator.detach();
        super.onDestroyView();
    }

    public void onBannerClicked(final String link) {
        trackingManager.trackRatClick("top:top.open.campaign_banner");
        trackingManager.trackFirebaseByType(ClickTrackingEvent.CAMPAIGN_BANNER_CLICK, app.getGenre());
        // Obtained from the activity scope, so this is normally the same SearchScreenViewModel
        // held in sharedViewModel.
        final SearchScreenViewModel mainViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(SearchScreenViewModel.class);
        mainViewModel.onBannerClicked(link);
    }
    //endregion

    //region Private Method
    private void setup() {
        //Set Titles
        final String[] tabTitles = {
                getString(R.string.text_salon),
                getString(R.string.text_este),
                getString(R.string.text_hair),
                getString(R.string.text_nail)};
        // The page count is taken from the title array, so adapter pages and tab labels stay
        // aligned at four.
        final TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(this.getActivity(), tabTitles.length);//Create adapter
        ViewPager2 vpPager = binding.viewPager;
        // With four pages, a limit of 4 keeps every other page alive, so the tab fragments keep
        // their state while the user switches tabs.
        vpPager.setOffscreenPageLimit(4); //Keep fragment
        vpPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position runs from 0 to 3, in the order of tabTitles.
                sharedViewModel.tabSelected.setValue(position);
            }
        });
        binding.viewPager.setAdapter(tabFragmentAdapter);//Connect view pager with adapter

        //Attach tabs with view pager
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabTitles[position]));
        // TabLayoutMediator needs the pager adapter set before attach, which is why setAdapter
        // comes first.
        tabLayoutMediator.attach();

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // Starts at 0, the first tab. TabLayout calls onTabUnselected for the old tab before
            // onTabSelected for the new one, so this holds the old position when onTabSelected
            // reads it. Example: moving from tab 1 to tab 3 stores 1, then logs the click with the
            // names for 3 and 1.
            private int previousPosition;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                final int position = tab.getPosition();
                final String previousTrackTabName = viewModel.getTabTrackingName(previousPosition);
                final String currentTrackingTabName = viewModel.getTabTrackingName(position);
                // The genre is set before loadAreaSelected and the tracking calls so that they all
                // read the new tab's genre.
                app.setGenre(viewModel.normalizeTab(position));
                sharedViewModel.loadAreaSelected(app.getGenre());
                trackingManager.trackClick(currentTrackingTabName, previousTrackTabName);
                trackingManager.trackScreenViewWithGenre(getActivity(), "top", app.getGenre());
                trackingManager.trackRatPageView("top", sharedViewModel.isLocationEnabled() ? "top_men" : "top", app.getGenre());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                this.previousPosition = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //Ignore
            }
        });
    }

    //endregion

    public void sendTrackingCT(String ctName) {
        // Runs only while the fragment is attached and resumed, since it reads the pager binding
        // and the view model.
        if (!isDetached() && !isRemoving() && isResumed()) {
            final int currentPosition = binding.viewPager.getCurrentItem();

            final String clickName = viewModel.getTabTrackingName(currentPosition);
            trackingManager.trackClick(ctName, clickName);
        }
    }

    public void setTabPosition(int currentItem) {
        // A smooth scroll to the item; the page and tab callbacks in setup then fire as if the
        // user had switched tabs.
        binding.viewPager.setCurrentItem(currentItem, true);
    }


}
