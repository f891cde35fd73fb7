/*
 * Room data access for the tab_area_master table: bulk insert, full delete, and three reads keyed
 * on area_id, parent_area_id and label. Each read takes a pooled RoomSQLiteQuery and binds its one
 * argument, using NULL when the argument is null. It then hands a Callable to RxRoom, which opens
 * a cursor, maps the rows into ItemInfo and closes the cursor. ItemInfo fields map to columns by
 * position, not by name: typeId to _id, title to area_id, subtitle to parent_area_id, imageUrl to
 * label, description to url, and position to seq. Writes run in their own transaction on the
 * shared RoomDatabase.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AreaMasterDaoImpl implements LocalStore {
    public final RoomDatabase database;

    /**
     * Built once in the constructor and reused by every saveAll call; each execution of the insert
     * statement binds one ItemInfo.
     */
    public final EntityInsertionAdapter __insertionAdapterOfItemInfo;
    /**
     * Shared statement that deletes every row; clear() acquires it and releases it after use, so
     * the pooled statement can be reused.
     */
    public final SharedSQLiteStatement clearStatement;

    public AreaMasterDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.__insertionAdapterOfItemInfo = new EntityInsertionAdapter<ItemInfo>(roomDatabase) {
            public String createQuery() {
                // nullif turns a typeId of 0 into NULL for `_id`; OR ABORT makes a constraint
                // conflict fail the statement with an exception instead of replacing the row.
                return "INSERT OR ABORT INTO `tab_area_master` (`_id`,`area_id`,`parent_area_id`,`label`,`url`,`seq`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            // Bind indexes 1 to 6 follow the column list in the INSERT text; null strings are
            // bound as SQL NULL instead of being passed to bindString.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ItemInfo itemInfo) {
                supportSQLiteStatement.bindLong(1,(long)itemInfo.typeId);
                if (itemInfo.title == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2,itemInfo.title);
                }
                if (itemInfo.subtitle == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3,itemInfo.subtitle);
                }
                if (itemInfo.imageUrl == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4,itemInfo.imageUrl);
                }
                if (itemInfo.description == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5,itemInfo.description);
                }
                supportSQLiteStatement.bindLong(6,(long)itemInfo.position);
            }
        };
        this.clearStatement = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM tab_area_master;";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Emits the first row whose area_id equals the argument, lowest seq first, or fails with
     * EmptyResultSetException when nothing matches; the query runs on each subscription.
     */
    public Single<ItemInfo> getByKey(String str) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT _id, area_id, parent_area_id, label, url, seq FROM tab_area_master WHERE area_id=? ORDER BY seq;", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1,str);
        }
        return RxRoom.createSingle(new Callable<ItemInfo>() {
            // The pooled query goes back to the pool only when this Callable is finalized, because
            // every subscription reuses the same bound query.
            public void finalize() {
                acquire.release();
            }

            public ItemInfo call() throws Exception {
                ItemInfo itemInfo;
                Cursor query = DBUtil.query(database, acquire, false, null);
                try {
                    // Only the first row is read; further rows with the same area_id are ignored.
                    if (query.moveToFirst()) {
                        ItemInfo itemInfo3 = new ItemInfo();
                        itemInfo3.typeId = query.getInt(0);
                        if (query.isNull(1)) {
                            itemInfo3.title = null;
                        } else {
                            itemInfo3.title = query.getString(1);
                        }
                        if (query.isNull(2)) {
                            itemInfo3.subtitle = null;
                        } else {
                            itemInfo3.subtitle = query.getString(2);
                        }
                        if (query.isNull(3)) {
                            itemInfo3.imageUrl = null;
                        } else {
                            itemInfo3.imageUrl = query.getString(3);
                        }
                        if (query.isNull(4)) {
                            itemInfo3.description = null;
                        } else {
                            itemInfo3.description = query.getString(4);
                        }
                        itemInfo3.position = query.getInt(5);
                        itemInfo = itemInfo3;
                    } else {
                        itemInfo = null;
                    }
                    if (itemInfo != null) {
                        return itemInfo;
                    }
                    // A missing row becomes an error instead of a null, because a Single cannot
                    // emit null.
                    throw new EmptyResultSetException("Query returned empty result set: " + acquire.getSql());
                } finally {
                    query.close();
                }
            }
        });
    }

    /**
     * Inserts the whole list in one transaction. If any insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back every row from this call; an empty list commits an
     * empty transaction.
     */
    public void saveAll(List<ItemInfo> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfItemInfo.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public void clear() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.clearStatement.acquire();
        // The statement is acquired before the transaction begins and released in finally after
        // the transaction ends, so it returns to the pool even when the delete throws.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(acquire);
        }
    }

    /**
     * Emits all rows whose parent_area_id equals the argument, ordered by seq, and runs the query
     * again whenever tab_area_master is invalidated, for example after saveAll or clear. When
     * nothing matches, it emits an empty list. A null argument binds `parent_area_id=NULL`, which
     * matches no row in SQL.
     */
    public Flowable<List<ItemInfo>> observeByQuery(String str) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT _id, area_id, parent_area_id, label, url, seq FROM tab_area_master WHERE parent_area_id=? ORDER BY seq;", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1,str);
        }
        // false means the query is not wrapped in a transaction; the table name array lists what
        // the invalidation tracker watches.
        return RxRoom.createFlowable(this.database, false, new String[]{"tab_area_master"}, new Callable<List<ItemInfo>>() {
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<ItemInfo> call() throws Exception {
                Cursor query = DBUtil.query(database, acquire, false, null);
                try {

                    // getCount sizes the list in advance; moveToNext, starting before the first
                    // row, visits every row once.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        ItemInfo itemInfo = new ItemInfo();
                        itemInfo.typeId = query.getInt(0);
                        if (query.isNull(1)) {
                            itemInfo.title = null;
                        } else {
                            itemInfo.title = query.getString(1);
                        }
                        if (query.isNull(2)) {
                            itemInfo.subtitle = null;
                        } else {
                            itemInfo.subtitle = query.getString(2);
                        }
                        if (query.isNull(3)) {
                            itemInfo.imageUrl = null;

                        } else {
                            itemInfo.imageUrl = query.getString(3);
                        }
                        if (query.isNull(4)) {
                            itemInfo.description = null;
                        } else {
                            itemInfo.description = query.getString(4);
                        }
                        itemInfo.position = query.getInt(5);
                        arrayList.add(itemInfo);

                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public Flowable<String> observeByKey(String str) {
        // Looks up the area_id of the first row with the given label, lowest seq first.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT area_id FROM tab_area_master WHERE label= ? ORDER BY seq;", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1,str);
        }
        // When no row matches or area_id is NULL, call returns null; RxRoom runs the callable
        // through a Maybe, so that refresh emits nothing instead of a null item.
        return RxRoom.createFlowable(this.database, false, new String[]{"tab_area_master"}, new Callable<String>() {
            public void finalize() {
                acquire.release();
            }

            public String call() throws Exception {
                String str = null;
                Cursor query = DBUtil.query(database, acquire, false, null);
                try {
                    if (query.moveToFirst() && !query.isNull(0)) {
                        str = query.getString(0);
                    }
                    return str;
                } finally {
                    query.close();
                }
            }
        });
    }
}
