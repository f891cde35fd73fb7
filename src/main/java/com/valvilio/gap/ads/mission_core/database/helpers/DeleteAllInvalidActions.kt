/*
 * Removes every row from invalid_action in one call, then releases the helper handle it opened so
 * the shared open counter drops again.
 */
package com.valvilio.gap.ads.mission_core.database.helpers

import unnamed.DebugLog

internal class DeleteAllInvalidActions(private val manager: DatabaseContext) {
    // Returns the number of deleted rows, or Unit when the delete failed
    suspend fun deleteAll(): Any {
        try {
            return try {
                // A null where clause matches all rows, so the returned count covers the whole
                // table.
                DatabaseContext.getDbHelper(manager).writableDatabase.delete("invalid_action", null, null)
            } catch (e: Exception) {
                DebugLog.logWarning(TAG, "Delete all InvalidAction failed", e)
                Unit
            }
        } finally {
            try {
                DatabaseContext.getDbHelper(manager).close()
            } catch (e: Exception) {
                DebugLog.logWarning(TAG, "Close database error", e)
            }
        }
    }

    companion object {
        private const val TAG = "InvalidActionHelper"
    }
}
