/*
 * Fetches master data through a Retrofit-generated IAppMaster client, with one method per
 * endpoint, each returning a Single subscribed on the IO scheduler from schedulerProvider. On
 * success each response gets status set to 200. On any error the Single emits an object built by
 * ErrorResponseFactory.fromError for the matching response class instead of failing, so
 * subscribers receive errors as values rather than through onError.
 */
package unnamed

import io.reactivex.Single
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse
import jp.co.valvilio.beauty.android.domain.model.response.AreaMasterResponse
import jp.co.valvilio.beauty.android.domain.model.response.CurrentDateTypeResponse
import jp.co.valvilio.beauty.android.domain.model.response.LastUpdatedTimeResponse
import jp.co.valvilio.beauty.android.io.network.clients.rest.master.IAppMaster
import retrofit2.Retrofit

class MasterApiService(
    private val retrofit: Retrofit,
    private val schedulerProvider: SchedulerProvider
) {

    fun getAppMaster(): Single<AppMasterResponse> {
        // This log line is written when the Single is built, not when it is subscribed.
        AppLog.logMessage("APIService", "getAppMaster")
        // create is called on every invocation rather than stored in a field.
        return retrofit.create(IAppMaster::class.java).appInfo()
            .subscribeOn(schedulerProvider.ioScheduler())
            .doOnSuccess { it.status = 200 }
            .onErrorReturn { ErrorResponseFactory.fromError(it, AppMasterResponse::class.java) }
    }

    fun getAreaMaster(): Single<AreaMasterResponse> {
        AppLog.logMessage("APIService", "getAreaMaster")
        return retrofit.create(IAppMaster::class.java).areaMaster()
            .subscribeOn(schedulerProvider.ioScheduler())
            .doOnSuccess { it.status = 200 }
            .onErrorReturn { ErrorResponseFactory.fromError(it, AreaMasterResponse::class.java) }
    }

    fun getCurrentDateType(): Single<CurrentDateTypeResponse> {
        AppLog.logMessage("APIService", "getCurrentDateType")
        return retrofit.create(IAppMaster::class.java).currentDateType()
            .subscribeOn(schedulerProvider.ioScheduler())
            .doOnSuccess { it.status = 200 }
            .onErrorReturn { ErrorResponseFactory.fromError(it, CurrentDateTypeResponse::class.java) }
    }

    fun getLastUpdatedTime(): Single<LastUpdatedTimeResponse> {
        AppLog.logMessage("APIService", "getLastUpdatedTime")
        return retrofit.create(IAppMaster::class.java).lastUpdatedTime()
            .subscribeOn(schedulerProvider.ioScheduler())
            .doOnSuccess { it.status = 200 }
            .onErrorReturn { ErrorResponseFactory.fromError(it, LastUpdatedTimeResponse::class.java) }
    }
}
