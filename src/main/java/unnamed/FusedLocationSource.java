/*
 * Feeds device locations to a Google Maps location layer through the fused location provider.
 * Creating it asks at once for a single current fix at balanced-power priority. That result, a
 * fallback to the last known location on failure, or a location-callback result is passed to the
 * listener set by activate. deactivate cancels any pending request and clears the client, token
 * and listener.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class FusedLocationSource extends LocationCallback implements LocationSource, OnSuccessListener, OnFailureListener {
    public final Context context;

    public LocationSource.OnLocationChangedListener listener;

    public FusedLocationProviderClient fusedClient;
    public CancellationTokenSource cancellationSource;
    public CancellationToken cancellationToken;

    public FusedLocationSource(Context context) {
        this.context = context;
        // The request starts before activate can set a listener, so a fix that arrives while no
        // listener is set is dropped by onSuccess.
        requestCurrentLocation();
    }

    public final void requestCurrentLocation() {
        if (fusedClient == null) {
            fusedClient = LocationServices.getFusedLocationProviderClient(context);
        }
        // The token source is created alongside the client and cleared with it in deactivate,
        // which relies on the source being non-null whenever the client is.
        if (cancellationSource == null) {
            cancellationSource = new CancellationTokenSource();
            cancellationToken = cancellationSource.getToken();
        }
        fusedClient.flushLocations();
        fusedClient.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, cancellationToken)
                .addOnSuccessListener(this).addOnFailureListener(this);
    }

    @Override public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        listener = onLocationChangedListener;
    }

    @Override public void deactivate() {
        // Once the client has been cleared, repeated calls return here and do nothing.
        if (fusedClient == null) {
            return;
        }
        fusedClient.removeLocationUpdates(this);
        fusedClient = null;

        cancellationSource.cancel();
        cancellationSource = null;
        cancellationToken = null;

        listener = null;
    }

    @Override public void onFailure(Exception e) {
        // Falls back to the last known location only while still active; the same onSuccess
        // handler delivers it.
        if (fusedClient != null) {
            fusedClient.getLastLocation().addOnSuccessListener(this);
        }
        AppLog.recordException2(e);
    }

    @Override
    public void onLocationResult(LocationResult result) {
        super.onLocationResult(result);
        Location location = result.getLastLocation();
        if (location != null && listener != null) {
            listener.onLocationChanged(location);
        }
    }

    /**
     * The Task result arrives untyped and is cast to Location; a null result is ignored.
     */
    @Override public void onSuccess(Object o) {
        if (o != null && listener != null) {
            listener.onLocationChanged(((Location) o));
        }
    }
}
