// The backend stand-in's data set: a few salons in several genres and areas (menus, staff, catalog
// styles, reviews, coupons, business hours and free slots) and one member with favorites and
// reservations. GraphQL answers are computed from it per request (root()); the favorites and
// bookings a request makes are kept here.
package stubs.backend

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap

object BackendData {
    class Salon(
        val id: Int, val exId: String, val name: String, val kana: String, val genre: String,
        val areaIds: List<String>, val stationIds: List<String>, val access: String, val price: Int,
        val lat: String, val lng: String,
    )

    val salons = listOf(
        Salon(1001, "slnH000001001", "Salon Aoi Shibuya", "SALON AOI", "HAIR", listOf("13", "13001"), listOf("S101"), "3 min walk from Shibuya Station", 5500, "35.6580", "139.7016"),
        Salon(1002, "slnH000001002", "Hair Studio Kaze", "HAIR STUDIO KAZE", "HAIR", listOf("13", "13002"), listOf("S102"), "5 min walk from Shinjuku Station", 4400, "35.6896", "139.7006"),
        Salon(1003, "slnN000001003", "Nail Room Sakura", "NAIL ROOM SAKURA", "NAIL", listOf("13", "13001"), listOf("S101"), "2 min walk from Shibuya Station", 6600, "35.6590", "139.7030"),
        Salon(1004, "slnE000001004", "Esthe Lumiere Umeda", "ESTHE LUMIERE", "ESTHE", listOf("27", "27001"), listOf("S301"), "4 min walk from Umeda Station", 8800, "34.7025", "135.4959"),
        Salon(1005, "slnR000001005", "Relax Garden Namba", "RELAX GARDEN", "RELAX", listOf("27", "27002"), listOf("S302"), "1 min walk from Namba Station", 3300, "34.6660", "135.5000"),
    ) + ResultsData.salons

    /** Areas of the master (the suggestions' area entries come from here), by code; the master and suggestions give each the id "area/<code>". */
    val areas = listOf("13" to "Tokyo", "13001" to "Shibuya", "13002" to "Shinjuku", "14" to "Kanagawa", "14001" to "Yokohama", "27" to "Osaka", "27001" to "Umeda", "27002" to "Namba")

    /** The master's top level: large regions (id, name, their prefectures' ids) above the prefectures of [areas]. */
    val regions = listOf(Triple("R1", "Kanto", listOf("13", "14")), Triple("R2", "Kansai", listOf("27")))

    /** A prefecture's name by its code (what suggestions show beside a name). */
    fun prefectureName(code: String) = areas.firstOrNull { it.first == code }?.second ?: code

    /** Railway lines by prefecture, stations by line: id, name, url (the app sends a station URL's last segment as its id). */
    val lines = mapOf(
        "13" to listOf(Triple("L11", "JR Yamanote Line", "line/l11"), Triple("L12", "Tokyo Metro Ginza Line", "line/l12")),
        "14" to listOf(Triple("L41", "JR Tokaido Line", "line/l41")),
        "27" to listOf(Triple("L31", "Osaka Metro Midosuji Line", "line/l31")),
    )
    val stations = mapOf(
        "L11" to listOf(Triple("S101", "Shibuya", "station/S101"), Triple("S102", "Shinjuku", "station/S102")),
        "L12" to listOf(Triple("S101", "Shibuya", "station/S101"), Triple("S103", "Ginza", "station/S103")),
        "L31" to listOf(Triple("S301", "Umeda", "station/S301"), Triple("S302", "Namba", "station/S302")),
        "L41" to listOf(Triple("S401", "Yokohama", "station/S401")),
    )

    /** Favorites per user ("" is the signed-out device): kind (shops, staffs, styles, nails) to ids. */
    val favorites = ConcurrentHashMap<String, MutableMap<String, MutableSet<String>>>()

    /** Bookings made through the reservation API, per user. */
    val bookings = ConcurrentHashMap<String, MutableList<Map<String, Any?>>>()

