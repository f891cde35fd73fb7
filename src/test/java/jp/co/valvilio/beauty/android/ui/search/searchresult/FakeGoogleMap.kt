package jp.co.valvilio.beauty.android.ui.search.searchresult

import android.graphics.Point
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * A GoogleMap as Play services would hand it to onMapReady, over a proxied map delegate (Play
 * services can't run under Robolectric): it keeps the pins added and the pin-click listener.
 * install() gives the Maps SDK's camera and icon factories their delegates; uninstall() takes them off.
 */
class FakeGoogleMap {

    /** A pin: the options it was added with and the drawable of its current icon. */
    class Pin(val options: MarkerOptions, var icon: Int)

    val pins = mutableListOf<Pin>()
    private var pinClick: zzav? = null

    val map = GoogleMap(fake(IGoogleMapDelegate::class.java) { m, args ->
        when (m.name) {
            "addMarker" -> (args[0] as MarkerOptions).let { Pin(it, resIdOf(it.icon?.zza())) }.let { pin ->
                pins += pin
                fake(zzaj::class.java) { mm, a ->
                    when (mm.name) {
                        "zzj" -> pin.options.position
                        "zzl" -> pin.options.snippet
                        "zzm" -> pin.options.title
                        "zzt" -> { pin.icon = resIdOf(a[0] as IObjectWrapper?); Unit }
                        else -> null
                    }
                }
            }
            "setOnMarkerClickListener" -> { pinClick = args[0] as zzav?; Unit }
            "clear" -> { pins.clear(); Unit }
            "getCameraPosition" -> CameraPosition.fromLatLngZoom(LatLng(35.45, 139.6), 12f)
            "getProjection" -> fake(IProjectionDelegate::class.java) { pm, _ ->
                when (pm.name) { "toScreenLocation" -> ObjectWrapper.wrap(Point(0, 0)); "fromScreenLocation" -> LatLng(35.45, 139.6); else -> null }
            }
            else -> null
        }
    })

    /** Taps the pin as the map would: its click listener gets the pin's delegate. */
    fun tap(pin: Int): Boolean = pinClick!!.zzb(fake(zzaj::class.java) { m, _ ->
        when (m.name) { "zzj" -> pins[pin].options.position; "zzl" -> pins[pin].options.snippet; else -> null }
    })

    private fun resIdOf(wrapper: IObjectWrapper?): Int = wrapper?.let { ObjectWrapper.unwrap(it) as? Int } ?: 0

    companion object {
        fun install() {
            setFactory(CameraUpdateFactory::class.java, fake(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap(args.toList()) })
            setFactory(BitmapDescriptorFactory::class.java, fake(zzk::class.java) { m, args -> if (m.name == "zzk") ObjectWrapper.wrap(args[0] as Int) else null })
        }

        fun uninstall() {
            setFactory(CameraUpdateFactory::class.java, null)
            setFactory(BitmapDescriptorFactory::class.java, null)
        }

        private fun setFactory(factory: Class<*>, delegate: Any?) =
            factory.getDeclaredField("zza").apply { isAccessible = true }.set(null, delegate)

        /** An interface answered by [answer]; what it leaves null gets a default (0, false, another fake). */
        fun <T> fake(type: Class<T>, answer: (Method, Array<Any?>) -> Any? = { _, _ -> null }): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
                val a = args ?: emptyArray()
                when (m.name) {
                    "equals" -> proxy === a[0]
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> type.simpleName
                    else -> answer(m, a).takeUnless { it == Unit } ?: when (val r = m.returnType) {
                        java.lang.Boolean.TYPE -> false
                        Integer.TYPE -> 0
                        java.lang.Float.TYPE -> 0f
                        java.lang.Double.TYPE -> 0.0
                        else -> if (r.isInterface && r != IObjectWrapper::class.java) fake(r) else null
                    }
                }
            })
    }
}
