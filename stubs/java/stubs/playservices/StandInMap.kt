// The map of Play services' stand-in (see PlayServicesStandIn.kt): a plain Web Mercator map that keeps
// its camera, padding, markers and listeners and answers the Maps SDK's GoogleMap through `delegate`;
// StandInMapView draws it (markers at their places, the device's location) and hands taps on it to
// the marker and map click listeners.
package stubs.playservices

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.location.Location
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.ILocationSourceDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

class StandInMap(private val context: Context) {
    /** A marker: where it stands, its icon (a drawable resource, 0 the default pin) and what the app set on it. */
    class Pin(var position: LatLng, var icon: Int, var zIndex: Float, val snippet: String?, val title: String?) {
        var visible = true
        var alpha = 1f
        var tag: IObjectWrapper? = null
        lateinit var delegate: zzaj
    }

    var camera = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
        private set
    val pins = mutableListOf<Pin>()
    var myLocation: Location? = null
        private set
    var view: View? = null
    private var padding = IntArray(4)
    private var markerClick: zzav? = null
    private var mapClick: zzan? = null
    private var locationSource: ILocationSourceDelegate? = null
    private var myLocationEnabled = false

    private val density get() = context.resources.displayMetrics.density
    val width get() = view?.width?.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
    val height get() = view?.height?.takeIf { it > 0 } ?: context.resources.displayMetrics.heightPixels

    /** World pixels of a point at [zoom]: 256 dp for the whole world at zoom 0. */
    private fun world(p: LatLng, zoom: Float): Pair<Double, Double> {
        val scale = 256.0 * density * 2.0.pow(zoom.toDouble())
        val s = sin(Math.toRadians(p.latitude)).coerceIn(-0.9999, 0.9999)
        return (p.longitude + 180) / 360 * scale to (0.5 - ln((1 + s) / (1 - s)) / (4 * Math.PI)) * scale
    }

    /** The camera's target stands in the middle of the map less its padding. */
    private fun centre() = (padding[0] + (width - padding[0] - padding[2]) / 2.0) to (padding[1] + (height - padding[1] - padding[3]) / 2.0)

    fun toScreen(p: LatLng): Point {
        val (x, y) = world(p, camera.zoom)
        val (tx, ty) = world(camera.target, camera.zoom)
        val (cx, cy) = centre()
        return Point(Math.round(x - tx + cx).toInt(), Math.round(y - ty + cy).toInt())
    }

    fun fromScreen(point: Point): LatLng {
        val scale = 256.0 * density * 2.0.pow(camera.zoom.toDouble())
        val (tx, ty) = world(camera.target, camera.zoom)
        val (cx, cy) = centre()
        val x = point.x - cx + tx
        val y = point.y - cy + ty
        return LatLng(Math.toDegrees(atan(sinh(Math.PI * (1 - 2 * y / scale)))), x / scale * 360 - 180)
    }

    /** The zoom at which [bounds] fills at most width by height pixels (2 to 21). */
    fun zoomToFit(bounds: LatLngBounds, width: Int, height: Int): Float {
        val (x1, y1) = world(bounds.southwest, 0f)
        val (x2, y2) = world(bounds.northeast, 0f)
        val fit = min(log2(width / (x2 - x1).coerceAtLeast(1e-9)), log2(height / (y1 - y2).coerceAtLeast(1e-9)))
        return fit.toFloat().coerceIn(2f, 21f)
    }

    private fun moveTo(update: IObjectWrapper, done: zzd?) {
        camera = (ObjectWrapper.unwrap(update) as CameraMove).apply(camera, this)
        view?.invalidate()
        done?.zzb()
    }

    private fun showMyLocation() {
        if (myLocationEnabled) locationSource?.activate(standIn(com.google.android.gms.maps.internal.zzaj::class.java) { _, a ->
            myLocation = a[0] as Location
            view?.invalidate()
            null
        })
    }

    private fun marker(pin: Pin): zzaj = standIn(zzaj::class.java) { name, a ->
        when (name) {
            "zzj" -> pin.position
            "zzl" -> pin.snippet
            "zzm" -> pin.title
            "zzk" -> "m${System.identityHashCode(pin)}"
            "zzg" -> System.identityHashCode(pin)
            "zzE" -> a[0] === pin.delegate
            "zzd" -> pin.alpha
            "zzf" -> pin.zIndex
            "zzi" -> pin.tag
            "zzI" -> pin.visible
            "zzt" -> { pin.icon = ObjectWrapper.unwrap(a[0] as IObjectWrapper) as Int; view?.invalidate(); null }
            "zzp" -> { pin.alpha = a[0] as Float; view?.invalidate(); null }
            "zzC" -> { pin.zIndex = a[0] as Float; view?.invalidate(); null }
            "zzw" -> { pin.position = a[0] as LatLng; view?.invalidate(); null }
            "zzB" -> { pin.visible = a[0] as Boolean; view?.invalidate(); null }
            "zzz" -> { pin.tag = a[0] as IObjectWrapper?; null }
            "zzo" -> { pins.remove(pin); view?.invalidate(); null }
            else -> unsupported("Marker.$name")
        }
    }

