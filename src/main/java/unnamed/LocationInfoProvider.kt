/*
 * Reads the device's last known location through the system LocationManager, gated on the app's
 * fine and coarse location permissions. Permission results are cached in two fields that each
 * reader refreshes first. One LocationHolder is kept and changed in place, so every
 * getLocationInfo call returns the same object with its location updated.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import java.util.Date

class LocationInfoProvider(private val context: Context) {

    /**
     * These hold PackageManager check results and are current only right after
     * checkLocationPermissions runs.
     */
    private var fineLocationPermission = 0
    private var coarseLocationPermission = 0
    private val logger = AnalyticsTracker()
    private var locationManager: LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private var locationInfo: LocationHolder = LocationHolder()

    private fun checkLocationPermissions() {
        fineLocationPermission = context.packageManager.checkPermission(
            Manifest.permission.ACCESS_FINE_LOCATION, context.packageName
        )
        coarseLocationPermission = context.packageManager.checkPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION, context.packageName
        )
    }

    /**
     * Returns null when no LocationManager was obtained or the named provider is disabled;
     * otherwise returns the provider's last cached fix, which may itself be null.
     */
    private fun getProviderLocation(name: String): Location? {
        var location: Location? = null
        val manager = locationManager
        if (manager != null && manager.isProviderEnabled(name)) {
            location = manager.getLastKnownLocation(name)
        } else {
            logger.debug("Provider %s not enabled", name)
        }
        return location
    }

    val isLocationEnabled: Boolean
        get() {
            checkLocationPermissions()
            // Coarse permission is paired with the network provider and fine permission with the
            // passive provider; either usable pair is enough to return true.
            if (coarseLocationPermission == PackageManager.PERMISSION_GRANTED && locationManager != null &&
                locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                return true
            }
            if (fineLocationPermission == PackageManager.PERMISSION_GRANTED && locationManager != null &&
                locationManager!!.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)
            ) {
                return true
            }
            return false
        }

    /**
     * If neither permission is granted, the holder keeps whatever location it held before.
     */
    private fun updateLocationInfo() {
        var passiveLocation: Location? = null
        checkLocationPermissions()

        if (fineLocationPermission == PackageManager.PERMISSION_GRANTED) {
            passiveLocation = getProviderLocation(LocationManager.PASSIVE_PROVIDER)
            locationInfo.location = passiveLocation
        } else {
            logger.debug("Application does not have ACCESS_FINE_LOCATION permission")
        }
        if (coarseLocationPermission == PackageManager.PERMISSION_GRANTED) {
            // The network fix replaces the passive one when the passive fix is missing or older
            // than one hour (3600000 ms). For example, a two-hour-old passive fix is replaced even
            // if the network result is null. Without fine permission, passiveLocation stays null,
            // so the network provider is always asked.
            if (passiveLocation == null || passiveLocation.time < Date().time - 3600000L) {
                locationInfo.location = getProviderLocation(LocationManager.NETWORK_PROVIDER)
            }
        } else {
            logger.debug("Application does not have ACCESS_COARSE_LOCATION permission")
        }
    }

    internal fun getLocationInfo(): LocationHolder {
        updateLocationInfo()
        return locationInfo
    }

    companion object
}
