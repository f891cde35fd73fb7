/*
 * Fetches railway line and station lists over Retrofit as RxJava Singles. Each one subscribes on
 * the IO scheduler, logs its result or error, and fails after 10 seconds.
 */
package unnamed

import io.reactivex.Single
import java.util.concurrent.TimeUnit
import jp.co.valvilio.beauty.android.domain.model.RailwayLineItem
import jp.co.valvilio.beauty.android.io.network.clients.rest.railway.IRailway
import retrofit2.Retrofit

class RailwayService(
    private val retrofit: Retrofit,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The start message is logged when this method is called, not when the returned Single is
     * subscribed. A new IRailway proxy is created on each call.
     */
    fun fetchRailwayLines(accessToken: String): Single<List<RailwayLineItem>> {
        AppLog.logMessage(
            "APIService",
            "getRailwayLineMaster"
        )
        // timeout sits below doOnError, so a TimeoutException after 10000 ms reaches subscribers
        // without passing through the warning log.
        return retrofit.create(IRailway::class.java).getRailwayLine(accessToken)
            .subscribeOn(schedulerProvider.ioScheduler())
            .doOnSuccess { response -> AppLog.logMessage("beauty_ Response", response.toString()) }
            .doOnError { th -> AppLog.logWarning("Error Response", th.localizedMessage) }
            .timeout(
                10000L,
                TimeUnit.MILLISECONDS
            )
    }

    fun fetchRailwayStations(accessToken: String): Single<List<RailwayLineItem>> {
        AppLog.logMessage(
            "APIService",
            "getRailwayStationMaster"
        )
        return retrofit.create(IRailway::class.java).getRailwayStations(accessToken)
            .subscribeOn(schedulerProvider.ioScheduler())
            .doOnSuccess { response -> AppLog.logMessage("beauty_ Response", response.toString()) }
            .doOnError { th -> AppLog.logWarning("Error Response", th.localizedMessage) }
            .timeout(
                10000L,
                TimeUnit.MILLISECONDS
            )
    }
}