    private val projection = standIn(IProjectionDelegate::class.java) { name, a ->
        when (name) {
            "toScreenLocation" -> ObjectWrapper.wrap(toScreen(a[0] as LatLng))
            "fromScreenLocation" -> fromScreen(ObjectWrapper.unwrap(a[0] as IObjectWrapper) as Point)
            "getVisibleRegion" -> {
                val corners = listOf(Point(0, height), Point(width, height), Point(0, 0), Point(width, 0)).map { fromScreen(it) }
                VisibleRegion(corners[0], corners[1], corners[2], corners[3], LatLngBounds(corners[0], corners[3]))
            }
            else -> unsupported("Projection.$name")
        }
    }

    /** The GoogleMap's delegate: what the SDK's GoogleMap calls. */
    val delegate: IGoogleMapDelegate = standIn(IGoogleMapDelegate::class.java) { name, a ->
        when (name) {
            "addMarker" -> (a[0] as MarkerOptions).let { o ->
                val pin = Pin(o.position, o.icon?.zza()?.let { ObjectWrapper.unwrap(it) as Int } ?: 0, o.zIndex, o.snippet, o.title)
                pin.visible = o.isVisible
                pin.alpha = o.alpha
                pin.delegate = marker(pin)
                pins += pin
                view?.invalidate()
                pin.delegate
            }
            "clear" -> { pins.clear(); view?.invalidate(); null }
            "getCameraPosition" -> camera
            "moveCamera", "animateCamera" -> moveTo(a[0] as IObjectWrapper, null)
            "animateCameraWithCallback" -> moveTo(a[0] as IObjectWrapper, a[1] as zzd?)
            "animateCameraWithDurationAndCallback" -> moveTo(a[0] as IObjectWrapper, a[2] as zzd?)
            "getProjection" -> projection
            "getUiSettings" -> standIn(IUiSettingsDelegate::class.java, lenient = true) { _, _ -> null }
            "setIndoorEnabled" -> true
            "setPadding" -> { padding = intArrayOf(a[0] as Int, a[1] as Int, a[2] as Int, a[3] as Int); view?.invalidate(); null }
            "setLocationSource" -> { locationSource = a[0] as ILocationSourceDelegate?; showMyLocation(); null }
            "setMyLocationEnabled" -> { myLocationEnabled = a[0] as Boolean; showMyLocation(); null }
            "getMyLocation" -> myLocation
            "setOnMarkerClickListener" -> { markerClick = a[0] as zzav?; null }
            "setOnMapClickListener" -> { mapClick = a[0] as zzan?; null }
            "setOnCameraMoveStartedListener" -> null // the camera moves by the app's updates only, no gestures
            else -> unsupported("GoogleMap.$name")
        }
    }

    /** A tap at a screen point: on the topmost marker there, else on the map. */
    fun tap(x: Int, y: Int, pinSize: (Pin) -> Pair<Int, Int>) {
        val hit = pins.filter { it.visible }.sortedByDescending { it.zIndex }.firstOrNull { pin ->
            val p = toScreen(pin.position)
            val (w, h) = pinSize(pin)
            x in p.x - w / 2..p.x + w / 2 && y in p.y - h..p.y
        }
        when {
            hit == null -> mapClick?.zzb(fromScreen(Point(x, y)))
            markerClick?.zzb(hit.delegate) != true -> { camera = CameraPosition(hit.position, camera.zoom, camera.tilt, camera.bearing); view?.invalidate() }
        }
    }
}

/** The map on screen: a plain ground, the markers (their icons' bottoms at their places) and the device's location as a blue dot. */
@SuppressLint("ViewConstructor")
class StandInMapView(inflater: LayoutInflater, val map: StandInMap) : View(inflater.context) {
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1A73E8") }
    private val defaultPin = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#D93025") }
    private val size = (24 * resources.displayMetrics.density).toInt()

    init {
        map.view = this
        setBackgroundColor(Color.parseColor("#E5E8DF"))
        isClickable = true
    }

    private fun iconSize(pin: StandInMap.Pin): Pair<Int, Int> =
        pin.icon.takeIf { it != 0 }?.let { context.getDrawable(it) }?.let { d ->
            (d.intrinsicWidth.takeIf { it > 0 } ?: size) to (d.intrinsicHeight.takeIf { it > 0 } ?: size)
        } ?: (size to size)

    /** The markers the map shows now: those visible and within the view, each with its place on it. */
    fun shownPins(): List<Pair<StandInMap.Pin, Point>> = map.pins.filter { it.visible && it.alpha > 0f }.map { it to map.toScreen(it.position) }
        .filter { (_, p) -> p.x in 0..width && p.y in 0..height }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for ((pin, p) in shownPins().sortedBy { it.first.zIndex }) {
            val (w, h) = iconSize(pin)
            val icon = pin.icon.takeIf { it != 0 }?.let { context.getDrawable(it) }
            if (icon == null) {
                canvas.drawCircle(p.x.toFloat(), p.y - h / 2f, w / 2f, defaultPin)
            } else {
                icon.setBounds(p.x - w / 2, p.y - h, p.x + w / 2, p.y)
                icon.alpha = (pin.alpha * 255).toInt()
                icon.draw(canvas)
            }
        }
        map.myLocation?.let { map.toScreen(LatLng(it.latitude, it.longitude)) }?.let { canvas.drawCircle(it.x.toFloat(), it.y.toFloat(), size / 3f, dot) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            map.tap(event.x.toInt(), event.y.toInt(), ::iconSize)
            performClick()
        }
        return true
    }
}