    fun favoritesOf(user: String?, kind: String): MutableSet<String> =
        favorites.getOrPut(user ?: "") { ConcurrentHashMap() }.getOrPut(kind) { ConcurrentHashMap.newKeySet() }

    fun salon(id: Any?): Salon? = (salons + ReservationData.salons).firstOrNull { it.id.toString() == id?.toString() || it.exId == id }

    fun staffOf(s: Salon) = (1..3).map { n ->
        mapOf("__typename" to "StaffDetail", "id" to "${s.id}0$n", "name" to listOf("Aya", "Ken", "Mio")[n - 1] + " " + s.kana.substringBefore(' ').lowercase().replaceFirstChar { it.uppercase() },
            "nameKana" to listOf("AYA", "KEN", "MIO")[n - 1], "position" to if (n == 1) "Director" else "Stylist", "gender" to if (n == 2) "Male" else "Female",
            "yearsOfExperience" to "${3 * n}", "catchCopy" to "Cuts and colour that last", "image" to "http://localhost:18080/img/staff${s.id}$n.png",
            "isSelectable" to true, "selectionFee" to 550 * (n - 1), "isReservable" to true, "canBeReserved" to true, "lastModifyDate" to "2026-01-01")
    }

    fun menusOf(s: Salon) = (1..3).map { n ->
        mapOf("__typename" to "Menu", "id" to "${s.id}1$n", "name" to listOf("Cut", "Cut + Colour", "Treatment")[n - 1] + " (" + s.genre.lowercase() + ")",
            "service" to "Menu $n", "serviceId" to "$n", "operationTime" to 30 * n, "normalPrice" to s.price * n, "sellingPrice" to s.price * n,
            "price" to "${s.price * n}", "image" to "http://localhost:18080/img/menu${s.id}$n.png", "endDate" to null, "useCondText" to "New customers only",
            "isReservable" to true, "isDisabled" to false, "pointRate" to 1, "pointBackAmount" to s.price * n / 100, "lastModifyDate" to "2026-01-01",
            "isStaffSelectionFeeRequired" to false, "kind" to 1, "types" to listOf("CUT"), "targets" to listOf("ALL"), "sortOrder" to n,
            "flgDiscountShow" to false, "discountRate" to 0, "targetName" to "Everyone", "mappedTypes" to listOf(mapOf("code" to 1, "text" to "Cut")),
            "mappedTargets" to listOf(mapOf("code" to 0, "text" to "Everyone")), "menuCategories" to listOf(mapOf("shortName" to "Cut", "sortOrder" to 1)))
    }

    fun catalogOf(s: Salon) = (1..2).map { n ->
        mapOf("__typename" to "Catalog", "id" to "${s.id}2$n", "name" to "Style $n of ${s.name}", "image" to "http://localhost:18080/img/style${s.id}$n.png",
            "images" to listOf("http://localhost:18080/img/style${s.id}$n.png"), "url" to "http://localhost:18080/style/${s.id}2$n")
    }

    private fun reviewsOf(s: Salon) = (1..2).map { n ->
        mapOf("__typename" to "ReviewDetail",
            "score" to mapOf("evaluation" to "${5 - n + 1}.0", "skillScore" to 5 - n + 1, "serviceScore" to 5, "atmosphereScore" to 4, "stars" to 5 - n + 1),
            "user" to mapOf("nickName" to listOf("hana", "taro")[n - 1], "age" to "30s", "gender" to if (n == 1) "FEMALE" else "MALE"),
            "content" to mapOf("title" to "Visit $n", "date" to "2026-0$n-15", "comment" to "Friendly staff and a calm room.", "reply" to "Thank you for coming!",
                "menuCategory" to listOf(mapOf("code" to "CUT", "text" to "Cut"))))
    }

