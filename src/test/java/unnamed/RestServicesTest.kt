package unnamed

import android.os.Looper
import java.time.Duration
import jp.co.valvilio.beauty.android.common.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.Stubs
import stubs.backend.BackendData

/**
 * The REST services as the app's graph builds them (ApiServiceFactory2.create, as AppComponentImpl
 * calls it): railway lines and stations through RailwayRepository (HMAC-signed by
 * RestAuthInterceptor, checked by the stand-in), and a guest's salon favorite added and removed
 * through FavoritesService, and an HMAC-signed GraphQL call (GraphQlAuthInterceptor).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RestServicesTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private lateinit var registry: ServiceLocator

    @Before
    fun setUp() {
        Stubs.startAll()
        registry = ApiServiceFactory2.create(app, RxSchedulerProvider(), DefaultDispatcherProvider(), SessionManager(app, AuthConfig()))
    }

    @Test
    fun railwayLinesOfAPrefectureAndStationsOfALine() {
        val railways = RailwayRepository(registry)
        assertEquals(listOf("JR Yamanote Line", "Tokyo Metro Ginza Line"), railways.fetchRailwayMasters("13").blockingFirst().map { it.name })
        assertEquals(listOf("Umeda", "Namba"), railways.fetchRailwayLines("L31").blockingFirst().map { it.name })
        // An unknown prefecture is the backend's 404, which reaches the subscriber as an error.
        assertEquals(404, (runCatching { railways.fetchRailwayMasters("99").blockingFirst() }.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun favoritesAddAndRemove() {
        val favorites = registry.logger
        assertEquals(201, await { favorites.addFavorites("1001", null, null, false) }.code())
        assertTrue("1001" in BackendData.favoritesOf(null, "shops"))
        assertEquals(204, await { favorites.deleteFavorites(listOf("1001"), null, false) }.code())
        assertFalse("1001" in BackendData.favoritesOf(null, "shops"))
        // Removing it again: the backend knows no such favorite.
        assertEquals(404, await { favorites.deleteFavorites(listOf("1001"), null, false) }.code())
    }

    @Test
    fun hmacSignedGraphQlCallReachesTheBackend() {
        // graphQLHmacAPI: GraphQlAuthInterceptor moves it to rbeauty/0/ and signs it; the stand-in
        // answers only a valid signature.
        assertEquals("NAIL", kotlinx.coroutines.runBlocking { registry.executor.fetchShopGenreType("slnN000001003") })
    }

    /** The service delivers on the main thread: runs its looper until the answer is there. */
    private fun <T> await(call: () -> io.reactivex.Single<T>): T {
        var result: T? = null
        call().subscribe({ result = it }, { throw it })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return result!!
    }
}
