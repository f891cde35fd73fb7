/*
 * Hands out services by the type each getter returns, which its name does not describe: for
 * example, getHttpClient yields a SalonBusinessConfigService. createRequest builds an
 * ApiAccessTokenService from a CoroutineScope. Three default methods forward to getJsonParser or
 * getClock, so an implementation supplies each of those services only once.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ServiceLocator {

    SalonBusinessConfigService getHttpClient();

    ReservationApiService getJsonParser();

    DatabaseService getDatabase();

    RecommendationRepository getPreferences();

    MasterApiService getAnalytics();

    CouponApiClient getClock();

    RailwayService getScheduler();

    FavoritesService getLogger();

    SessionApiService getNavigator();

    ShopSearchApi getExecutor();

    ApiAccessTokenService createRequest(CoroutineScope scope);

    /** The reservation repository's name for getJsonParser. */
    default ReservationApiService reservationApi() {
        return getJsonParser();
    }

    /** The cancel repository's name for getJsonParser. */
    default ReservationApiService getReservationClient() {
        return getJsonParser();
    }

    /** The coupon repository's name for getClock. */
    default CouponApiClient getCouponService() {
        return getClock();
    }
}