    /** Availability from the start to the end date (yyyy-MM-dd); Mondays are holidays, 10:00-18:00 hourly slots otherwise. */
    fun availability(start: Any?, end: Any?): Map<String, Any?> {
        val from = runCatching { LocalDate.parse(start.toString().take(10)) }.getOrElse { LocalDate.now() }
        val to = runCatching { LocalDate.parse(end.toString().take(10)) }.getOrElse { from.plusDays(6) }
        val days = generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.take(62).map { d ->
            val open = d.dayOfWeek.value != 1
            mapOf<String, Any?>("__typename" to "Availability", "date" to d.toString(), "status" to if (open) "AVAILABLE" else "CLOSED",
                "timeSlots" to if (!open) emptyList<Any>() else (10..17).map { h -> mapOf("time" to "%02d:00".format(h), "status" to if (h % 3 == 0) "FULL" else "AVAILABLE", "count" to if (h % 3 == 0) 0 else 2) })
        }.toList()
        return mapOf("__typename" to "ShopAvailabilityInfo", "isAvailableToday" to true, "isAvailableMonthly" to true, "availabilities" to days,
            "availabilityWindow" to mapOf("earliestTime" to "10:00", "latestTime" to "18:00"))
    }

    private fun favoriteInfo(user: String?, kind: String, id: String) = mapOf("isFavorite" to (id in favoritesOf(user, kind)))

