// The backend stand-in's reservation data for the booking steps: a salon's reservation settings
// (free reservation, terms of service, advance days), the resource check of a chosen set of menus,
// staff and visit time (ResourceUserInput) with the menus, staff and free slots it leaves, the menu
// filter options, and the member's reservations by filter (reservationSearchWithFilter). Answers
// are computed per request from BackendData's salons and the bookings made through the REST API.
package stubs.backend

import java.time.DayOfWeek
import java.time.LocalDate

object ReservationData {

    /**
     * A salon to book at whose ex id ends in its id's seven digits, as the app reads a booked salon's
     * id from its ex id (StringUtils.getShopIdFromExId); found by BackendData.salon, not listed in searches.
     */
    val salons = listOf(
        BackendData.Salon(1006, "slnH000001006", "Salon Aoi Ebisu", "SALON AOI EBISU", "HAIR", listOf("13", "13001"), listOf("S101"), "4 min walk from Ebisu Station", 5500, "35.6467", "139.7101"),
    )

    /** Ex ids of the salons taken off publication: the shop query answers no shop for them. */
    val unpublished: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** The menu categories of every salon's menus (the menu filter's options). */
    private val categories = listOf(1 to "Cut", 2 to "Colour", 3 to "Treatment")

    /** The root fields of the reservation steps. */
    fun root(user: String?): Map<String, Any?> = mapOf(
        "reservationSearchWithFilter" to Resolver { a ->
            val filter = a["filter"] as? Map<*, *>
            val shopId = filter?.get("shopId")?.toString()
            val list = BackendData.bookings[user ?: ""].orEmpty()
                .filter { shopId == null || it["shopId"].toString() == shopId }
                .reversed().take((a["size"] as? Number)?.toInt() ?: 1)
                .map { r ->
                    val s = BackendData.salon(r["shopId"])!!
                    mapOf("reservationId" to r["reservationId"], "reservationStatus" to status(r),
                        "shop" to mapOf("id" to s.id.toString(), "shopExId" to s.exId, "name" to s.name), "staff" to null,
                        "menus" to mapOf("dealMenuList" to emptyList<Any>(), "specialMenuList" to emptyList<Any>(), "setMenuList" to emptyList<Any>(), "normalMenuList" to emptyList<Any>()))
                }
            mapOf("reservations" to list)
        },
    )

    /** A booking's status as the GraphQL API names it. */
    fun status(r: Map<String, Any?>): String = if (r["reservationStatus"] == "CANCELED") "USER_CANCELLED" else "RESERVATION_CONFIRMED"

    /** The shop fields of the reservation steps. */
    fun shop(s: BackendData.Salon): Map<String, Any?> = mapOf(
        "optionPlans" to emptyList<Any>(),
        "menuFilterOptions" to mapOf(
            "menuCategories" to categories.map { (code, text) -> mapOf("code" to code, "text" to text, "isSelectable" to true) },
            "menuUserTargets" to listOf(mapOf("name" to "ALL", "isSelectable" to true, "isDefault" to true))),
    )

    /** The reservation block of a shop: its settings and the resource check. */
    fun reservation(s: BackendData.Salon): Map<String, Any?> = mapOf(
        "basicConfig" to mapOf("reservationAdvanceDays" to 60, "isFreeReservation" to false,
            "termsOfService" to mapOf("configChangeNo" to 1, "reservationNote" to "Please arrive five minutes early.", "notesUseStatus" to 1,
                "reservationQuestion" to "Anything we should know?", "isQuestionUsed" to true)),
        "resource" to Resolver { a -> resource(s, a["resourceUserInput"] as? Map<*, *>) },
    )

    /**
     * Whether a slot of the salon is free: open days 10:00-17:00 hourly, every third hour full, and
     * no member's booking on it (bookings carry the time as "HHmm", the slots as "HH:mm").
     */
    fun slotFree(s: BackendData.Salon, date: String, time: String): Boolean {
        val d = runCatching { LocalDate.parse(date.take(10)) }.getOrNull() ?: return false
        val hhmm = time.replace(":", "").padStart(4, '0')
        val hour = hhmm.take(2).toIntOrNull() ?: return false
        return d.dayOfWeek != DayOfWeek.MONDAY && hour in 10..17 && hour % 3 != 0 &&
            BackendData.bookings.values.flatten().none { it["shopId"].toString() == s.id.toString() && it["visitDate"] == date.take(10) && it["startTime"].toString().replace(":", "") == hhmm && it["reservationStatus"] == "RESERVED" }
    }

    /** The resource check: what is still to choose, or what of the choice is not available. */
    private fun resource(s: BackendData.Salon, input: Map<*, *>?): Map<String, Any?> {
        val serviceIds = (input?.get("serviceIds") as? List<*>)?.mapNotNull { (it as? Number)?.toInt() }.orEmpty()
        val staffId = (input?.get("staffId") as? Number)?.toInt()
        val date = input?.get("visitDate")?.toString()
        val time = input?.get("visitTime")?.toString()
        val menus = BackendData.menusOf(s)
        val staff = BackendData.staffOf(s)
        val results = mutableListOf<String>()
        if (serviceIds.isEmpty()) results += "KO_MENU_SELECTION_REQUIRED"
        if (serviceIds.any { id -> menus.none { it["serviceId"] == id.toString() } }) results += "KO_MENU_NOT_AVAILABLE"
        if (staffId != null && staffId > 0 && staff.none { it["id"] == staffId.toString() }) results += "KO_STAFF_NOT_AVAILABLE"
        if (date == null || time == null) results += "KO_VISIT_DATETIME_SELECTION_REQUIRED"
        else if (!slotFree(s, date, time)) results += "KO_RESOURCE_NOT_AVAILABLE"
        if (results.isEmpty()) results += "OK"
        return mapOf(
            // The salon takes online bookings; what of the choice is taken is in the check results.
            "isReservable" to true,
            "resourceCheckResult" to results,
            "staffInfo" to mapOf("totalCount" to staff.size, "staffs" to staff),
            "menuInfo" to Resolver { a ->
                val codes = ((a["filter"] as? Map<*, *>)?.get("menuCategoryCode") as? List<*>)?.map { it.toString() }.orEmpty()
                val shown = menus.filter { codes.isEmpty() || it["serviceId"] in codes }
                mapOf("totalCount" to shown.size, "minCutMenuPrice" to s.price, "totalSpecialMenuCount" to 0, "totalNormalMenuCount" to shown.size,
                    "dealMenuList" to emptyList<Any>(), "specialMenuList" to emptyList<Any>(), "setMenuList" to emptyList<Any>(),
                    "normalMenuList" to listOf(mapOf("category" to "CUT", "categoryName" to "Cut", "menus" to shown)))
            },
            "availabilities" to Resolver { a ->
                @Suppress("UNCHECKED_CAST")
                val days = BackendData.availability(a["startDate"], a["endDate"])["availabilities"] as List<Map<String, Any?>>
                days.map { d ->
                    val slots = (d["timeSlots"] as List<Map<String, Any?>>).map { t ->
                        val free = slotFree(s, d["date"].toString(), t["time"].toString())
                        t + mapOf("status" to if (free) "AVAILABLE" else "FULL", "count" to if (free) 2 else 0)
                    }
                    d + ("timeSlots" to slots)
                }
            },
        )
    }
}
