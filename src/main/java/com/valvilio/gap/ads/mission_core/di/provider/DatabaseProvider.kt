package com.valvilio.gap.ads.mission_core.di.provider

import android.content.Context
import com.valvilio.gap.ads.mission_core.database.helpers.DatabaseContext
import com.valvilio.gap.ads.mission_core.database.helpers.DatabaseHelper
import kotlinx.coroutines.Dispatchers

internal class DatabaseProvider(context: Context) {
    val databaseContext: Lazy<DatabaseContext> = lazy { DatabaseContext(DatabaseHelper(context), Dispatchers.IO) }
}
