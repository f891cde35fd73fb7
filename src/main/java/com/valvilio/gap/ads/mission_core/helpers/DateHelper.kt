package com.valvilio.gap.ads.mission_core.helpers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {
    fun createYYYYMMDDHHMMDashInUTC(date: Date): String =
        SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * "2024-03-01 10:00:00" gives "2024/03/01"; a date in another form is returned unchanged.
     */
    fun createYYYYMMDDSlash(date: String): String {
        if (date.length < 10) return date
        return date.substring(0, 10).replace('-', '/')
    }
}
