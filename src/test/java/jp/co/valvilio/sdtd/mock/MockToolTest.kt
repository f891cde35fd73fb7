package jp.co.valvilio.sdtd.mock

import android.app.Application
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import jp.co.valvilio.sdtd.mock.ui.MockFragment

/**
 * The README's mock tool example: a mocked value is returned while mocking is on, the original
 * one once it is switched off, also from the mock settings screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MockToolTest {
    private lateinit var service: MockService

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        val mocks = ArrayList<MockDefinition>()
        MockDefinition.create("salon_name")
            .title("Salon name")
            .value("Mocked Salon", "A mocked salon")
            .save(mocks)
        MockManager.initialize(MockManager.createDefaultService(context), MockManager.createMockProvider(mocks))
        service = MockManager.INSTANCE.mockService
        service.setMockData("salon_name", "Mocked Salon")
        service.setEnabled(true)
    }

    @Test
    fun mockedValueWhileOnAndOriginalValueOnceSwitchedOff() {
        assertEquals("Mocked Salon", service.getValue("salon_name", "Real Salon"))
        assertEquals("an id without a mock keeps its value", "Real", service.getValue("other", "Real"))

        service.setEnabled(false)

        assertEquals("Real Salon", service.getValue("salon_name", "Real Salon"))
    }

    @Test
    fun settingsScreenListsTheMocksAndSwitchesMockingOff() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MockFragment.newInstance(activity).settings(MockManager.INSTANCE.mockProvider).build()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val root = fragment.requireView()
        val list = root.findViewById<ListView>(R.id.list)!!
        val titles = (0 until list.adapter.count).mapNotNull {
            list.adapter.getView(it, null, list).findViewById<TextView>(R.id.title)?.text?.toString()
        }
        assertTrue(titles.toString(), "Salon name" in titles)

        val enable = root.findViewById<CheckBox>(R.id.enable)!!
        assertTrue(enable.isChecked)
        enable.performClick()

        assertEquals("Real Salon", service.getValue("salon_name", "Real Salon"))
    }

    @Test
    fun aNewDefaultServiceStartsWithoutTheMocksOfEarlierLaunches() {
        service.setEnabled(false)

        val fresh = MockManager.createDefaultService(RuntimeEnvironment.getApplication())

        assertTrue(fresh.isEnabled)
        assertNull(fresh.getMockValue("salon_name"))
    }
}
