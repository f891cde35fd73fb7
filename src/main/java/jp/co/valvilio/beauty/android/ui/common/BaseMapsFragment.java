/*
 * Adds a Google Map to the data-bound fragment base. onViewCreated initializes the Maps SDK with
 * the latest renderer and asks the child SupportMapFragment with id map for the map. onMapReady
 * stores it, turns off the built-in controls, and attaches a FusedLocationSource when location is
 * allowed. The camera helpers do nothing until the map is ready. onDestroyView clears the map and
 * stops the location source before the base cleanup, and marker icons are created on first use and
 * cached.
 */
package jp.co.valvilio.beauty.android.ui.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.valvilio.beauty.android.R;

import unnamed.AppLog;
import unnamed.BaseViewModel3;
import unnamed.FusedLocationSource;
import unnamed.LocationPermissionHelper;

public abstract class BaseMapsFragment<T extends ViewDataBinding,
        V extends BaseViewModel3> extends BaseFragment<T, V> implements
        OnMapReadyCallback, OnMapsSdkInitializedCallback {
    public GoogleMap map;
    public FloatingActionButton fab;
    public static final LatLng DEFAULT_CENTER = new LatLng(36.0, 138.0);
    public FusedLocationSource locationSource;

    public BitmapDescriptor selectedIcon;
    public BitmapDescriptor unselectedIcon;

    public BitmapDescriptor getSelectedLocationIcon() {
        // Built on the first call rather than at field initialization, because
        // BitmapDescriptorFactory can only be used after the Maps SDK is initialized. Later calls
        // reuse the cached descriptor.
        if (selectedIcon == null)
            selectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.pin_location_red);
        return selectedIcon;
    }

    public BitmapDescriptor getUnSelectedLocationIcon() {
        if (unselectedIcon == null)
            unselectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.pin_location_maroon);
        return unselectedIcon;
    }

    public void animateMapCamera(CameraUpdate cameraUpdate) {
        if (map == null) return;

        // Animates over 500 ms with no completion callback.
        map.animateCamera(cameraUpdate, 500, null);
    }

    public LatLng toLatLng(double latitude, double longitude) {
        return new LatLng(latitude, longitude);
    }

    @Override
    public void onDestroyView() {
        // Nulling the map makes the camera helpers return early once the view is gone.
        if (map != null) {
            map.clear();
            map = null;
        }
        if (fab != null) {
            fab = null;
        }
        if (locationSource != null) {
            // deactivate is the LocationSource hook that ends the location feed given to the map.
            locationSource.deactivate();
            locationSource = null;
        }
        super.onDestroyView();
    }

    /**
     * Lint cannot see the permission check inside LocationPermissionHelper, so the warning is
     * suppressed. setMyLocationEnabled runs only when that helper reports location allowed.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setIndoorEnabled(false);
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);

        if (LocationPermissionHelper.isLocationAllowed(getActivity())) {
            locationSource = new FusedLocationSource(app);
            map.setLocationSource(locationSource);
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Failures during initialization or lookup are recorded instead of crashing. If no map
        // fragment is found, onMapReady never runs and map stays null.
        try {
            MapsInitializer.initialize(requireContext(), MapsInitializer.Renderer.LATEST, this);
            SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                    .findFragmentById(R.id.map);
            if (mapFragment != null) {
                mapFragment.getMapAsync(this);
            }
        } catch (Exception e) {
            AppLog.recordException2(e);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Zero tilt and bearing give a flat, north-up view centered on center at the given zoom.
     */
    public CameraUpdate buildCameraUpdate(LatLng center, float zoom) {
        return CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(center)
                .tilt(0)
                .bearing(0)
                .zoom(zoom)
                .build());
    }

    public void moveMapCamera(CameraUpdate cameraUpdate) {
        if (map == null) return;

        // Jumps to the position without animation, unlike animateMapCamera.
        map.moveCamera(cameraUpdate);
    }
}
