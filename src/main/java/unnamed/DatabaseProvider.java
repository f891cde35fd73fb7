package unnamed;

import jp.co.valvilio.beauty.android.io.db.database.AppDatabase;

/**
 * Gives the app's Room database: createDatabase opens a new one, getDatabase the one the app
 * keeps.
 */
public interface DatabaseProvider {
    AppDatabase createDatabase();

    AppDatabase getDatabase();

    /** The repositories' name for getDatabase. */
    default AppDatabase appDatabase() {
        return getDatabase();
    }
}
