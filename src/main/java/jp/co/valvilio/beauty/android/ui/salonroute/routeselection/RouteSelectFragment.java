package jp.co.valvilio.beauty.android.ui.salonroute.routeselection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.GPSTag;
import jp.co.valvilio.beauty.android.ui.search.tags.Tag;

import unnamed.ClickTrackingEvent;
import unnamed.ContentListBinding;
import unnamed.PlaceholderOp;
import unnamed.RecyclerViewConfigurator;
import unnamed.RouteSelectNavigator;
import unnamed.ShopDetailViewModel;
import unnamed.StringUtils;
import unnamed.TagListAdapter;

/**
 * Used to handle the view in the Route Selection process
 * When user wanna get route from a shop to their place
 * the route from GPS and Station will be shown
 */

public class RouteSelectFragment extends BaseFragment<ContentListBinding, PlaceholderOp> implements RouteSelectNavigator {

    public static final String AFTER_STATION_NAME_APPEND = "から" + "の経路を表示する";
    public static final String ROUTE_SELECTION_FRAGMENT_TAG = "経路を選択";
    public RecyclerView recyclerView;
    public TagListAdapter adapter;
    public ShopDetailViewModel salonViewModel;

    /**
     * getting a new instance of this fragment
     *
     * @return {@link RouteSelectFragment}
     */
    public static RouteSelectFragment newInstance() {
        return new RouteSelectFragment();
    }

    /**
     * getting view model for data
     *
     * @return {@link PlaceholderOp}
     */
    @Override
    public PlaceholderOp getViewModel() {
        // salonViewModel is only assigned here. Scoping it to the activity gives the same instance
        // other fragments of that activity obtain, so the shop's tags and stations are shared with
        // them.
        salonViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(ShopDetailViewModel.class);
        return new ViewModelProvider(this, viewModelFactory).get(PlaceholderOp.class);
    }

    /**
     * setting view model data
     */
    private void setupViewModel() {
        viewModel.setNavigator(this);
    }

    /**
     * binding view to variable
     */
    private void setupFragment() {
        recyclerView = binding.categoriesList;
    }

    /**
     * setting adapter for recycle view
     */
    private void setupAdapter() {
        // The list is left unset when there is no RecyclerView to attach an adapter to.
        if (recyclerView == null) {
            return;
        }

        List<Tag> list = new ArrayList<>();

        // The GPS row is always first, and it is the only row when there are no stations.
        list.add(salonViewModel.getGpsTag().get());

        List<String> nearestStations = salonViewModel.getNearestStations().get();
        // The header and station rows appear only when at least one station exists. A null or
        // empty list leaves just the GPS row.
        if (!StringUtils.isEmptyCollection(nearestStations)) {
            list.add(salonViewModel.getHeaderTag().get());

            for (String station : nearestStations) {
                // Each station becomes a row labelled with the suffix added, e.g. "渋谷" gives
                // "渋谷からの経路を表示する".
                AreaTag tag = new AreaTag(station.concat(AFTER_STATION_NAME_APPEND), "Station");
                list.add(tag);
            }
        }

        adapter = new TagListAdapter(list, this);
        recyclerView.setAdapter(adapter);
        RecyclerViewConfigurator.setupRecyclerViewConfig(recyclerView, adapter, true, null);
    }

    /**
     * setting data than done everything
     *
     * @param view               {@link View}
     * @param savedInstanceState {@link Bundle}
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The navigator is set before the adapter exists, and recyclerView must be bound before
        // setupAdapter reads it.
        setupViewModel();
        setupFragment();
        setupAdapter();
    }

    /**
     * initialize for this fragment
     *
     * @return layout id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_route_selection;
    }

    /**
     * get the id of binding variable
     *
     * @return {@link Integer}
     */
    @Override
    public int getBindingVariable() {
        return 13;
    }

    /**
     * handle event clicked from any item of recycle view
     *
     * @param tag {@link Tag}
     */
    @Override
    public void onItemSelected(Tag tag) {
        // Every tag that is not a GPSTag is tracked as a station click.
        if (tag instanceof GPSTag) {
            trackingManager.trackAction("top:salon_route.open.gps");
            trackingManager.trackFirebaseBundle(ClickTrackingEvent.SALON_ROUTE_GPS_CLICK, null);
        } else {
            trackingManager.trackAction("top:salon_route.open.station");
            trackingManager.trackFirebaseBundle(ClickTrackingEvent.SALON_ROUTE_STATION_CLICK, null);
        }
        // The tap is tracked first, then the selection is handed to the shared view model.
        salonViewModel.onTagSelected(tag);
    }

    /**
     * setting for recycle view removing
     * remove recycle view
     * remove adapter
     */
    @Override
    public void onDestroyView() {
        if (recyclerView != null) {
            recyclerView = null;
        }
        if (adapter != null) {
            // The adapter is released before its reference is dropped, and both happen before
            // super.onDestroyView().
            adapter.release();
            adapter = null;
        }
        super.onDestroyView();
    }

    /**
     * Log tracking start page of this fragment
     */
    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so returning to this screen logs the page view again.
        trackPageView();
    }

    /**
     * track the value for this page
     */
    public void trackPageView() {
        salonViewModel.trackPageView("shopdetail", "shop_route");
        salonViewModel.trackScreen(getActivity(), "app_shop_route");
    }
}
