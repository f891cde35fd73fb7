/*
 * Stores one InvalidAction as an action_code and invalid_till row, then closes the helper in
 * finally so its open counter is balanced even when the insert fails.
 */
package com.valvilio.gap.ads.mission_core.database.helpers

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.valvilio.gap.ads.mission_core.database.data.InvalidAction
import unnamed.DebugLog

internal class InsertInvalidAction(private val manager: DatabaseContext, private val action: InvalidAction) {
    suspend fun insert(): Long {
        var result: Long = 0

        try {
            result = try {
                val values = ContentValues()
                values.put("action_code", action.actionCode)
                values.put("invalid_till", action.invalidTill)

                // CONFLICT_REPLACE overwrites an existing row with the same action_code primary
                // key, so a repeated insert updates the time instead of failing.
                DatabaseContext.getDbHelper(manager).writableDatabase
                    .insertWithOnConflict("invalid_action", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            } catch (e: Exception) {
                DebugLog.logWarning(TAG, "Add InvalidAction error", e)
                // 0 marks a caught exception; insertWithOnConflict itself reports an error by
                // returning -1.
                0L
            }
        } finally {
            try {
                DatabaseContext.getDbHelper(manager).close()
            } catch (e: Exception) {
                DebugLog.logWarning(TAG, "Close database error", e)
            }
        }

        return result
    }

    companion object {
        private const val TAG = "InvalidActionHelper"
    }
}
