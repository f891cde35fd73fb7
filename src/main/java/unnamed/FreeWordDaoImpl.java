package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.valvilio.beauty.android.io.db.converters.TagConverter;

/**
 * The search history's DAO on tab_history: the tag is stored as TagConverter's JSON and the time
 * stamp as JapanDateFormatter's text, which sorts as time does.
 */
public final class FreeWordDaoImpl implements FreeWordDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<HistoryEntity> insertionAdapter;
    public final SharedSQLiteStatement trimStatement;
    public final TagConverter tagConverter = new TagConverter();

    public FreeWordDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<HistoryEntity>(database) {
            @Override
            public String createQuery() {
                // The same id searched again in the same genre replaces its row with the new time.
                return "INSERT OR REPLACE INTO `tab_history` (`history_id`,`history_tag`,`genre_type`,`time_stamp`,`history_filter`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HistoryEntity value) {
                statement.bindString(1, value.getHistoryId());
                String tag = tagConverter.serialize(value.getHistoryTag());
                if (tag == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tag);
                }
                statement.bindLong(3, value.getGenreType());
                String timeStamp = JapanDateFormatter.formatJapan(value.getTimeStamp());
                if (timeStamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, timeStamp);
                }
                if (value.getHistoryFilter() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getHistoryFilter());
                }
            }
        };
        this.trimStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A row goes when maxCount newer rows of its kind stand in its genre.
                return "DELETE FROM tab_history WHERE history_filter = ? AND (SELECT COUNT(*) FROM tab_history AS newer"
                        + " WHERE newer.history_filter = tab_history.history_filter AND newer.genre_type = tab_history.genre_type"
                        + " AND newer.time_stamp > tab_history.time_stamp) >= ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(HistoryEntity entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(int maxCount, int historyFilter) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = trimStatement.acquire();
        statement.bindLong(1, historyFilter);
        statement.bindLong(2, maxCount);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            trimStatement.release(statement);
        }
    }

    /**
     * The rows are stored under the search's genre index, which stands for the given genres.
     */
    @Override
    public Flowable<List<HistoryEntity>> findByGenres(Integer genreType, List<? extends ShopGenre> genres) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT history_id, history_tag, genre_type, time_stamp, history_filter FROM tab_history WHERE genre_type = ? ORDER BY time_stamp DESC", 1);
        if (genreType == null) {
            query.bindNull(1);
        } else {
            query.bindLong(1, genreType);
        }
        return RxRoom.createFlowable(database, false, new String[]{"tab_history"}, new Callable<List<HistoryEntity>>() {
            @Override
            public List<HistoryEntity> call() throws Exception {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final List<HistoryEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Date timeStamp = null;
                        if (!cursor.isNull(3)) {
                            try {
                                timeStamp = JapanDateFormatter.dateFormat.parse(cursor.getString(3));
                            } catch (ParseException e) {
                                AppLog.recordException(e);
                            }
                        }
                        result.add(new HistoryEntity(
                                cursor.getString(0),
                                cursor.isNull(1) ? null : tagConverter.toTag(cursor.getString(1)),
                                cursor.getInt(2),
                                cursor.isNull(4) ? null : cursor.getInt(4),
                                timeStamp));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
