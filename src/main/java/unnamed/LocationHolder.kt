/*
 * Wraps a mutable, optional Android Location and exposes its latitude, longitude, speed, altitude,
 * accuracy and fix time through getters. Each getter returns -1 in its own numeric type while
 * location is null, so callers get a sentinel value rather than null when no fix has been stored.
 */
package unnamed

import android.location.Location

/**
 * @suppress
 */
internal class LocationHolder {

    /**
     * Can be replaced or cleared by callers at any time; every getter reads it again on each
     * access.
     */
    var location: Location? = null
    val latitude: Double?
        get() {
            if (location == null) {
                return -1.0;
            } else
                return location?.latitude
        }

    val longitude: Double?
        get() {
            if (location == null) {
                return -1.0;
            } else
                return location?.longitude
        }

    val speed: Float?
        get() {
            if (location == null) {
                return -1.0f;
            } else
                return location?.speed
        }

    val altitude: Double?
        get() {
            if (location == null) {
                return -1.0;
            } else
                return location?.altitude
        }

    val accuracy: Float?
        get() {
            if (location == null) {
                return -1.0f;
            } else
                return location?.accuracy
        }

    val timestamp: Long?
        get() {
            if (location == null) {
                return -1L;
            } else
                return location?.time
        }
}
