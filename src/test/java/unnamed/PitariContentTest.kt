package unnamed

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.valvilio.pitari.domain.PitariInitProvider
import jp.co.valvilio.beauty.android.domain.model.BackendAccessToken
import jp.co.valvilio.beauty.android.domain.model.PointAccessToken
import jp.co.valvilio.beauty.android.domain.model.RewardsAccessToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r10.one.auth.LegacyCredential
import r10.one.auth.Token
import r10.one.auth.session.SessionMediationOptions
import stubs.ProcessStart
import stubs.Stubs
import stubs.pitari.PitariStub

/**
 * The Pitari content the home screen shows (top images, campaign banners, emergency notices) and
 * the search-result ads, fetched by the app's Pitari manager from the Pitari stand-in through the
 * SDK that its init provider starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PitariContentTest {
    private var loggedIn = true

    private val auth = object : AuthProvider {
        override fun isValidAuthIntent(intent: Intent?) = false
        override fun isAuthCallbackIntent(intent: Intent?) = false
        override fun isLoggedIn() = loggedIn
        override fun isMediationEnabled() = false
        override suspend fun fetchCredential(): LegacyCredential? = null
        override suspend fun invalidate() {}
        override suspend fun logout() {}
    }

    private val tokens = object : TokenProvider {
        override suspend fun getToken(sessionMediationOptions: SessionMediationOptions) =
            Token("exchange-token-of-the-member", System.currentTimeMillis() + 60_000)
        override suspend fun fetchPointToken(authCode: String?, requestScope: CoroutineScope): PointAccessToken? = null
        override suspend fun fetchBackendToken(authCode: String?, requestScope: CoroutineScope): BackendAccessToken? = null
        override suspend fun fetchAccessToken(authCode: String?, requestScope: CoroutineScope): RewardsAccessToken? = null
    }

    private val dispatchers = object : DispatcherProvider {
        override fun io() = Dispatchers.IO
        override fun main() = Dispatchers.Main
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Stubs.startAll()
        PitariStub.reset()
        ProcessStart.initProviders(app)
    }

    private fun manager() = PitariViewModel(Experiments.getInstance(), Analytics.instance()!!, dispatchers, tokens, auth)

    private fun <T> await(value: () -> T?): T? = (1..100).firstNotNullOfOrNull {
        shadowOf(Looper.getMainLooper()).idle()
        value() ?: run { Thread.sleep(100); null }
    }

    @Test
    fun homeScreenContentAndSearchAdsComeFromTheStandIn() {
        val pitari = manager()

        pitari.loadTopBanners()

        val top = await { pitari.mainTabImageModel.value }
        assertEquals("http://localhost:18084/img/top.png", top?.TopBannerImageURL)
        assertEquals("Bookings pause tonight from 2:00 to 4:00 for maintenance.", await { pitari.emergencyInfos.value?.firstOrNull() }?.text)
        assertEquals(2, await { pitari.campaignBanner.value }?.size)
        assertEquals("the member's token was exchanged", 1, PitariStub.accessTokens.size)

        // A request made while the top fetch still runs is dropped: it is asked again until it goes through.
        assertEquals("https://salon.corp.example/ad/13/nail/",
            await { pitari.requestAdsForTarget("SA13", ShopGenre.NAIL); pitari.searchResultAdsBanner.value }?.link)
    }

    @Test
    fun orgIdAndEndpointSetInTheSdkAreReadBackAtTheNextStart() {
        loggedIn = false
        Experiments.getInstance().setOrgId("other-org")
        Experiments.getInstance().setEndpoint("http://localhost:18084")

        // The next process start reads the stored settings.
        Robolectric.buildContentProvider(PitariInitProvider::class.java).create()
        val pitari = manager()
        pitari.loadTopBanners()

        assertEquals(0, await { pitari.emergencyInfos.value }?.size)
        assertEquals("other-org", PitariStub.requests.last()["orgId"])
        // The stand-in has no experiments for that organisation, so there is no top image.
        assertNull(pitari.mainTabImageModel.value)
    }
}