    /** The shop object the salon queries select from. */
    fun shop(s: Salon, user: String?): Map<String, Any?> = mapOf(
        "__typename" to "ShopInfo", "id" to s.id.toString(), "shopExId" to s.exId, "name" to s.name, "nameKana" to s.kana, "genre" to s.genre,
        "genreId" to listOf("HAIR", "NAIL", "ESTHE", "EYELASH", "RELAX").indexOf(s.genre) + 1, "type" to s.genre,
        "catchPhrase" to "Your neighbourhood ${s.genre.lowercase()} salon", "copy" to "Welcome to ${s.name}", "mensCopy" to "Men welcome", "isMensFriendly" to true,
        "prComment" to "Open every day but Monday.", "telephone" to "03-0000-${s.id}", "shopPhoneNumber" to "03-0000-${s.id}", "holiday" to "Monday", "openTime" to "10:00-19:00",
        "referencePrice" to "${s.price}", "imageList" to listOf("http://localhost:18080/img/shop${s.id}.png"), "imageUrl" to "http://localhost:18080/img/shop${s.id}.png",
        "access" to listOf(s.access), "stationName" to listOf(s.access.substringAfter("from ").substringBefore(" Station")), "latitude" to s.lat, "longitude" to s.lng,
        "optionPlan" to "NONE", "message" to "See you soon", "menuRemarks" to "Prices include tax.", "reservationAvailability" to true,
        "paymentMethod" to listOf(mapOf("id" to "1", "text" to "Cash"), mapOf("id" to "2", "text" to "Card")),
        "facilities" to listOf(mapOf("id" to "1", "text" to "Wi-Fi")),
        "images" to Resolver { listOf(mapOf("url" to "http://localhost:18080/img/shop${s.id}.png")) },
        "shopLabels" to listOf(mapOf("id" to "1", "label" to "Online booking")),
        "reservationInfo" to mapOf("isReservableToday" to true, "reservableTimeSlots" to listOf(mapOf("time" to "15:00", "status" to true))),
        "catalogueList" to catalogOf(s), "menuList" to Resolver { menusOf(s) }, "menuPrices" to menusOf(s),
        "reviewCountTotal" to "2", "reviewScore" to "4.5", "favoriteInfo" to favoriteInfo(user, "shops", s.id.toString()),
        "reviewAggregation" to mapOf("totalCount" to 2, "manReviewCount" to 1, "womanReviewCount" to 1, "totalSkill" to "4.5", "totalService" to "5.0",
            "totalStar" to "4.5", "totalAtmosphere" to "4.0", "totalEvaluation" to "4.5"),
        "reviews" to Resolver { a -> reviewsOf(s).drop(((a["page"] as? Number)?.toInt() ?: 0) * ((a["size"] as? Number)?.toInt() ?: 10)).take((a["size"] as? Number)?.toInt() ?: 10) },
        "reservation" to mapOf("isRealTime" to true, "isTel" to false, "shopLabels" to listOf(mapOf("id" to "1", "label" to "Online booking")),
            "shopAvailabilities" to Resolver { a -> availability(a["startdate"], a["enddate"]) }, "basicConfig" to mapOf("reservationAdvanceDays" to 60)) + ReservationData.reservation(s),
        "staffInfo" to Resolver { a ->
            val staff = staffOf(s).map { it + ("favoriteInfo" to favoriteInfo(user, "staffs", it["id"] as String)) }
            mapOf("__typename" to "StaffInfo", "totalCount" to staff.size, "staffs" to staff.take((a["size"] as? Number)?.toInt() ?: staff.size))
        },
        "salonCatalog" to Resolver { mapOf("totalCount" to 2, "catalog" to catalogOf(s).map { it + ("favoriteInfo" to favoriteInfo(user, if (s.genre == "NAIL") "nails" else "styles", it["id"] as String)) }) },
        "address" to mapOf("areaIds" to s.areaIds, "cityFrontLink" to null, "prefectureId" to s.areaIds.first(), "latitude" to s.lat, "longitude" to s.lng,
            "fullAddress" to "1-1 ${s.access.substringAfter("from ").substringBefore(" Station")}", "postalCode" to "1000001",
            "access" to listOf(mapOf("railwayId" to 11, "stationId" to s.stationIds.first().drop(1).toInt(), "stationName" to s.access.substringAfter("from ").substringBefore(" Station"),
                "walkingTime" to s.access.substringBefore(" min").toIntOrNull(), "fullAccess" to s.access))),
        "menus" to Resolver {
            val m = menusOf(s)
            mapOf("totalCount" to m.size, "minCutMenuPrice" to s.price, "dealMenuList" to Resolver { m.take(1) }, "specialMenuList" to Resolver { m.drop(1).take(1) },
                "setMenuList" to Resolver { emptyList<Any>() }, "normalMenuList" to Resolver { listOf(mapOf("category" to "CUT", "categoryName" to "Cut", "menus" to m)) })
        },
        "relatedShopInfo" to Resolver {
            mapOf("sisterShopInfo" to mapOf("shops" to salons.filter { it.genre == s.genre && it != s }.map { mapOf("__typename" to "RelatedShopDetail", "id" to it.id.toString(), "shopExId" to it.exId, "name" to it.name, "imageUrl" to "http://localhost:18080/img/shop${it.id}.png", "access" to listOf(it.access)) }),
                "chainShopInfo" to if (s.kana.startsWith("SALON AOI")) mapOf("__typename" to "ChainShopInfo", "chainName" to "salonaoi") else null)
        },
        "salonSpeciality" to mapOf("__typename" to "SalonSpecialityInfo", "totalCount" to 1, "specialities" to listOf(mapOf("specialityId" to "1", "copy" to "Spring colour", "image" to "http://localhost:18080/img/sp${s.id}.png", "specialityCatch" to "Bright spring tones"))),
    ) + SalonData.shopFields(s) + ReservationData.shop(s)

    @Suppress("UNCHECKED_CAST")
    private fun matches(s: Salon, filter: Map<String, Any?>?): Boolean {
        filter ?: return true
        val genres = (filter["genres"] as? List<*>)?.map { it.toString() }.orEmpty()
        val words = (filter["keywords"] as? List<*>)?.map { it.toString().lowercase() }.orEmpty().filter { it.isNotBlank() }
        val exIds = (filter["exIds"] as? List<*>)?.map { it.toString() }.orEmpty()
        val areas = (filter["areas"] as? List<*>)?.map { it.toString() }.orEmpty()
        val stations = (filter["stations"] as? List<*>)?.map { it.toString() }.orEmpty()
        return (genres.isEmpty() || s.genre in genres) &&
            words.all { w -> s.name.lowercase().contains(w) || s.kana.lowercase().contains(w) || s.access.lowercase().contains(w) || s.genre.lowercase() == w } &&
            (exIds.isEmpty() || s.exId in exIds) && (areas.isEmpty() || areas.any { it in s.areaIds }) && (stations.isEmpty() || stations.any { it in s.stationIds })
    }

