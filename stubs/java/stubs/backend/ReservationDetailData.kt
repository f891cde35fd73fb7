// The backend stand-in's reservation details: reservationSearchWithFilter with a reservationId in
// its filter (the details screen's ReservationDetailQuery) answers that one booking of the member
// in full (salon, visit, menus, stylist, coupon, points, amounts, visitor, requests, terms); other filters go on to ReservationData.
// Computed from the booking as BackendData.bookings holds it, so a cancel (PUT .../cancel/{id})
// shows as USER_CANCELLED on the next read. Also the member's point limits for a booking: 1,000
// points a month, less the points of this month's bookings.
package stubs.backend

import java.time.LocalTime

object ReservationDetailData {

    fun root(user: String?): Map<String, Any?> = mapOf(
        "reservationSearchWithFilter" to Resolver { a ->
            val id = (a["filter"] as? Map<*, *>)?.get("reservationId")?.toString()
                ?: return@Resolver (ReservationData.root(user)["reservationSearchWithFilter"] as Resolver).resolve(a)
            val r = BackendData.bookings[user ?: ""].orEmpty().firstOrNull { it["reservationId"] == id }
            mapOf("totalCount" to if (r == null) 0 else 1, "reservations" to listOfNotNull(r?.let { detail(it, user) }))
        },
    )

    /** The monthly limit of points a member may use for bookings (sec_able_super_point), less this month's. */
    fun pointLimits(user: String): Map<String, String> {
        val month = java.time.LocalDate.now().toString().take(7)
        val used = BackendData.bookings[user].orEmpty().filter { it["reservationStatus"] == "RESERVED" && it["visitDate"].toString().startsWith(month) }
            .sumOf { (it["usePoint"] as? Number)?.toInt() ?: 0 }
        return mapOf("sec_able_super_point" to "${(1000 - used).coerceAtLeast(0)}")
    }

    /** One booking as the detail query reads it: its menus are the salon's menus of the booking's serviceIds (the first one without). */
    private fun detail(r: Map<String, Any?>, user: String?): Map<String, Any?> {
        val s = BackendData.salon(r["shopId"])!!
        val ids = (r["serviceIds"] as? List<*>)?.map { it.toString() } ?: listOf("1")
        val menus = BackendData.menusOf(s).filter { it["serviceId"] in ids }.map { m ->
            m + mapOf("startDate" to "2026-01-01T00:00:00+09:00", "menuCategories" to listOf(mapOf("id" to 1, "name" to "Cut", "genre" to s.genre, "sortOrder" to 1)))
        }
        val sum = menus.sumOf { it["sellingPrice"] as Int }
        // Bookings made through the app carry the time as "HHmm", the query reads "HH:mm".
        val hhmm = r["startTime"].toString().replace(":", "").padStart(4, '0')
        val time = hhmm.take(2) + ":" + hhmm.drop(2)
        val end = runCatching { LocalTime.parse(time).plusMinutes(menus.sumOf { it["operationTime"] as Int }.toLong()).toString() }.getOrDefault(time)
        val points = (r["usePoint"] as? Number)?.toInt() ?: 0
        // The stylist's nomination fee is charged when a booked menu asks for one.
        val fee = if (menus.any { it["isStaffSelectionFeeRequired"] == true }) (r["selectionFee"] as? Number)?.toInt() ?: 0 else 0
        val discount = (r["couponDiscount"] as? Number)?.toInt() ?: 0
        return mapOf(
            "reservationId" to r["reservationId"], "visitDate" to r["visitDate"], "startTime" to time, "endTime" to end,
            "hasReview" to false, "cancelLine" to 60, "reservationStatus" to ReservationData.status(r),
            "isShopFavorite" to mapOf("isFavorite" to (s.id.toString() in BackendData.favoritesOf(user, "shops"))),
            "demandShop" to (r["demandShop"] ?: ""), "userAnswer" to (r["userAnswer"] ?: ""),
            "termsOfService" to mapOf("reservationNote" to "Please arrive five minutes early.", "reservationQuestion" to "Anything we should know?",
                "notesUseStatus" to 1, "configChangeNo" to 1, "isQuestionUsed" to true),
            "usePoint" to points, "couponDiscount" to discount, "sumMenuPrice" to sum, "shopAdjustOpenTime" to 0, "fixPrice" to sum + fee - discount - points,
            "grantPoint" to sum / 100,
            "reservationCoupon" to r["couponName"]?.let { mapOf("__typename" to "UserCoupon", "couponName" to it, "discountValue" to discount, "conditions" to "One use per member") },
            "menus" to mapOf("dealMenuList" to emptyList<Any>(), "specialMenuList" to emptyList<Any>(), "setMenuList" to emptyList<Any>(), "normalMenuList" to menus),
            "staffName" to (r["staffName"] ?: ""), "selectionFee" to fee,
            "shopFromDb" to mapOf("id" to s.id.toString(), "code" to s.exId, "name" to s.name, "genre" to s.genre,
                "genreId" to listOf("HAIR", "NAIL", "ESTHE", "EYELASH", "RELAX").indexOf(s.genre) + 1, "isOpen" to true, "reservationPostConfig" to 4,
                "memberInfo" to mapOf("memberType" to 1), "images" to listOf(mapOf("imageId" to 1, "url" to "shop${s.id}.png")),
                "contractType" to "NET", "telephone" to "03-0000-${s.id}", "isAvailableWithinReservationAdvanceDays" to true,
                "address" to mapOf("latitude" to s.lat, "longitude" to s.lng, "fullAddress" to "1-1 ${s.name}",
                    "access" to listOf(mapOf("stationName" to s.access.substringAfter("from ").substringBefore(" Station"),
                        "walkingTime" to s.access.substringBefore(" min").toIntOrNull(), "fullAccess" to s.access)))),
            "visitorName" to (r["visitorName"] ?: "Hanako Member"), "visitorNameKana" to (r["visitorNameKana"] ?: "HANAKO"),
            "visitorMailAddress" to (r["visitorMailAddress"] ?: "member@beauty.example"), "visitorSex" to (r["visitorSex"] ?: 2), "visitorTel" to (r["visitorTel"] ?: "09000000000"),
        )
    }
}
