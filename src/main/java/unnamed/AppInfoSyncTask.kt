package unnamed

import io.reactivex.Maybe
import io.reactivex.Single
import jp.co.valvilio.beauty.android.domain.model.response.AppMasterResponse

/**
 * Syncs the app info master the way AreaMasterSyncTask syncs the areas: from the backend's app
 * info, or from the bundled data/app_info.json. A saved response goes to the app-master preference
 * with its timestamp, and to the home repository's copy.
 */
class AppInfoSyncTask(
    cutoffTimestamp: Long, assetsTimestamp: Long, remoteTimestamp: Long,
    assetsSource: ServiceLocator?, remoteSource: MasterDataRepository2?,
    localStore: DatabaseProvider?, cacheStore: PreferenceProvider?,
    private val dataStore: BrowsingRepository?,
) :
    SyncTask(
        cutoffTimestamp, assetsTimestamp, remoteTimestamp,
        assetsSource, remoteSource, localStore, cacheStore
    ) {

    override fun syncFromAssets(): Maybe<AppMasterResponse> {
        AppLog.logEvent(tag, "syncFromAsset")
        return remoteSource?.appMaster
            ?.doFinally { complete() }
            ?.doOnSuccess { saveAppInfo(it, remoteTimestamp) }
            ?.doOnError { AppLog.logError(tag, "Asset Sync ", it) }
            ?: Maybe.empty()
    }

    override fun syncFromRemote(): Single<AppMasterResponse?> {
        AppLog.logEvent(tag, "syncFromRemote")
        // Like the area master: a status other than 200 fails the sync with DataSyncException.
        return assetsSource?.analytics?.getAppMaster()
            ?.map { if (it.status != 200) throw DataSyncException() else it }
            ?.doFinally { complete() }
            ?.doOnSuccess { saveAppInfo(it, assetsTimestamp) }
            ?.doOnError { AppLog.logError(tag, "Remote Sync ", it) }
            ?: Single.error(DataSyncException())
    }

    fun saveAppInfo(response: AppMasterResponse?, timestamp: Long) {
        response ?: return
        cacheStore?.appMasterPreference?.setAppMaster(response)
        cacheStore?.appMasterPreference?.setLastUpdatedAppMaster(timestamp)
        dataStore?.appMasterResponse = response
    }
}
