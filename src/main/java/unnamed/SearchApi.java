/*
 * Declares search calls in two styles. observeItems and observeShops return RxJava Observables,
 * while fetchItems, fetchShopDetail and fetchFavoriteCount take a Kotlin Continuation and return
 * Object, which is how a suspend function looks when seen from Java.
 */
package unnamed;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

public interface SearchApi {

    Observable observeItems(
            final int shopId,
            final String prefectureKeyword,
            final String prefectureName,
            final boolean isMens
            );

    /**
     * Unlike the observe variants, fetchItems also takes a LocationFilter.
     */
    Object fetchItems(
            int shopId,
            String prefectureKeyword,
            String prefectureName,
            LocationFilter locationFilter,
            boolean isMens,
            Continuation continuation);

    Observable observeShops(
            final int shopId,
            final String prefectureKeyword,
            final String prefectureName,
            final boolean isMens
    );
    Object fetchShopDetail(String startDate, String endDate, String favoriteShopIds, Continuation continuation);

    Object fetchFavoriteCount(int gender, boolean customArea, Continuation continuation);
}
