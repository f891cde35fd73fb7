/*
 * Opens the SQLite store for failed actions and per-action invalid-until times, taking its file
 * name and schema version from RewardConfig; a missing or non-numeric version throws at
 * construction. Each readableDatabase or writableDatabase call raises a shared counter and each
 * close lowers it, so callers pair one getter with one close, as the insert, query and delete
 * classes do in finally blocks. onCreate builds both tables on a fresh install, while onUpgrade
 * only adds invalid_action when moving from version 1 to 2.
 */
package com.valvilio.gap.ads.mission_core.database.helpers

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.valvilio.gap.ads.mission_core.internal.RewardConfig
import unnamed.DebugLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * SQLite helper for the failed action and invalid action tables. It counts the handles
 * that were opened and only closes the database once all of them are released.
 */
internal class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(
        context /*context*/,
        RewardConfig.get("rewardtable") /* name */,
        null /* factory */,
        RewardConfig.get("rewardtableversion")!!.toInt()
    ) /* new database version */ {
    /**
     * Counts getter calls not yet matched by close; e.g. two getters give 2, the first close
     * leaves 1 with the database open, and the second reaches 0 and closes it.
     */
    private val openCount = AtomicInteger(0)

    override fun close() {
        val count = openCount.decrementAndGet()
        DebugLog.logInfo(TAG, "Decrement DB count to $count")
        if (count <= 0) {
            DebugLog.logInfo(TAG, "Close database")
            super.close()
            // Reset to 0 after closing so that an extra close, which drives the count below zero,
            // does not cancel out the next getter.
            openCount.set(0)
        }
    }

    override fun getReadableDatabase(): SQLiteDatabase {
        val count = openCount.incrementAndGet()
        DebugLog.logInfo(TAG, "Increment DB count to $count")
        return super.getReadableDatabase()
    }

    override fun getWritableDatabase(): SQLiteDatabase {
        val count = openCount.incrementAndGet()
        DebugLog.logInfo(TAG, "Increment DB count to $count")
        return super.getWritableDatabase()
    }

    override fun onCreate(db: SQLiteDatabase) {
        DebugLog.logInfo(TAG, "onCreate")
        val query = "CREATE TABLE failedaction" +
            "(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "actioncode TEXT NOT NULL," +
            "date TEXT NOT NULL," +
            "signature TEXT NOT NULL," +
            "option  TEXT NOT NULL" +
            ")"
        db.execSQL(query)

        val query2 =
            "CREATE TABLE invalid_action (action_code TEXT PRIMARY KEY, invalid_till INTEGER)"
        db.execSQL(query2)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        DebugLog.logInfo(TAG, "onUpgrade from version $oldVersion to version $newVersion")

        when {
            (oldVersion == 1 && newVersion == 2) -> {
                val query2 =
                    "CREATE TABLE invalid_action (action_code TEXT PRIMARY KEY, invalid_till INTEGER)"
                db.execSQL(query2)
            }
        }
    }

    companion object {
        private const val TAG = "DatabaseHelper"
    }
}
