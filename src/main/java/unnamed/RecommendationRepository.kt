/*
 * Fetches recommendations for a list of genre ids through a Retrofit-created service. The request
 * runs on the provider's I/O scheduler, and the call, the success payload and any error message
 * are logged.
 */
package unnamed

import io.reactivex.Single
import jp.co.valvilio.beauty.android.domain.model.response.RecommendationResponse
import jp.co.valvilio.beauty.android.io.network.clients.rest.recommendation.IRecommendation
import retrofit2.Retrofit

class RecommendationRepository constructor(
    private val mRetrofit: Retrofit,
    private val schedulerProvider: SchedulerProvider
    ) {

    fun getRecommendations(genreId: List<String>): Single<RecommendationResponse> {
        // This log is written when the method is called, before anything subscribes.
        AppLog.logMessage("APIService", "recommendation")
        // A new service proxy is created from Retrofit on each call.
        return mRetrofit.create(IRecommendation::class.java).recommendation(genreId)
            .subscribeOn(schedulerProvider.ioScheduler())
            .doOnSuccess() {
                AppLog.logMessage("Response", it.reco.toString()) }
            .doOnError() {
                AppLog.logMessage("Error Response", it.localizedMessage) }
            .onErrorResumeNext { t: Throwable -> Single.error<RecommendationResponse>(t) }

    }
}
