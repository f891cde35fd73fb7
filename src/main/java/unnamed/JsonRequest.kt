package unnamed

import java.util.Date

/**
 * A PNP API call that answers with JSON: its path on the RAE and API-C domains and its body
 * parameters. Null parameters are left out.
 */
class JsonRequest(val raePath: String, val apicPath: String, val params: Map<String, Any?> = emptyMap()) {
    companion object {
        fun registration() = JsonRequest(
            "engine/api/PNPAndroid/GetRegistration/20160301",
            "get-registration-android/api/register"
        )

        fun history(page: Int?, limit: Int?, pushType: String?, fromDate: Date?, toDate: Date?) = JsonRequest(
            "engine/api/PNP/GetPushedHistory/20181029",
            "get-pushhistory/api/history",
            mapOf(
                "page" to page,
                "limit" to limit,
                "pushtype" to pushType,
                "registerDateStart" to fromDate?.let { DateUtils.UTCDateFormat.format(it) },
                "registerDateEnd" to toDate?.let { DateUtils.UTCDateFormat.format(it) }
            )
        )
    }
}