    private fun page(a: Map<String, Any?>, list: List<Any?>, defaultSize: Int = 10): List<Any?> {
        val size = (a["size"] as? Number)?.toInt() ?: defaultSize
        val page = (a["page"] as? Number)?.toInt() ?: 0
        return list.drop(page * size).take(size)
    }

    private fun member(user: String?): String = user ?: throw GraphQlError("UNAUTHENTICATED: an access token is required")

    /** The member's reservations at salons of the query's `genres` (all without them), their status as the schema names it. */
    private fun reservations(user: String, a: Map<String, Any?>): List<Map<String, Any?>> {
        val genres = (a["genres"] as? List<*>)?.map { it.toString() }.orEmpty()
        return (listOf(mapOf<String, Any?>("reservationId" to "R0001", "shopId" to 1001, "visitDate" to LocalDate.now().plusDays(3).toString(), "startTime" to "11:00", "reservationStatus" to "RESERVED")) + bookings[user].orEmpty())
            // Bookings made through the app carry the time as "HHmm" (as sent), the queries answer "HH:mm".
            .map { r -> r + ("startTime" to r["startTime"].toString().replace(":", "").padStart(4, '0').let { it.take(2) + ":" + it.drop(2) }) }
            .map { r -> r to salon(r["shopId"])!! }
            .filter { (_, s) -> genres.isEmpty() || s.genre in genres }
            .map { (r, s) ->
                r + mapOf("reservationStatus" to ReservationData.status(r), "shop" to shop(s, user), "staff" to mapOf("name" to r.getOrDefault("staffName", "Aya")), "menus" to mapOf("dealMenuList" to menusOf(s).take(1), "specialMenuList" to emptyList<Any>(), "setMenuList" to emptyList<Any>(), "normalMenuList" to emptyList<Any>()))
            }
    }

    private fun coupon(n: Int, available: Boolean, shopExId: String?) = mapOf(
        "couponName" to listOf("Spring ¥500 off", "2,000 yen off", "Winter ¥1,000 off")[n - 1], "couponCd" to "CP$n", "imageUrl" to "http://localhost:18080/img/coupon$n.png",
        "discountValue" to listOf(500, 2000, 1000)[n - 1],
        "remainingValidDays" to if (available) 30 else 0, "remainingCouponCount" to if (available) 1 else 0, "couponStartDate" to "2026-01-01T10:00:00+09:00", "couponEndDate" to "2026-12-31T23:59:59+09:00",
        "visitStartDate" to "2026-01-01T10:00:00+09:00", "visitEndDate" to "2026-12-31T23:59:59+09:00", "conditions" to "One use per member", "description" to "Valid at participating salons",
        "couponUrl" to "http://localhost:18080/coupon/$n", "isCouponGift" to false, "otherConditions" to emptyList<Any>())

