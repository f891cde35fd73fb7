package jp.co.valvilio.beauty.android.ui.search.searchresult

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SearchResultTest {

    /** An area search from the top screen lists the area's hair salons the backend finds. */
    @Test
    fun areaSearchListsTheAreasSalons() {
        val app = RuntimeEnvironment.getApplication()
        val intent = SearchResultActivity.createTagIntent(app, 0, AreaTag("Shibuya", "13", "13001", "", "Area"), null)
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        settle()
        val list: RecyclerView = activity.findViewById(R.id.rvReservationList)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val names = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertEquals(true, names.contains("Salon Aoi Shibuya"))
        assertEquals(false, names.contains("Nail Room Sakura"))
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
