// Play services' stand-in under Robolectric, which has no Play services app to host the SDKs' remote
// side: Robolectric shadows (registered in src/test/resources/robolectric.properties, so the start
// command and every test get them) for the three parts the app uses. GoogleApiAvailability answers
// that Play services is there; the fused location provider gives the device's location (one a test
// hands in as `location`, or the start command's -Dlaunch.location=lat,lng; none is no fix); the
// Maps SDK's remote creator (`zzcc.zza`, behind MapsInitializer and SupportMapFragment) is answered
// by StandInMap, a plain map drawn by StandInMapView. The SDKs' own code runs above these.
package stubs.playservices

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IMapFragmentDelegate
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzcc
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Play services is installed and up to date. */
@Implements(value = GoogleApiAvailability::class, isInAndroidSdk = false)
class GoogleApiAvailabilityStandIn {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}

/** The fused location provider: the current and the last location are the device's [location]. */
@Implements(value = LocationServices::class, isInAndroidSdk = false)
class FusedLocationStandIn {
    companion object {
        /** The device's location; null while it has no fix. */
        @JvmStatic
        @Volatile
        var location: Location? = System.getProperty("launch.location")?.takeIf { it.contains(',') }?.let {
            Location("fused").apply { latitude = it.substringBefore(',').trim().toDouble(); longitude = it.substringAfter(',').trim().toDouble() }
        }

        private val client: FusedLocationProviderClient = standIn(FusedLocationProviderClient::class.java) { name, _ ->
            when (name) {
                "getCurrentLocation", "getLastLocation" -> Tasks.forResult(location?.let { Location(it) })
                "flushLocations", "removeLocationUpdates" -> Tasks.forResult<Void>(null)
                else -> unsupported(name)
            }
        }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client
    }
}

/** The Maps SDK's remote creator: camera updates, marker icons and the map fragments' maps. */
@Implements(value = zzcc::class, isInAndroidSdk = false)
class MapsStandIn {
    companion object {
        private fun move(m: CameraMove): IObjectWrapper = ObjectWrapper.wrap(m)

        private fun fit(bounds: LatLngBounds, width: Int, height: Int, padding: Int, camera: CameraPosition, map: StandInMap) =
            CameraPosition(bounds.center, map.zoomToFit(bounds, width - 2 * padding, height - 2 * padding), camera.tilt, camera.bearing)

        private val cameraUpdates = standIn(ICameraUpdateFactoryDelegate::class.java) { name, a ->
            when (name) {
                "newCameraPosition" -> (a[0] as CameraPosition).let { p -> move { _, _ -> p } }
                "newLatLng" -> move { c, _ -> CameraPosition(a[0] as LatLng, c.zoom, c.tilt, c.bearing) }
                "newLatLngZoom" -> move { c, _ -> CameraPosition(a[0] as LatLng, a[1] as Float, c.tilt, c.bearing) }
                "newLatLngBounds" -> move { c, m -> fit(a[0] as LatLngBounds, m.width, m.height, a[1] as Int, c, m) }
                "newLatLngBoundsWithSize" -> move { c, m -> fit(a[0] as LatLngBounds, a[1] as Int, a[2] as Int, a[3] as Int, c, m) }
                else -> unsupported(name)
            }
        }

        /** Marker icons: a drawable resource (fromResource), or the default pin. */
        private val icons = standIn(zzk::class.java) { name, a ->
            when (name) {
                "zzk" -> ObjectWrapper.wrap(a[0] as Int)
                "zzd" -> ObjectWrapper.wrap(0)
                else -> unsupported(name)
            }
        }

        /** One map a map fragment: its view, and its map handed to the callbacks on the main thread. */
        private fun fragment(activity: Context): IMapFragmentDelegate {
            val map = StandInMap(activity)
            return standIn(IMapFragmentDelegate::class.java, lenient = true) { name, a ->
                when (name) {
                    "onCreateView" -> ObjectWrapper.wrap(StandInMapView(ObjectWrapper.unwrap(a[0] as IObjectWrapper) as LayoutInflater, map))
                    "getMapAsync" -> Handler(Looper.getMainLooper()).post { (a[0] as zzat).zzb(map.delegate) }
                    "getMap" -> map.delegate
                    "isReady" -> true
                    else -> null // the fragment's lifecycle
                }
            }
        }

        private val creator = standIn(zzf::class.java) { name, a ->
            when (name) {
                "zzd" -> 2 // the latest renderer
                "zze" -> cameraUpdates
                "zzj" -> icons
                "zzf" -> fragment(ObjectWrapper.unwrap(a[0] as IObjectWrapper) as Context)
                "zzk", "zzl", "zzm", "zzn" -> null // initialisation and logging
                else -> unsupported(name)
            }
        }

        @JvmStatic
        @Implementation
        fun zza(context: Context, renderer: MapsInitializer.Renderer?): zzf = creator
    }
}

/** A camera update: the camera it moves a map to, from the map's camera and size. */
fun interface CameraMove {
    fun apply(camera: CameraPosition, map: StandInMap): CameraPosition
}

/** An interface answered by [answer] (by method name); equals, hashCode and toString are the object's own. */
fun <T> standIn(type: Class<T>, lenient: Boolean = false, answer: (String, Array<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
        val a = args ?: emptyArray()
        when (m.name) {
            "equals" -> proxy === a[0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "${type.simpleName} stand-in"
            "asBinder" -> null
            else -> answer(m.name, a) ?: if (lenient) zero(m.returnType) else null
        }
    })

private fun zero(type: Class<*>): Any? = when (type) {
    java.lang.Boolean.TYPE -> false
    Integer.TYPE -> 0
    java.lang.Float.TYPE -> 0f
    java.lang.Double.TYPE -> 0.0
    java.lang.Long.TYPE -> 0L
    else -> null
}

fun unsupported(name: String): Nothing = throw UnsupportedOperationException("$name is not in Play services' stand-in")
