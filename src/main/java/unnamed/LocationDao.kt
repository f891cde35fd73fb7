package unnamed

import io.reactivex.Single
import java.util.Date

/**
 * The salons browsed per genre (tab_browsing_history), newest first; BrowsingHistoryDao is the
 * database's implementation.
 */
interface LocationDao {
    fun recentShopExIds(genreType: Int): Single<List<String>>

    suspend fun insert(entity: BrowsingHistoryEntity)

    suspend fun latestShopExId(): String?

    /** Keeps only the genre's five latest salons. */
    suspend fun trimToLatest(genreType: Int)

    /** Records a visit to the salon now and keeps only the genre's five latest. */
    suspend fun recordVisit(shopExId: String, genreType: Int) {
        insert(BrowsingHistoryEntity(shopExId, genreType, Date()))
        trimToLatest(genreType)
    }
}
