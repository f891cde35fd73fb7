package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import jp.co.valvilio.beauty.android.common.App
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import r10.one.auth.LoginDriver
import r10.one.auth.session.mediateAndResume
import stubs.Stubs
import stubs.backend.BackendData
import stubs.backend.BackendRequests

/**
 * The GraphQL jobs through the repositories the app's graph builds over ShopSearchApi
 * (AppComponentImpl: ApiServiceFactory2.create, AppModule's providers, the App's AuthManager),
 * against the backend stand-in: salon search, suggestions, the salon pages of one salon, a
 * member's reservations, favorites and coupons under the backend token, an unknown salon, and the
 * signing GraphQlAuthInterceptor gives a call by its AuthType.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GraphQlJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val module = AppModule()
    private lateinit var registry: ServiceLocator
    private lateinit var search: SearchRepository
    private lateinit var salon: SalonTopManager

    @Before
    fun setUp() {
        Stubs.startAll()
        registry = ApiServiceFactory2.create(app, module.provideAppSchedulerProvider(), module.provideDispatcherProvider(), SessionManager(app, AuthConfig()))
        val prefs = module.providePreferenceDataSource(app)
        search = module.provideFilterSearchManager(AppDatabaseProvider(app), registry, module.provideSessionManager(prefs), prefs,
            module.provideAssetDataSource(module.provideAssetReader(app)), app.authManager)
        salon = SalonTopManager(registry.executor, AppDatabaseProvider(app).appDatabase().getLocationDao(), app.authManager)
    }

    /** The favorites this test gave the member go again (the stand-in's data outlives the test). */
    @After
    fun removeFavorites() = BackendData.favorites.clear()

    @Test
    fun freeWordAndAreaSearchFindsTheMatchingSalons() {
        val filter = SearchFilter2.builder().setGenres(listOf(ShopGenre.HAIR)).setKeywords(listOf("kaze")).setAreas(listOf("13")).build()
        val data = await(search.searchShops(listOf(ShopGenre.HAIR), filter, ShopSort.RECOMMENDED, "kaze", 0, 3, listOf("HAIR"), DeviceType.APP)).data as ShopSearchQuery.Data
        assertEquals(1, data.shopSearch.totalCount)
        assertEquals(listOf("Hair Studio Kaze"), data.shopSearch.shopList.map { (it as ShopSearchQuery.ShopList).name })
    }

    @Test
    fun aPrefixSuggestsAreasStationsAndSalons() {
        val response = Observable.wrap(search.suggestKeywords(SearchFilter("na", 1, true, emptyList<String>(), null)))
        val suggest = (await(response).data as SuggestionQuery.Data).suggest
        assertEquals(listOf("Namba"), suggest.area.map { (it as SuggestionQuery.Area).name })
        assertEquals(listOf("Nail Room Sakura"), suggest.salon.map { (it as SuggestionQuery.Salon).name })
    }

    @Test
    fun theSalonPagesOfASalonId() {
        val top = (await(salon.getSalonTop(1001, "", "", "", "", GenreUtils.allGenreListFavorites(), false, MenuSort.NORMAL_DEFAULT)).data as SalonTopQuery.Data).shop
        assertEquals("Salon Aoi Shibuya", top.name)
        val menus = (await(salon.getSalonMenuList(1001, false, MenuSort.NORMAL_DEFAULT, null)).data as SalonMenuListQuery.Data).shop.menus
        assertEquals(3, menus.totalCount)
        val staff = (await(salon.getSalonStaff(1001, false, listOf("HAIR"))).data as SalonStaffListQuery.Data).shop.staffInfo
        assertEquals(3, staff.totalCount)
        val catalog = (await(salon.getSalonCatalogList(1001, false, 0, true, true, true)).data as SalonCatalogListQuery.Data).shop.salonCatalog
        assertEquals(listOf("Style 1 of Salon Aoi Shibuya", "Style 2 of Salon Aoi Shibuya"), catalog.catalog.map { it.name })
        val reviews = runBlocking { module.provideStoreRepository(registry).fetch(1001, 10, 0, ReviewGenderFilter.ALL, ReviewSortOrder.POST_DATE_DESC) } as ApiResponse<*>
        assertEquals(2, (reviews.data as SalonReviewListQuery.Data).shop.reviews.size)
        // Free slots of the coming week: one day per date, Mondays closed.
        val from = LocalDate.now()
        val slots = await(module.provideTrackingPageRepository(registry).observeItems(1001, from.toString(), from.plusDays(6).toString(), false) as Observable<*>) as ApiResponse<*>
        val days = (slots.data as ReservationSlotQuery.Data).shop.reservation.shopAvailabilities.slotAvailabilityFragment.availabilities
        assertEquals(7, days.size)
    }

    @Test
    fun anUnknownSalonIdIsTheNotFoundStateOfTheSalonTop() {
        // SalonTopFragment shows its "no salon" state for data without a shop.
        val response = await(salon.getSalonTop(9999, "", "", "", "", GenreUtils.allGenreListFavorites(), false, MenuSort.NORMAL_DEFAULT))
        assertNull((response.data as SalonTopQuery.Data).shop)
        assertTrue(response.errors!!.first().message.startsWith("NOT_FOUND"))
    }

    @Test
    fun aMembersReservationsFavoritesAndCouponsUnderTheBackendToken() {
        // Signed out there is no token to send: the token endpoint refuses the call, and the caller gets its error.
        val refused = runCatching { runBlocking { module.provideWebViewDataSource(registry).loadReservationStatus(listOf("HAIR")) } }.exceptionOrNull()
        assertEquals(401, (refused as com.apollographql.apollo.exception.ApolloHttpException).statusCode)
        logIn()
        stubs.backend.BackendData.favoritesOf("member@beauty.example", "shops").add("1003")
        val reservations = module.provideWebViewDataSource(registry)
        val upcoming = runBlocking { reservations.loadReservationStatus(listOf("HAIR")) } as ApiResponse<*>
        val reservation = (upcoming.data as UpcomingReservationQuery.Data).futureReservations.reservations.single()
        assertEquals("Salon Aoi Shibuya", reservation.shop.shopName)
        val past = runBlocking { reservations.loadPointStatus(listOf("HAIR")) } as ApiResponse<*>
        assertEquals("Salon Aoi Shibuya", (past.data as ReservationHistoryQuery.Data).reservationHistory.reservations.first().shop.name)
        val favorites = await(module.provideFavoritesManager(registry, app.authManager).observeGenreSelection(listOf(ShopGenre.NAIL)))
        assertEquals(listOf("Nail Room Sakura"), favorites.data!!.userFavoriteShops.shopList.map { it.name })
        val coupons = await(registry.executor.myCoupons("slnH000001001")) as ApiResponse<*>
        assertEquals(2, (coupons.data as CouponListQuery.Data).userCoupons.availableCoupons.size)
    }

    @Test
    fun aSalonCallIsHmacSignedSignedOutAndCarriesTheMembersTokenSignedIn() {
        // Signed out, the browser-id call goes to the HMAC endpoint with what RequestSigner computes over it.
        await(salon.getSalonTop(1001, "", "", "", "", GenreUtils.allGenreListFavorites(), false, MenuSort.NORMAL_DEFAULT))
        val hmac = BackendRequests.last("/rbeauty/0/search-api/graphql")!!
        val signed = okhttp3.Request.Builder().url("http://localhost/rbeauty/0/search-api/graphql").post(hmac.body.toRequestBody()).build()
        // The interceptor reads the clock for the signature and again for the Date header: that second or the one before.
        val date = ZonedDateTime.parse(hmac.headers.getFirst("Date"), DateTimeFormatter.RFC_1123_DATE_TIME)
        val expected = listOf(date, date.minusSeconds(1)).map { RequestSigner.buildAuthorizationHeader(signed, DateTimeFormatter.RFC_1123_DATE_TIME.format(it), true, false)!!.trim('{', '}') }
        assertTrue(hmac.headers.getFirst("Authorization") in expected)
        assertEquals("", hmac.headers.getFirst("X-Browser-Id"))
        assertEquals("rb-android-5_3_0", hmac.headers.getFirst("X-Client-Id"))

        // Signed in, the same call carries the member's backend token to the token endpoint, which answers the member's part.
        logIn()
        val top = await(salon.getSalonTop(1001, "", "", "", "", GenreUtils.allGenreListFavorites(), false, MenuSort.NORMAL_DEFAULT)).data as SalonTopQuery.Data
        val token = BackendRequests.last("/rbeauty/8/search-api/graphql")!!
        assertEquals(app.authManager.authData.backendApiAccessToken!!.accessToken, token.headers.getFirst("Authorization"))
        assertNull(token.headers.getFirst("X-Browser-Id"))
        assertEquals(false, top.userFavoriteShops.isUserFavoriteShop)
    }

    /** A stored sign-in session, restored the way the start screen does it (the backend token is fetched). */
    private fun logIn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val driver = LoginDriver(app, "member@beauty.example", "correct-horse")
        val stored = GlobalScope.async { SessionManager(app, AuthConfig()).mediateSession(activity.mediateAndResume) }
        driver.runUntil(activity) { stored.isCompleted }
        app.authManager.startCheckSession()
        driver.runUntil { app.authManager.authData.backendApiAccessToken != null }
    }

    /** The first item; the app's observables deliver on the main thread, so its looper runs meanwhile. */
    private fun <T : Any> await(source: Observable<T>): T {
        var result: T? = null
        var error: Throwable? = null
        source.firstOrError().subscribe({ result = it }, { error = it })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        error?.let { throw it }
        // A response the app could not read carries its exception.
        ((result as? ApiResponse<*>)?.takeIf { it.data == null }?.exception)?.let { throw it }
        return result!!
    }
}