    /** The query root for one request; user is the member the access token belongs to (null without one). */
    fun root(user: String?): Map<String, Any?> = mapOf(
        "shopSearch" to Resolver { a ->
            val found = ResultsData.order(salons.filter { matches(it, a["filter"] as? Map<String, Any?>) && ResultsData.matches(it, a["filter"] as? Map<String, Any?>) }, a["sort"], a["filter"] as? Map<String, Any?>)
            mapOf("totalCount" to found.size, "shopList" to page(a, found.map { shop(it, user) }))
        },
        "shopAd" to Resolver { emptyList<Any>() },
        "shop" to Resolver { a -> (salon(a["id"]) ?: throw GraphQlError("NOT_FOUND: no shop with id ${a["id"]}")).takeIf { it.exId !in ReservationData.unpublished }?.let { Salon2Data.over(it, shop(it, user)) } },
        "suggest" to Resolver { a ->
            val k = a["keyword"]?.toString().orEmpty().lowercase()
            val genres = (a["genre"] as? List<*>)?.map { it.toString() }.orEmpty()
            fun <T> take(l: List<T>, b: Map<String, Any?>) = l.take((b["first"] as? Number)?.toInt() ?: 5)
            mapOf(
                "area" to Resolver { b -> take(areas.filter { it.second.lowercase().startsWith(k) }.map { mapOf("id" to "area/${it.first}", "name" to it.second, "url" to "area/${it.first}", "prefecture" to prefectureName(it.first.take(2))) }, b) },
                "station" to Resolver { b -> take(stations.values.flatten().distinct().filter { it.second.lowercase().startsWith(k) }.map { st -> mapOf("id" to st.first, "name" to st.second, "url" to st.third, "prefecture" to prefectureName(lines.entries.first { e -> e.value.any { l -> stations[l.first].orEmpty().contains(st) } }.key)) }, b) },
                "salon" to Resolver { b -> take(salons.filter { (genres.isEmpty() || it.genre in genres) && it.name.lowercase().split(' ').any { w -> w.startsWith(k) } }.map { mapOf("id" to it.exId, "name" to it.name, "url" to it.exId, "prefecture" to prefectureName(it.areaIds.first())) }, b) },
                "menuCategory" to Resolver { b -> take(listOf("Cut", "Colour", "Perm", "Nail art", "Facial").filter { it.lowercase().startsWith(k) }.map { mapOf("id" to it.lowercase(), "name" to it, "url" to "menu/${it.lowercase()}", "genre" to "HAIR") }, b) },
            )
        },
        "userFavoriteShops" to Resolver { a ->
            val ids = favoritesOf(member(user), "shops")
            val list = salons.filter { it.id.toString() in ids && ((a["genres"] as? List<*>).isNullOrEmpty() || it.genre in (a["genres"] as List<*>)) }
            mapOf("totalCount" to list.size, "unpublishedShopIds" to emptyList<String>(), "shopList" to page(a, list.map { shop(it, user) }),
                "isUserFavoriteShop" to Resolver { b -> b["shopId"]?.toString() in ids })
        },
        "userFavoriteStaffs" to Resolver { mapOf("totalCount" to favoritesOf(member(user), "staffs").size, "unpublishedStaffIds" to emptyList<String>()) },
        "userFavoriteHairs" to Resolver { mapOf("totalCount" to favoritesOf(member(user), "styles").size, "unpublishedHairIds" to emptyList<String>()) },
        "userFavoriteNails" to Resolver { mapOf("totalCount" to favoritesOf(member(user), "nails").size, "unpublishedNailIds" to emptyList<String>()) },
        "futureReservations" to Resolver { a -> mapOf("reservations" to page(a, reservations(member(user), a).filter { LocalDate.parse(it["visitDate"].toString()) >= LocalDate.now() && it["reservationStatus"] != "USER_CANCELLED" })) },
        "reservationHistory" to Resolver { a -> val r = reservations(member(user), a); mapOf("totalCount" to r.size, "reservations" to page(a, r, 5)) },
        "userCoupons" to Resolver { a ->
            member(user)
            val shopExId = a["shopExId"]?.toString()
            if (shopExId != null && salon(shopExId) == null) throw GraphQlError("NOT_FOUND: no shop with id $shopExId")
            mapOf("availableCouponCount" to 2, "availableCoupons" to listOf(coupon(1, true, shopExId), coupon(2, true, shopExId)), "unavailableCoupons" to listOf(coupon(3, false, shopExId)))
        },
    ) + FavoritesData.lists(user) + ReservationData.root(user) + ReservationDetailData.root(user) + ResultsData.root()
}
