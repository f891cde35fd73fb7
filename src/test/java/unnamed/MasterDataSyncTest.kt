package unnamed

import android.os.Looper
import java.time.Duration
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.Stubs
import stubs.backend.BackendStub

/**
 * The master-data sync that StartActivity runs (DataSyncManager.startSync): the area master and
 * the app info come from the backend when it is newer than the bundled data/ JSON files, and from those
 * assets when the backend cannot be reached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MasterDataSyncTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Stubs.startAll()

    @After
    fun tearDown() = BackendStub.start()

    @Test
    fun startSyncsTheAreaMasterAndAppInfoFromTheBackend() {
        startAndSync()
        val prefs = AppMasterPreference(app)
        assertEquals(BackendStub.AREA_MASTER_UPDATED, prefs.readLastUpdatedAreaMaster())
        assertEquals(BackendStub.APP_INFO_UPDATED, prefs.readLastUpdatedAppMaster())
        assertEquals(listOf("Kanto", "Kansai"), topAreas())
        assertEquals("https://salon.corp.example/campaign", prefs.readAppMaster().topBannerLink)
    }

    @Test
    fun withoutTheBackendTheBundledAssetsFillTheMasters() {
        BackendStub.stop()
        startAndSync()
        val prefs = AppMasterPreference(app)
        // The bundled latest_timestamp.json's times.
        assertEquals(1700000000L, prefs.readLastUpdatedAreaMaster())
        assertEquals(1700000000L, prefs.readLastUpdatedAppMaster())
        assertEquals(listOf("Kanto", "Kansai"), topAreas())
        assertEquals("", prefs.readAppMaster().topBannerLink)
    }

    @Test
    fun aSavedTimeEqualToTheBackendsNeedsNoSync() {
        // (backend, bundled, saved): an earlier sync saved the backend's own time.
        assertEquals(SyncMode.NO_NEED, AreaMasterSyncTask(2, 1, 2, null, null, null, null).decideSyncMode())
    }

    private fun topAreas(): List<String?> =
        AppDatabaseProvider(app).createDatabase().historyDao.observeByQuery("0").blockingFirst().map { it.imageUrl }

    private fun startAndSync() {
        Robolectric.buildActivity(StartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // The sync runs on Rx's computation and io threads; both masters are saved once it ends.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end &&
            (AppMasterPreference(app).readLastUpdatedAreaMaster() == 0L || AppMasterPreference(app).readLastUpdatedAppMaster() == 0L)
        ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
