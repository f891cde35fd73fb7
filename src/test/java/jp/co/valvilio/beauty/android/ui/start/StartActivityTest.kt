package jp.co.valvilio.beauty.android.ui.start

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.domain.model.OnBoardingItem
import jp.co.valvilio.beauty.android.find
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.mensmode.MensModeFragment
import jp.co.valvilio.beauty.android.ui.onboarding.OnBoardingFragment
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs
import unnamed.OnBoardingAdapter

/**
 * The start from the manifest's launcher intent: onboarding, men's mode, then the intent for
 * TopActivity; and its branches (first run done, deep link).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Stubs.startAll()
        // The onboarding's last step asks for this permission; granted, the request answers at once.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun launcherIntentShowsOnboardingThenMensModeThenOpensTop() {
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val onBoarding = activity.supportFragmentManager.findFragmentByTag(OnBoardingFragment::class.java.simpleName)
        assertNotNull(onBoarding)
        // The page's title stands in the large view, its description under it.
        val title = find(activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Find a salon near you" } as TextView
        val description = find(activity.window.decorView) { it is TextView && it.isShown && it.text.startsWith("Search hair, nail") } as TextView
        assertTrue(title.textSize > description.textSize && title.bottom <= description.top)

        // Last page, then "Get started": the permission is granted, so men's mode follows.
        (onBoarding as OnBoardingFragment).binding!!.pager.setCurrentItem(3, false)
        settle()
        clickText(activity.window.decorView, "Get started")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(MensModeFragment.TAG))

        clickText(activity.window.decorView, "Use men's mode")
        clickText(activity.window.decorView, "Start")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TopActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        val prefs = app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("key_on_boarding_shown", false))
        assertTrue(prefs.getBoolean("key_mode", false))
    }

    @Test
    fun firstRunDoneOpensTopAtOnceAndCarriesTheDeepLink() {
        app.getSharedPreferences("pref_beauty_device", Context.MODE_PRIVATE).edit()
            .putBoolean("key_on_boarding_shown", true).putBoolean("key_on_mens_mode_shown", true).commit()
        val link = "https://salon.corp.example/salon/123/"
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(OnBoardingFragment::class.java.simpleName))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TopActivity::class.java.name, next.component!!.className)
        assertEquals(link, next.getStringExtra("intent_url"))
    }

    @Test
    fun onboardingPagesHandedAgainReplaceTheShownPages() {
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val pager = (activity.supportFragmentManager.findFragmentByTag(OnBoardingFragment::class.java.simpleName) as OnBoardingFragment).binding!!.pager
        val adapter = pager.adapter as OnBoardingAdapter
        val pages = listOf("Find a salon near you", "Book a free slot any time").map { OnBoardingItem(R.drawable.onboarding_screen1_nw, it, "") }
        adapter.setUpdatedData(pages, null, 0)
        settle()
        // The two pages stand in place of the four that were shown.
        assertEquals(pages.map { it.header }, texts(pager))
    }

    private fun launch(intent: Intent): StartActivity {
        val info = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(StartActivity::class.java.name, info.name)
        intent.setClassName(info.packageName, info.name)
        val activity = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickText(root: View, text: String) {
        val view = find(root) { it is TextView && it.isShown && it.text.toString() == text }
        assertNotNull("no visible \"$text\"", view)
        view!!.performClick()
        settle()
    }
}
