/*
 * Lets the user browse railway lines or pick stations, depending on whether the "AreaType"
 * argument is AREA_RAILWAY or AREA_STATION. It shares two activity-scoped view models.
 * AreaSearchViewModel loads the lists and holds the selected-station map, while SearchViewModel2
 * keeps a second copy of the selection in selectedLocations along with the isBusy and
 * progressVisible flags. onViewCreated fetches viewModel2, then runs setupNavigation, setupData
 * (which starts the load behind a progress bar) and observeViewModel. Loaded lists come back
 * through onLineListLoaded or onStationListLoaded; the primary button posts the selection on the
 * event bus and the secondary button clears it.
 */
package jp.co.valvilio.beauty.android.ui.search.railway;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.search.SearchActivity;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag;

import unnamed.AreaSearchViewModel;
import unnamed.AreaTagListener;
import unnamed.AreaType;
import unnamed.BaseReservationBinding;
import unnamed.RailwayAdapter;
import unnamed.RecyclerViewConfigurator;
import unnamed.SearchViewModel2;
import unnamed.StationTagHolder;
import unnamed.UiHelper;

public class RailwayFragment extends BaseFragment<BaseReservationBinding, AreaSearchViewModel>
        implements AreaTagListener {

    /**
     * adapter listing the railway lines or stations
     */
    public RailwayAdapter adapter;

    public AreaTag areaTag;

    // title for the area page
    public String title;



    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ViewFlipper viewFlipper;

    public SearchViewModel2 viewModel2;



    /**
     * Used both as the header stored in the arguments and as the text put into
     * viewModel2.keywordField.
     */
    public static final String RAILWAY_FRAGMENT_TAG = "駅を選択する";

    /**
     * Argument key for a HashMap of already selected stations, read on the line screen.
     */
    public static final String SELECTED_STATIONS = "selected_stations";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_railway;
    }

    @Override
    public AreaSearchViewModel getViewModel() {
        return new ViewModelProvider(getActivity(), viewModelFactory).get(AreaSearchViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 3;
    }


    public static RailwayFragment newInstance(Bundle args) {
        RailwayFragment fragment = new RailwayFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Rebuilds selectedAreaName from the view model's selection map. selectedLocations is cleared
     * first and buildSelectedStationNames refills it from that map, so with any selection both
     * maps end up with the same entries; with none, it stays empty. isLoading set here is reset in
     * onSelectionChanged.
     */
    private void setHeader() {

        viewModel.isLoading.set(true);

        int size = viewModel.getSelectedStationsMap().size();

        viewModel2.selectedLocations.clear();

        // For example, two selected stations give "(2/5" plus the selected-text resource plus ")
        // :", followed by a space and the names; with none, the all-stations text follows instead.
        String selectedCount = "(" + size + "/5" + getString(R.string.console_dept_selected_full) + ") :";

        String selectedHeader = getString(R.string.selected_station_header);
        selectedHeader += selectedCount;



        String list;

        if(size>0) {
            list = buildSelectedStationNames();
        }
        else{
            list = getString(R.string.all_stations);
        }



        selectedHeader +=" "+list;

        viewModel.selectedAreaName.set(selectedHeader);
    }



    private void setTitle(String title) {
        this.title = title;
    }



    private void setupData() {

        viewBundle = getArguments();
        if(viewBundle!=null) viewBundle.putString("FragmentHeader", RAILWAY_FRAGMENT_TAG);


        Bundle b = viewBundle;
        // areaTag is null when there are no arguments, and it is passed to the load call as is.
        areaTag = b!= null ? (AreaTag)b.getSerializable("areaTagList") : null;


        // AREA_RAILWAY loads lines; any other AreaType loads stations. Both branches hide the list
        // behind the progress bar until a list callback calls showContent.
        if(getArguments().getInt("AreaType") == AreaType.AREA_RAILWAY.value) {
            viewModel.loadRailwayLines(areaTag);
            showLoading(recyclerView, progressBar);
        }
        else{
            viewModel.loadRailwayStations(areaTag);
            showLoading(recyclerView, progressBar);
        }

        // Without "areaTitle" the title keeps its current value, which is null on a fresh
        // fragment.
        if(viewBundle.containsKey("areaTitle")) setTitle(viewBundle.getString("areaTitle"));

    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupNavigation() {

        binding.setViewModel(viewModel);
        recyclerView = binding.recyclerView;
        progressBar = binding.progressBarBinding.progressBar;
        viewFlipper = binding.viewFlipper;

        adapter = new RailwayAdapter((SearchActivity)getActivity(), viewModel, viewModel2);

        // Fresh LiveData is created before the observers below attach, so values held from an
        // earlier view are not delivered here.
        viewModel.railwayLines = new MutableLiveData<>();
        viewModel.railwayStations = new MutableLiveData<>();

        viewModel2.keywordField.set(RAILWAY_FRAGMENT_TAG);

        RecyclerViewConfigurator.setupRecyclerViewConfig(recyclerView, adapter, true);

        adapter.initialize();


        if(getArguments().getInt("AreaType") == AreaType.AREA_RAILWAY.value) {

            //收集tracking数据
            trackingManager.trackScreen(getActivity(), "search_line", app.getGenre());
            trackingManager.trackEvent("search", "search_line", app.getGenre());

            // The line screen needs a HashMap under SELECTED_STATIONS; it is copied into a
            // LinkedHashMap and merged into selectedLocations.
            LinkedHashMap<String, StationTag> stationsMap = new LinkedHashMap<>((HashMap<String, StationTag>)getArguments().getSerializable(SELECTED_STATIONS));


            viewModel2.selectedLocations.putAll(stationsMap);

            viewModel.railwayLines.observe(getViewLifecycleOwner(), this::onLineListLoaded);


        }
        else if(getArguments().getInt("AreaType") == AreaType.AREA_STATION.value) {
            trackingManager.trackScreen(getActivity(), "search_station", app.getGenre());
            trackingManager.trackEvent("search", "search_station", app.getGenre());

            viewModel.railwayStations.observe(getViewLifecycleOwner(), this::onStationListLoaded);

        }

        binding.actionButtonsBinding.primaryButton.setOnClickListener(this::onNextClicked);
        binding.actionButtonsBinding.secondaryButton.setOnClickListener(this::onClearClicked);
    }


    private void showFlipperPage(int page) {
        viewFlipper.setDisplayedChild(page);
    }


    /**
     * A null list shows flipper page 2; any non-null list, even an empty one, shows page 1. Page 0
     * is restored by onRetryClicked.
     */
    public final void showEmptyState(List items) {
        if (items == null) {
            showFlipperPage(2);
        } else {
            showFlipperPage(1);
        }
    }


    /**
     * Fed by hasSelectedStations: true enables the secondary (clear) button in the theme colour,
     * and false disables it with the disabled text colour.
     */
    public final void updateConfirmButton(Boolean noItemSelected) {

        binding.actionButtonsBinding.secondaryButton.setEnabled(noItemSelected);

        binding.actionButtonsBinding.secondaryButton.setTextColor(noItemSelected ? ContextCompat.getColor(requireContext(), R.color.primary_theme) : ContextCompat.getColor(requireContext(), R.color.disabled_button_text_color));

    }






    /**
     * Empties both selection maps, then sets isBusy so the next onStationListLoaded skips copying
     * selectedLocations into the view model. The full adapter refresh redraws every row, and
     * posting false to hasSelectedStations disables this button through updateConfirmButton.
     */
    private void onClearClicked(@SuppressWarnings("unused") View view) {
        viewModel.getSelectedStationsMap().clear();

        viewModel2.selectedLocations.clear();

        viewModel2.isBusy.set(true);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        Objects.requireNonNull(adapter);
        adapter.notifyDataSetChanged();

        viewModel.hasSelectedStations.postValue(false);

    }




    private void onNextClicked(@SuppressWarnings("unused") View view) {


        // The map handed to the event bus is the view model's own map object; no copy is made
        // here.
        LinkedHashMap<String, StationTag> stationsMap = viewModel.getSelectedStationsMap();

        StationTagHolder sh = new StationTagHolder(stationsMap);

        eventBus.post(sh);




        viewModel2.setProgressVisible(false);

    }



    /**
     * Observes the selection state of the view models.
     */
    private void observeViewModel() {
        viewModel.hasSelectedStations.observe(getViewLifecycleOwner(), this::updateConfirmButton);
        viewModel2.progressVisible.observe(getViewLifecycleOwner(), this::onSelectionChanged);
    }




    public String getTitle() {
        return title;
    }


    @Override
    public void onDestroyView() {

        // viewModel2 is assigned only in onViewCreated, hence the null check before resetting the
        // progress flag.
        if(viewModel2!=null) viewModel2.setProgressVisible(false);
        super.onDestroyView();
    }



    @Override
    public void onRetryClicked() {

        // Returns the flipper to page 0 and reruns setupData, which starts the same load again;
        // the observers from setupNavigation stay attached.
        showFlipperPage(0);

        setupData();


    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // Fetched first because setupNavigation already uses viewModel2 for the adapter and
        // keywordField.
        viewModel2 = new ViewModelProvider(getActivity(), viewModelFactory).get(SearchViewModel2.class);


        viewModel.setNavigator(this);

        setupNavigation();

        setupData();

        observeViewModel();

    }



    /**
     * true rebuilds the header text; false only ends the loading flag that setHeader sets.
     */
    public final void onSelectionChanged(Boolean selectionChanged) {
        if (selectionChanged) {
            setHeader();
        } else {
            viewModel.isLoading.set(false);
        }
    }




    public final void onLineListLoaded(List lineList) {

        showEmptyState(lineList);

        adapter.setUpdatedData(lineList, areaTag.getPrefecture(), AreaType.AREA_RAILWAY.value);
        showContent(recyclerView, progressBar);
    }



    public final void onStationListLoaded(List stations) {

        showEmptyState(stations);


        adapter.setUpdatedData(stations, areaTag.getPrefecture(), AreaType.AREA_STATION.value);


        // The button row is made visible only by the station list callback.
        binding.actionButtonsBinding.container.setVisibility(View.VISIBLE);


        // selectedLocations is copied into a new map and handed to the view model only while
        // isBusy is false, so after Clear the view model's map is not refilled here.
        LinkedHashMap<String, StationTag> stationsMap = new LinkedHashMap<>();

            if(!viewModel2.selectedLocations.isEmpty()) {

                stationsMap.putAll(viewModel2.selectedLocations);
            }





            if(!viewModel2.isBusy.get()) {


                viewModel.setSelectedStationsIds(stationsMap);

            }


        showContent(recyclerView, progressBar);
    }



    public final void showContent(View view, ProgressBar progressBar) {
        view.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }


    public final void showLoading(View view, ProgressBar progressBar) {
        view.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }


    /**
     * Collects station names in the map's insertion order and joins them with
     * UiHelper.joinWithComma. It also merges the whole map into selectedLocations, which setHeader
     * relies on after clearing that map.
     */
    public final String buildSelectedStationNames() {

        List<String> selectedStationIds = new ArrayList<>();

        LinkedHashMap<String, StationTag> selections = viewModel.getSelectedStationsMap();


        for (Map.Entry<String, StationTag> st : selections.entrySet()) {
            selectedStationIds.add(st.getValue().getName()) ;
        }


        viewModel2.selectedLocations.putAll(viewModel.getSelectedStationsMap());


        return UiHelper.joinWithComma(selectedStationIds);


    }





}
