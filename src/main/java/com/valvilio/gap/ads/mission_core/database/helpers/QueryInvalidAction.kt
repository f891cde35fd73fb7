/*
 * Looks up the invalid_action row for one action code and builds an InvalidAction from it,
 * returning null when no row exists or the read fails. Both the cursor and the helper handle are
 * closed in finally, keeping the open counter balanced.
 */
package com.valvilio.gap.ads.mission_core.database.helpers

import android.database.Cursor
import com.valvilio.gap.ads.mission_core.database.data.InvalidAction
import unnamed.DebugLog

internal class QueryInvalidAction(private val manager: DatabaseContext, private val actionCode: String) {
    suspend fun query(): InvalidAction? {
        var cursor: Cursor? = null
        var result: InvalidAction? = null

        try {
            try {
                // The code is bound as a selection argument rather than written into the SQL text.
                cursor = DatabaseContext.getDbHelper(manager).readableDatabase.query(
                    "invalid_action",
                    arrayOf("action_code", "invalid_till"),
                    "action_code = ?",
                    arrayOf(actionCode),
                    null,
                    null,
                    null
                )

                // action_code is the primary key, so at most one row matches; the loop would keep
                // the last row.
                while (cursor.moveToNext()) {
                    val invalidTillColumn = cursor.getColumnIndexOrThrow("invalid_till")
                    // A NULL invalid_till is kept as null instead of being read as a number.
                    val invalidTill = if (cursor.isNull(invalidTillColumn)) null else cursor.getLong(invalidTillColumn)
                    result = InvalidAction(actionCode, invalidTill)
                }
            } catch (e: Exception) {
                DebugLog.logWarning(TAG, "Retrieved InvalidAction [$actionCode] error", e)
            }
        } finally {
            try {
                cursor?.close()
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
