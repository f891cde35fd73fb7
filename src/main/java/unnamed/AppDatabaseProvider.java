/*
 * Opens the Room database file "beauty-app.db" and upgrades older copies through three schema
 * migrations. Room chains migrations, so a version-1 file passes through migration1To2,
 * migration2To3 and migration3To4 in turn. createDatabase builds a fresh instance on each call,
 * while getDatabase keeps one instance per provider and returns it on later calls. The migrations
 * create the area, free-word, location and history tables, move the most recent area and free-word
 * entries into one history table, and empty the location table.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import jp.co.valvilio.beauty.android.io.db.database.AppDatabase;

public class AppDatabaseProvider implements DatabaseProvider {
    /**
     * Adds only the empty browsing-history table and copies no rows; the composite key allows one
     * row per shop id and genre.
     */
    public final static Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.logMessage("beauty_", "migrating from 3 to 4: ");
            database.execSQL("CREATE TABLE IF NOT EXISTS `tab_browsing_history`" +
                    " (`shop_ex_id` TEXT NOT NULL," +
                    " `genre_type` INTEGER NOT NULL," +
                    " `time_stamp` TEXT NOT NULL," +
                    " PRIMARY KEY(`shop_ex_id`, `genre_type`))");
        }
    };
    public final static Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.logMessage("beauty_", "migrating from 2 to 3: ");
            // Keyed on (history_id, genre_type), so an area entry and a free word can only sit
            // side by side when their ids or genres differ.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tab_history`" +
                    " (`history_id` TEXT NOT NULL," +
                    " `history_tag` TEXT," +
                    " `genre_type` INTEGER NOT NULL," +
                    " `time_stamp` TEXT," +
                    " `history_filter` INTEGER," +
                    " PRIMARY KEY(`history_id`, `genre_type`))");

            // Existing tab_area rows take the default 1, so copied area rows are tagged 1. If the
            // column already exists, SQLite raises an error, which is logged so the upgrade goes
            // on.
            try {
                database.execSQL("ALTER TABLE tab_area ADD COLUMN history_filter INTEGER DEFAULT 1");
            } catch (SQLiteException e) {
                AppLog.logMessage("beauty_", "Altering tab_area" + e.getMessage());
            }

            // Copies the six newest area entries that have both an id and a genre, so 10 rows in
            // tab_area yield the 6 latest. The ordering compares time_stamp as text. A plain
            // INSERT works here because the unique index that migration1To2 puts on (area_id,
            // genre_type) keeps those keys distinct.
            database.execSQL("INSERT INTO tab_history(history_id, history_tag, genre_type, time_stamp, history_filter)" +
                    " SELECT area_id AS history_id, tag_type AS history_tag, genre_type, time_stamp, history_filter" +
                    " FROM tab_area" +
                    " WHERE area_id IS NOT NULL AND genre_type IS NOT NULL" +
                    " ORDER BY time_stamp DESC" +
                    " LIMIT 6");

            try {
                // Works like the tab_area step but with default 2, so copied free words are tagged
                // 2 and the two sources stay apart in tab_history.
                database.execSQL("ALTER TABLE tab_free_word ADD COLUMN history_filter INTEGER DEFAULT 2");
            } catch (SQLiteException e) {
                AppLog.logMessage("beauty_", "Altering tab_free_word" + e.getMessage());
            }

            // A free word whose (history_id, genre_type) equals an area row copied above is
            // skipped, so the area row is kept.
            database.execSQL("INSERT OR IGNORE INTO tab_history(history_id, history_tag, genre_type, time_stamp, history_filter)" +
                    " SELECT col_free_word AS history_id, tag_type AS history_tag, genre_type, time_stamp, history_filter" +
                    " FROM tab_free_word" +
                    " WHERE col_free_word IS NOT NULL AND genre_type IS NOT NULL" +
                    " ORDER BY time_stamp DESC" +
                    " LIMIT 6");
            // Empties tab_location but keeps the table. A failure is logged and does not abort the
            // upgrade.
            try {
                database.execSQL("DELETE FROM tab_location");
            } catch (SQLiteException e) {
                AppLog.logMessage("beauty_", "Deleting table tab_location causes " + e.getMessage());
            }
        }
    };
    public final static Migration migration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            AppLog.logMessage("beauty_", "migrating from 1 to 2: ");
            database.execSQL("CREATE TABLE IF NOT EXISTS `tab_area` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `tag_type` TEXT," +
                    " `area_id` TEXT," +
                    " `genre_type` INTEGER," +
                    " `time_stamp` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tab_area_area_id` ON `tab_area` (`area_id`,`genre_type`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `tab_free_word` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `tag_type` TEXT," +
                    " `col_free_word` TEXT," +
                    " `genre_type` INTEGER," +
                    " `time_stamp` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tab_free_word_col_free_word` ON `tab_free_word` (`col_free_word`,`genre_type`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `tab_location` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `tag_location` TEXT," +
                    " `area_id` TEXT," +
                    " `genre_type` INTEGER," +
                    " `time_stamp` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tab_location_area_id` ON `tab_location` (`area_id`,`genre_type`)");
        }
    };
    /**
     * Holds the application-wide context taken from the caller's context, so the provider keeps no
     * reference to a shorter-lived one such as an Activity.
     */
    public final Context appContext;
    private AppDatabase database;

    public AppDatabaseProvider(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public AppDatabase createDatabase() {
        // Each call opens a new instance; callers that want the shared one go through getDatabase.
        return Room.databaseBuilder(appContext, AppDatabase.class, "beauty-app.db")
                .addMigrations(migration1To2, migration2To3, migration3To4)
                .build();
    }

    /**
     * The one database the app keeps: opened on first use, then shared, so every repository sees
     * the same data and change notifications.
     */
    @Override
    public synchronized AppDatabase getDatabase() {
        // The check and the create both run under the provider's lock, so concurrent first calls
        // still create only one instance.
        if (database == null) {
            database = createDatabase();
        }
        return database;
    }
}
