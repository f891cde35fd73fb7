/*
 * Shows one level of the area list (large, middle or small), picked by the int stored under
 * "AreaType" in the arguments. onViewCreated runs setupNavigation first, which puts fresh LiveData
 * objects into the activity-scoped AreaSearchViewModel and builds the adapter. It then runs
 * setupData, which reads the area tag and title, observes the LiveData for the chosen level and
 * asks the view model to load it. Each loaded list reaches the adapter through one of the update
 * methods, along with the tag's prefecture and the level value. The order matters: observing
 * before the LiveData fields are replaced would attach to objects the view model no longer posts
 * to.
 */
package jp.co.valvilio.beauty.android.ui.search.area;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseFragment;
import jp.co.valvilio.beauty.android.ui.search.SearchActivity;
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag;

import unnamed.AreaAdapter2;
import unnamed.AreaFragmentBinding;
import unnamed.AreaSearchViewModel;
import unnamed.AreaType;
import unnamed.RecyclerViewConfigurator;

public class AreaFragment extends BaseFragment<AreaFragmentBinding, AreaSearchViewModel> {

    /**
     * adapter listing the areas
     */
    public AreaAdapter2 adapter;

    public LinearLayoutManager layoutManager;

    /**
     * area passed in the arguments
     */
    public AreaTag areaTag;


    // title for the area page
    public String title;


    public static final String AREA_FRAGMENT_TAG = "エリア";


    public static final String LARGE_AREA_FRAGMENT_TAG = "エリアを選択する" +AREA_FRAGMENT_TAG;




    @Override
    public int getLayoutId() {
        return R.layout.fragment_area;
    }

    @Override
    public AreaSearchViewModel getViewModel() {
        // Scoped to the activity, so every fragment of the same activity that uses this call gets
        // the same AreaSearchViewModel instance and its LiveData fields.
        return new ViewModelProvider(getActivity(), viewModelFactory).get(AreaSearchViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 3;
    }


    /**
     * Callers must pass a non-null bundle holding "AreaType", because setupNavigation and
     * setupData read getArguments() without a null check.
     */
    public static AreaFragment newInstance(Bundle args) {
        AreaFragment fragment = new AreaFragment();
        fragment.setArguments(args);
        return fragment;
    }



    private void setTitle(String title) {
        this.title = title;
    }



    private void setupData() {

        // viewBundle becomes the arguments bundle itself, so the header key is written into the
        // fragment's own arguments.
        viewBundle = getArguments();
        if(viewBundle!=null) viewBundle.putString("FragmentHeader", AREA_FRAGMENT_TAG);

        List listHolder = new ArrayList<>();
        Bundle b = getArguments();

        // API 33 and up use the typed getSerializable overload; older versions fall back to the
        // untyped call with a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            areaTag = b.getSerializable("areaTagList", AreaTag.class);
        } else{
            areaTag = (AreaTag)b.getSerializable("areaTagList");
        }

        String pageHeader = getString(R.string.search_options_area);

        if(b.containsKey("areaTitle")) pageHeader = b.getString("areaTitle");

        setTitle(pageHeader);


        // A missing tag is replaced by a default one, so the update methods can call getPrefecture
        // on it.
        if(areaTag == null) {
            areaTag = new AreaTag(null, null, "0", null, null) ;
        }




        // If AreaType matches none of the three levels, no LiveData is observed and nothing is
        // loaded.
        if(getArguments().getInt("AreaType") == AreaType.AREA_LARGE.value) {

            // Seeds the LiveData with an empty list, so the observer registered next starts the
            // adapter from an empty list.
            viewModel.largeAreas.postValue(listHolder);

            viewModel.largeAreas.observe(getViewLifecycleOwner(), this::updateLargeAreas);
            viewModel.loadLargeAreas(areaTag, 0);

            trackingManager.trackScreen(getActivity(), "search_large_area", app.getGenre());
            trackingManager.trackEvent("search", "search_large_area", app.getGenre());

        }

        else if(getArguments().getInt("AreaType") == AreaType.AREA_MIDDLE.value) {

            viewModel.middleAreas.postValue(listHolder);

            viewModel.middleAreas.observe(getViewLifecycleOwner(), this::updateMiddleAreas);
            viewModel.loadMiddleAreas(areaTag, 0);

            trackingManager.trackScreen(getActivity(), "search_prefecture", app.getGenre());
            trackingManager.trackEvent("search", "search_prefecture", app.getGenre());

        }
        else if(getArguments().getInt("AreaType") == AreaType.AREA_SMALL.value) {

            viewModel.smallAreas.postValue(listHolder);

            viewModel.smallAreas.observe(getViewLifecycleOwner(), this::updateSmallAreas);
            viewModel.loadSmallAreas(areaTag, 0);

            trackingManager.trackScreen(getActivity(), "search_area", app.getGenre());
            trackingManager.trackEvent("search", "search_area", app.getGenre());

        }





    }


    private void setupNavigation() {

        // New LiveData objects are made each time the view is built, so values and observers left
        // from an earlier view in the shared view model are not reused.
        viewModel.smallAreas = new MutableLiveData<>();
        viewModel.middleAreas = new MutableLiveData<>();
        viewModel.largeAreas = new MutableLiveData<>();

        RecyclerView recyclerView = binding.areaView;
        // The cast requires the host activity to be a SearchActivity.
        adapter = new AreaAdapter2((SearchActivity)getActivity(), getArguments().getBoolean("navigateFromPrefecture"));

        RecyclerViewConfigurator.setupRecyclerViewConfig(recyclerView,adapter,true);

        adapter.initialize();

        recyclerView.setTag(getArguments().getInt("AreaType"));
    }




    public String getTitle() {
        return title;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupNavigation();
        setupData();

    }



    /**
     * All three update methods share this shape; only the level value sent with the list and
     * prefecture differs.
     */
    public final void updateLargeAreas(List largeAreas) {
        adapter.setUpdatedData(largeAreas, areaTag.getPrefecture(), AreaType.AREA_LARGE.value);
    }



    public final void updateMiddleAreas(List middleAreas) {
        adapter.setUpdatedData(middleAreas, areaTag.getPrefecture(), AreaType.AREA_MIDDLE.value);
    }


    public final void updateSmallAreas(List smallAreas) {
        adapter.setUpdatedData(smallAreas, areaTag.getPrefecture(), AreaType.AREA_SMALL.value);
    }
}
