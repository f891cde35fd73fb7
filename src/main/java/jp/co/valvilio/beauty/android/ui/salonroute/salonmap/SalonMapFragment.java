package jp.co.valvilio.beauty.android.ui.salonroute.salonmap;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import jp.co.valvilio.beauty.android.R;
import jp.co.valvilio.beauty.android.ui.common.BaseMapsFragment;

import unnamed.AppLog;
import unnamed.EmptyOperation2;
import unnamed.SalonMapBinding;
import unnamed.ShopDetailViewModel;
import unnamed.StringUtils;

/**
 * This class is the fragment display the map which will show
 * the location of the current shop as a marker
 */
public class SalonMapFragment extends
        BaseMapsFragment<SalonMapBinding, EmptyOperation2> implements
        OnMapsSdkInitializedCallback {

    public final static String SALON_MAP_FRAGMENT_TAG = "サロンの地図";
    public ShopDetailViewModel salonViewModel;

    /**
     * Instantiate a new instance of this fragment
     *
     * @return fragment
     */
    public static SalonMapFragment newInstance() {
        return new SalonMapFragment();
    }

    /**
     * setting this variable is used on biding on XML
     */
    private void setupView() {
        binding.setViewModel(salonViewModel);
    }

    /**
     * setting data for this fragment
     *
     * @param view               layout of this fragment
     * @param savedInstanceState data from previous state
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding receives the view model before loadShop starts observing shop data.
        setupView();
        loadShop();

    }

    /**
     * taking data for this shop ID
     */
    public final void loadShop() {
        // The shop id comes from the activity-scoped view model, so this loads whichever shop that
        // model holds.
        salonViewModel.observeShopMap(salonViewModel.getShopId(), getActivity());
    }

    /**
     * Adding the shop as marker on map
     */
    public final void addShopMarker() {
        String latitude = salonViewModel.getShopLatitude().get();
        String longitude = salonViewModel.getShopLongitude().get();

        // A marker is added only when both coordinates are present. Double.parseDouble throws
        // NumberFormatException for text that is not a number.
        if (!StringUtils.isEmpty2(latitude) && !StringUtils.isEmpty2(longitude)) {
            LatLng location = toLatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(location);
            markerOptions.icon(getSelectedLocationIcon());

            map.addMarker(markerOptions);
            // Zoom 16 centres the camera closely on the marker.
            moveMapCamera(buildCameraUpdate(location, 16));
        }
    }

    /**
     * logging which version of the map renderer is used
     *
     * @param renderer enum type of Renderer
     */
    @Override
    public void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer) {
        // Renderer values other than LATEST and LEGACY log nothing.
        switch (renderer) {
            case LATEST:
                AppLog.logMessage("onMapsSdkInitialized", "The latest version of the renderer is used.");
                break;
            case LEGACY:
                AppLog.logMessage("onMapsSdkInitialized", "The legacy version of the renderer is used.");
                break;
        }
    }

    /**
     * adding shop marker on the map that this fragment owned
     *
     * @param googleMap object fro google map
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // super runs first. The marker is then placed, since addShopMarker uses map.
        addShopMarker();
    }

    /**
     * getting the view models of this fragment
     *
     * @return view model of this fragment
     */
    @Override
    public EmptyOperation2 getViewModel() {
        // salonViewModel is only assigned here, from the activity scope, and it is shared with the
        // other fragments of the same activity.
        salonViewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(ShopDetailViewModel.class);
        return new ViewModelProvider(this, viewModelFactory).get(EmptyOperation2.class);
    }

    @Override
    public int getBindingVariable() {
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_salon_map;
    }
}
