package unnamed

import io.reactivex.Flowable

/**
 * The search history (tab_history): FreeWordDaoImpl is the database's implementation.
 */
interface FreeWordDao {
    /** Adds the row, replacing the one with the same id and genre. */
    fun insert(entity: HistoryEntity)

    /** Keeps only the newest maxCount rows of this kind in each genre. */
    fun delete(maxCount: Int, historyFilter: Int)

    /** The genre's history, newest first; [genres] are the shop genres the genre searches. */
    fun findByGenres(genreType: Int?, genres: List<ShopGenre>): Flowable<List<HistoryEntity>>
}
