package jp.co.valvilio.beauty.android.io.network.clients.rest.recommendation

import io.reactivex.Single
import jp.co.valvilio.beauty.android.domain.model.response.RecommendationResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Each genreId becomes a repeated id query parameter, for example id=1&id=2. An empty list sends
 * no id at all.
 */
interface IRecommendation {
    /**
     * Get recommendation api call with user info. Connect with ecosystem
     *
     * @param genreId if you want to filter the list based on some specific genre id then you can use.
     */
    @Headers("AuthType:restAccessTokenAPI")
    @GET("https://service.example/rbeauty/8/recommend/top_android")
    fun recommendation(@Query("id") genreId: List<String>): Single<RecommendationResponse>
}
