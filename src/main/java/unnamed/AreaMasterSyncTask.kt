/*
 * Loads an area master response from one of two sources, flattens its nested area tree into
 * ItemInfo rows and replaces the stored rows with them. Each sync method only builds an Rx stream,
 * and nothing runs until the caller subscribes. On success, saveAreas runs before complete()
 * because doOnSuccess sits downstream of doFinally. The timestamp passed to saveAreas is recorded
 * in preferences.
 */
package unnamed

import android.annotation.SuppressLint
import io.reactivex.Maybe
import io.reactivex.Single
import jp.co.valvilio.beauty.android.domain.model.Area
import jp.co.valvilio.beauty.android.domain.model.response.AreaMasterResponse

class AreaMasterSyncTask(
    cutoffTimestamp: Long, assetsTimestamp: Long, remoteTimestamp: Long,
    assetsSource: ServiceLocator?, remoteSource: MasterDataRepository2?,
    localStore: DatabaseProvider?, cacheStore: PreferenceProvider?,
) :
    SyncTask(
        cutoffTimestamp, assetsTimestamp, remoteTimestamp,
        assetsSource, remoteSource, localStore, cacheStore
    ) {

    val TAG = "beauty_" + AreaMasterSyncTask::class.java.simpleName

    override fun syncFromAssets(): Maybe<AreaMasterResponse> {
        AppLog.logEvent(TAG, "syncFromAsset")
        // When remoteSource or its areaMaster is null, this returns an empty Maybe, so nothing is
        // saved and complete() is never called.
        return remoteSource?.areaMaster
            ?.doFinally {

                complete()
            }
            ?.doOnSuccess { saveAreas(it, remoteTimestamp) }
            ?.doOnError { AppLog.logError(TAG, "Asset Sync ", it) }
            ?: Maybe.empty()
    }

    @SuppressLint("CheckResult")
    override fun syncFromRemote(): Single<AreaMasterResponse?> {
        AppLog.logEvent(TAG, "syncFromRemote")
        return assetsSource?.analytics?.getAreaMaster()
            ?.map { if (it == null || it.status != 200) throw DataSyncException() else it }
            ?.doFinally { complete() }
            ?.doOnSuccess { saveAreas(it, assetsTimestamp) }
            ?.doOnError { AppLog.logError(TAG, "Remote Sync ", it) }
            ?: Single.error(DataSyncException())
    }

    // Flattens the area tree depth-first; positions restart at 1 within each level.
    fun flattenAreas(
        parentId: String?,
        areaList: List<Area>,
    ): List<ItemInfo> {
        val list = mutableListOf<ItemInfo>()
        if (StringUtils.isEmpty(areaList)) return list
        var i = 1
        // Example: A with children B and C, followed by D, gives A(1), B(1, parent A), C(2, parent
        // A), D(2), with each parent row placed before its subtree.
        for (area in areaList) {
            val ij1 = ItemInfo()
            ij1.subtitle = parentId
            ij1.title = area.id
            ij1.imageUrl = area.label
            ij1.description = area.url
            ij1.position = i++
            list.add(ij1)
            val list1 = area.child
                ?.let { flattenAreas(area.id, it) }
            list1?.let { list.addAll(it) }
        }

        return list
    }

    fun saveAreas(response: AreaMasterResponse?, timestamp: Long) {
        response ?: return
        val list = response.contentList?.let { flattenAreas("0", it) }
        if (StringUtils.isEmpty(list)) {
            return
        } else {
            localStore?.database
                ?.historyDao
                ?.also {
                    // Clearing first means the table holds only this response's areas.
                    it.clear()
                    it.saveAll(list)
                }
        }
        // Reached only when the flattened list is non-empty, and it runs even when localStore or
        // its DAO is null.
        cacheStore?.getAppMasterPreference()?.setLastUpdatedAreaMaster(timestamp)
    }

}
