/*
 * Stores and reads per-genre browsing history rows in the tab_browsing_history table through Room,
 * offering one RxJava Single read and several operations that take a Continuation. The constructor
 * builds two reusable helpers, an insert-or-replace adapter and a shared delete statement, which
 * insert and trimToLatest borrow on each call. Writes go through CoroutinesRoom.execute with the
 * transaction flag set and also open their own transaction, so a failure before
 * setTransactionSuccessful rolls the write back. recordVisit wraps the LocationDao default body in
 * RoomDatabaseKt.withTransaction, so whatever that body calls on this DAO runs inside one
 * transaction.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BrowsingHistoryDao implements LocationDao {
    /**
     * Shared by every operation below; the same instance runs the cursors and opens the
     * transactions.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<BrowsingHistoryEntity> insertionAdapter;
    /**
     * Compiled once and borrowed per trimToLatest call through acquire and release, so each caller
     * must hand the statement back.
     */
    public final SharedSQLiteStatement deleteStatement;

    public BrowsingHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BrowsingHistoryEntity>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: when the new row breaks a uniqueness constraint, SQLite
                // deletes the clashing row and inserts this one instead of failing.
                return "INSERT OR REPLACE INTO `tab_browsing_history` (`shop_ex_id`,`genre_type`,`time_stamp`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BrowsingHistoryEntity value) {
                // Placeholder indexes are 1-based and follow the column order of the INSERT: 1 is
                // shop_ex_id, 2 is genre_type, 3 is time_stamp.
                if (value.getShopExId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getShopExId());
                }
                statement.bindLong(2, value.getGenreType());
                // The timestamp is stored as the string JapanDateFormatter.formatJapan returns,
                // and a null result is bound as SQL NULL; the ORDER BY time_stamp DESC in the
                // queries sorts these stored values.
                String converted = JapanDateFormatter.formatJapan(value.getTimeStamp());
                if (converted == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, converted);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Keeps only the five newest rows of one genre: the subquery picks that genre's
                // five latest shop_ex_id values and the outer delete removes the genre's other
                // rows. E.g. with seven rows in genre 2 and distinct shop_ex_id values, the two
                // rows outside the newest five are deleted; with five or fewer rows nothing is.
                // Other genres are untouched.
                return "DELETE FROM tab_browsing_history WHERE genre_type = ? AND shop_ex_id NOT IN (SELECT shop_ex_id FROM tab_browsing_history WHERE genre_type = ? ORDER BY time_stamp DESC LIMIT 5)";
            }
        };
    }

    /**
     * No Room type converters are needed, because bind converts the timestamp itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<List<String>> recentShopExIds(final int genreType) {
        // Yields at most five shop_ex_id values for the genre, newest first; the list is empty
        // when the genre has no rows, and a row with NULL shop_ex_id gives a null entry.
        final String sql = "SELECT shop_ex_id FROM tab_browsing_history WHERE genre_type = ? ORDER BY time_stamp DESC LIMIT 5";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, genreType);
        // RxRoom.createSingle runs the callable on subscription, so the database is read at
        // subscribe time, not when this method returns.
        return RxRoom.createSingle(new Callable<List<String>>() {
            public List<String> call() throws Exception {
                final List<String> result;
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Sized from the cursor's row count, which the LIMIT keeps at five or fewer.
                    final List<String> result2 = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String element;
                        if (cursor.isNull(0)) {
                            element = null;
                        } else {
                            element = cursor.getString(0);
                        }
                        result2.add(element);
                    }
                    result = result2;
                } finally {
                    cursor.close();
                }
                return result;
            }

            // The bound query goes back to Room's pool only when this callable is finalized, so it
            // stays bound for every subscription of the Single.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object insert(final BrowsingHistoryEntity entity, Continuation<? super Unit> continuation) {
        // Passing true runs the block on Room's transaction executor; the block still begins and
        // ends its own transaction.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(entity);
                    // Marking success before endTransaction is what commits; if insert throws,
                    // this line is skipped and endTransaction rolls the insert back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object latestShopExId(Continuation<? super String> continuation) {
        // Reads the single newest row across all genres, with no genre filter.
        final String sql = "SELECT shop_ex_id FROM tab_browsing_history ORDER BY time_stamp DESC LIMIT 1";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<String>() {
            public String call() throws Exception {
                final String result;
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Null comes back both for an empty table and for a newest row whose
                    // shop_ex_id is NULL, so callers can't tell the two apart.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            result = null;
                        } else {
                            result = cursor.getString(0);
                        }
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                    // Released right after its one run, since each call acquires a fresh query.
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object trimToLatest(final int genreType, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            public Unit call() throws Exception {
                // Both placeholders take the genre: the first limits which rows are deleted, the
                // second picks that genre's five newest inside the subquery.
                final SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindLong(1, genreType);
                statement.bindLong(2, genreType);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Releasing hands the statement back to the SharedSQLiteStatement for the next
                    // trimToLatest; the finally block runs this even when the delete fails.
                    deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object recordVisit(final String shopExId, final int genreType, Continuation<? super Unit> continuation) {
        // withTransaction opens a transaction and calls recordVisitBody inside it, so the default
        // body's steps commit or roll back together.
        return RoomDatabaseKt.withTransaction(database, (c) -> recordVisitBody(shopExId, genreType, c), continuation);
    }

    // Runs the interface's default implementation inside the transaction.
    public final Object recordVisitBody(String shopExId, int genreType, Continuation continuation) {
        return LocationDao.DefaultImpls.recordVisit(this, shopExId, genreType, continuation);
    }
}
