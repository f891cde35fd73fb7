package jp.co.valvilio.beauty.android.ui.salonroute

import android.content.DialogInterface
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.salontop.pages.SalonScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.texts
import com.google.android.gms.maps.model.LatLng
import stubs.playservices.StandInMapView

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SalonRouteTest {

    /** The salon top's map link opens the route screen; its route list builds the directions link from the salon's station, and from the device's location. */
    @Test
    fun directionsFromAStationAndFromTheCurrentLocation() {
        val screens = SalonScreens("1001", "slnH000001001")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screens.tapText("Map and route")
        val intent = generateSequence { shadowOf(screens.activity).nextStartedActivity }
            .first { it.component?.className == SalonRouteActivity::class.java.name }
        val route = Robolectric.buildActivity(SalonRouteActivity::class.java, intent).setup().get()
        settle()
        val title = route.findViewById<TextView>(R.id.route_title)!!
        assertEquals("\u30b5\u30ed\u30f3\u306e\u5730\u56f3", title.text.toString())
        // The map shows the salon's pin.
        val map = find(route.window.decorView) { it is StandInMapView } as StandInMapView
        assertEquals(listOf(LatLng(35.6580, 139.7016)), map.shownPins().map { it.first.position })
        route.findViewById<View>(R.id.route_subtitle)!!.performClick()
        settle()
        // The route list: its title, and no route button over it.
        assertEquals("\u7d4c\u8def\u3092\u9078\u629e", title.text.toString())
        assertEquals(View.GONE, route.findViewById<View>(R.id.route_subtitle)!!.visibility)
        val destination = "destination=35.6580,139.7016"

        tapRow(route, "Shibuya" + "\u304b\u3089\u306e\u7d4c\u8def\u3092\u8868\u793a\u3059\u308b")
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("https://www.google.com/maps/dir/?api=1&travelmode=walking&origin=Shibuya&$destination",
            shadowOf(route).nextStartedActivity.dataString)

        // From here: the row is chosen, and the fix the location source hands the screen builds the link.
        tapRow(route, "Current location")
        route.onLocationChanged(Location("fused").apply { latitude = 35.66; longitude = 139.7 })
        assertEquals("https://www.google.com/maps/dir/?api=1&travelmode=driving&origin=35.66,139.7&$destination",
            shadowOf(route).nextStartedActivity.dataString)
    }

    private fun tapRow(activity: SalonRouteActivity, text: String) {
        val row = find(activity.findViewById(R.id.categoriesList)!!) { it is TextView && it.text.toString() == text }
            ?: throw AssertionError("no row \"$text\" in ${texts(activity.findViewById(R.id.categoriesList)!!)}")
        var view: View? = row
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
