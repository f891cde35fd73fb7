/*
 * Pairs a DatabaseHelper with a dispatcher; getDbHelper reads the helper under the wrapper's lock,
 * which is released before the helper is used.
 */
package com.valvilio.gap.ads.mission_core.database.helpers

import kotlinx.coroutines.CoroutineDispatcher

internal class DatabaseContext(val dbHelper: DatabaseHelper, val defaultDispatcher: CoroutineDispatcher) {
    companion object {
        fun getDbHelper(context: DatabaseContext): DatabaseHelper {
            return synchronized(context) {
                context.dbHelper
            }
        }
    }
}
