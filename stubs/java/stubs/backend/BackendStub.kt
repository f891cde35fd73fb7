// Stand-in for the salon backend on localhost:18080 (the app's backend_base_url; the REST services'
// service.example and catalog-gateway-api.example URLs are sent here too): the GraphQL search API
// (/rbeauty/{0,8}/search-api/graphql, answered by GraphQl over BackendData), the master data the
// start's sync reads (app info, area master, date types, timestamps), railway lines and stations,
// favorites, coupons, recommendations, business hours and reservations. Access-token paths go to
// stubs.auth.AccessTokenEndpoints and the rewards token to stubs.rewards.RewardsStub. Token calls
// are known by the access token they carry, HMAC calls are checked against the app's signing
// settings (the same HMAC-SHA256 as the app's RequestSigner).
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import stubs.Stubs
import stubs.auth.AccessTokenEndpoints

object BackendStub {
    const val PORT = 18080

    /** The app's signing settings (res/values/strings_datarest.xml). */
    const val HMAC_CLIENT_ID = "rb-android"
    const val HMAC_SECRET = "stand-in-hmac-secret"

    /** The master data's update times the app compares with its bundled and saved ones. */
    const val AREA_MASTER_UPDATED = 1700000500L
    const val APP_INFO_UPDATED = 1700000500L

    /** The app master's switch for the offers placement on the reservation completion screen. */
    @Volatile var roktEnabled = false

    private val gson = GsonBuilder().serializeNulls().create()
    private var server: HttpServer? = null

    @JvmStatic
    @Synchronized
    fun start() {
        if (server != null) return
        server = Stubs.serve(PORT, "backend-stub", "127.0.0.1") { ex -> runCatching { route(ex) }.onFailure { send(ex, 500, mapOf("error" to it.toString())) } }
    }

    /** Takes the stand-in down (a test of the app's behaviour without the backend); start() brings it back. */
    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun route(ex: HttpExchange) {
        if (AccessTokenEndpoints.handle(ex)) return
        if (stubs.rewards.RewardsStub.handleAccessToken(ex)) return
        val path = ex.requestURI.path
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .groupBy({ URLDecoder.decode(it.substringBefore('='), "UTF-8") }, { URLDecoder.decode(it.substringAfter('='), "UTF-8") })
        val body = ex.requestBody.readBytes()
        BackendRequests.record(ex, body)
        val user = ex.requestHeaders.getFirst("Authorization")?.let { AccessTokenEndpoints.userOf(it) }
        when {
            path.endsWith("/search-api/graphql") -> graphQl(ex, path, body, user)
            path == "/cnt/app/json/app_info.json" -> sendRaw(ex, 200, appInfo())
            path == "/app/json/area_master.json" -> sendRaw(ex, 200, areaMaster())
            path == "/app/json/latest_timestamp.json" -> send(ex, 200, mapOf("areaMaster" to AREA_MASTER_UPDATED, "appInfo" to APP_INFO_UPDATED))
            path == "/app/json/date_search.json" -> send(ex, 200, dateTypes(LocalDate.now()))
            // Every picture it links (salon photos, styles, coupons, the banners, NoImageURL): the plain placeholder.
            path.startsWith("/img/") -> stubs.offers.OffersStub.sendImage(ex)
            path.startsWith("/rbeauty/0/master-data-api/") -> if (!hmacValid(ex, body)) send(ex, 401, mapOf("error" to "invalid signature")) else railway(ex, path)
            path.contains("/favorite-api/") -> favorites(ex, path, query, body, user)
            path == "/rbeauty/8/ecosystem-services-api/user/coupons" ->
                if (user == null) send(ex, 401, mapOf("error" to "invalid_token")) else coupons(ex, query)
            path == "/pointapi/v4simpleget/rbeauty/simpleget.phtml" ->
                // Point API: a form POST under the point access token.
                if (user == null) send(ex, 401, mapOf("result_code" to "401")) else send(ex, 200, points(user))
            path == "/rbeauty/8/ecosystem-services-api/user/points" ->
                if (user == null) send(ex, 401, mapOf("error" to "invalid_token"))
                else send(ex, 200, mapOf("confirmation_key" to "ck-" + user.hashCode().toUInt().toString(16), "data" to points(user)))
            path == "/rbeauty/8/recommend/top_android" -> recommendation(ex, query["id"].orEmpty())
            path.endsWith("/shop-reservation-config-api/business-hours") ->
                if (!hmacValid(ex, body)) send(ex, 401, mapOf("error" to "invalid signature")) else businessHours(ex, query, ex.requestHeaders.getFirst("X-Shop-Id"))
            path.contains("/reservation-api/") -> reservation(ex, path, body, user)
            else -> send(ex, 404, mapOf("error" to "no such path: $path"))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun graphQl(ex: HttpExchange, path: String, body: ByteArray, user: String?) {
        // /0/ is the HMAC-signed endpoint, /8/ the access-token one.
        if (path.startsWith("/rbeauty/0/") && !hmacValid(ex, body)) return send(ex, 401, mapOf("errors" to listOf(mapOf("message" to "invalid signature"))))
        if (path.startsWith("/rbeauty/8/") && user == null) return send(ex, 401, mapOf("errors" to listOf(mapOf("message" to "invalid_token"))))
        val request = gson.fromJson<Map<String, Any?>>(String(body), object : TypeToken<Map<String, Any?>>() {}.type)
        val query = request["query"] as? String ?: return send(ex, 400, mapOf("errors" to listOf(mapOf("message" to "no query document"))))
        send(ex, 200, GraphQl.execute(query, request["variables"] as? Map<String, Any?>, BackendData.root(user)))
    }

    /** The HMAC Authorization header (see the app's RequestSigner) over method, path, Date (this second or the one before) and, when signed with it, the body. */
    fun hmacValid(ex: HttpExchange, body: ByteArray): Boolean {
        val auth = ex.requestHeaders["Authorization"]?.firstOrNull { it.startsWith("HMAC-SHA256 ") } ?: return false
        val date = ex.requestHeaders.getFirst("Date") ?: return false
        val target = ex.requestURI.rawPath + (ex.requestURI.rawQuery?.let { "?$it" } ?: "")
        val sent = ZonedDateTime.parse(date, DateTimeFormatter.RFC_1123_DATE_TIME)
        val bodyHash = MessageDigest.getInstance("SHA-256").digest(body).joinToString("") { "%02x".format(it) }
        return listOf(sent, sent.minusSeconds(1)).any { d ->
            val base = ex.requestMethod + "\n" + target + "\n" + DateTimeFormatter.RFC_1123_DATE_TIME.format(d)
            listOf(base, base + "\n" + bodyHash).any { auth == "HMAC-SHA256 $HMAC_CLIENT_ID:" + sign(it) }
        }
    }

    fun sign(content: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(HMAC_SECRET.toByteArray(), "HmacSHA256")) }
        return Base64.getEncoder().encodeToString(mac.doFinal(content.toByteArray()))
    }

    private fun appInfo(): String = gson.toJson(mapOf(
        "AppVersion" to mapOf("AndroidVersion" to "5.3.0"), "AreaUpdateCheck" to 1, "IsRoktEnabled" to roktEnabled,
        "TopBannerImageURL" to "http://localhost:18080/img/banner.png", "TopBannerLink" to "https://salon.corp.example/campaign",
        "NoImageURL" to "http://localhost:18080/img/noimage.png", "SalonNoImageURL" to "http://localhost:18080/img/noimage.png",
        "HairCatalog" to emptyList<Any>(), "NailCatalog" to emptyList<Any>(),
    ) + HomeData.appInfo() + ResultsData.appInfo())

    /**
     * The area master's three levels: large region, prefecture, small area. An area's id is its URL
     * ("area/27001"), the form links carry; the app sends a URL's last segment to the search.
     */
    private fun areaMaster(): String {
        fun node(id: String, label: String, child: List<Any>?) = mapOf("id" to "area/$id", "label" to label, "url" to "area/$id", "child" to child)
        return gson.toJson(mapOf("Content" to BackendData.regions.map { (rid, rlabel, prefectures) ->
            node(rid, rlabel, BackendData.areas.filter { it.first in prefectures }.map { (id, label) ->
                node(id, label, BackendData.areas.filter { it.first.length > 2 && it.first.startsWith(id) }
                    .map { (cid, clabel) -> node(cid, clabel, null) })
            })
        }))
    }

    /** Today, tomorrow and the coming Saturday and Sunday (today when it is one). */
    fun dateTypes(today: LocalDate): Map<String, String> = mapOf(
        "today" to today.toString(), "tomorrow" to today.plusDays(1).toString(),
        "saturday" to today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)).toString(),
        "sunday" to today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).toString(),
    )

    private fun railway(ex: HttpExchange, path: String) {
        val parts = path.trimEnd('/').split('/')
        val items = when {
            path.contains("/railways/prefecture/") -> BackendData.lines[parts.last()]
            path.contains("/stations/line/") -> BackendData.stations[parts.last()]
            else -> null
        } ?: return send(ex, 404, mapOf("error" to "unknown id ${parts.last()}"))
        send(ex, 200, items.map { (id, name, url) -> mapOf("id" to id, "name" to name, "url" to url) })
    }

    private fun favorites(ex: HttpExchange, path: String, query: Map<String, List<String>>, body: ByteArray, user: String?) {
        val loggedIn = path.startsWith("/rbeauty/8/")
        if (loggedIn && user == null) return send(ex, 401, mapOf("error" to "invalid_token"))
        val owner = if (loggedIn) user else null
        if (path.endsWith("/sync/")) {
            // The device's favorites join the member's.
            BackendData.favorites[""]?.forEach { (kind, ids) -> BackendData.favoritesOf(owner, kind).addAll(ids) }
            return send(ex, 200, mapOf("status" to "OK"))
        }
        val kind = path.substringAfterLast('/')
        val idKey = mapOf("shops" to "shopId", "staffs" to "staffId", "styles" to "styleId", "nails" to "nailId")[kind]
            ?: return send(ex, 404, mapOf("error" to "unknown favorite kind $kind"))
        val set = BackendData.favoritesOf(owner, kind)
        when (ex.requestMethod) {
            "POST" -> {
                val json = runCatching { JsonParser.parseString(String(body)).asJsonObject }.getOrNull()
                val id = json?.get(idKey)?.takeIf { !it.isJsonNull }?.asString ?: return send(ex, 400, mapOf("error" to "$idKey missing"))
                if (kind == "shops" && BackendData.salon(id) == null) return send(ex, 404, mapOf("error" to "no shop $id"))
                set.add(id)
                sendEmpty(ex, 201)
            }
            "DELETE" -> {
                // The app sends several ids comma-separated.
                val ids = query[idKey]?.firstOrNull()?.split(',')?.filter { it.isNotEmpty() } ?: return send(ex, 400, mapOf("error" to "$idKey missing"))
                if (ids.count { set.remove(it) } == 0) return send(ex, 404, mapOf("error" to "$ids are not favorites"))
                sendEmpty(ex, 204)
            }
            else -> send(ex, 405, mapOf("error" to "method not allowed"))
        }
    }

    /**
     * CouponListResponse for a booking: a coupon usable from any price, one that needs a higher
     * price (not selectable below it) and an expired one; discountFactor is the yen they take off.
     */
    private fun coupons(ex: HttpExchange, query: Map<String, List<String>>) {
        val price = query["price"]?.firstOrNull()?.toIntOrNull() ?: 0
        fun coupon(n: Int, name: String, yen: Int, minPrice: Int, available: Boolean) = mapOf(
            "isAvailable" to available, "couponId" to "C$n", "couponCd" to "CP$n", "couponName" to name, "couponImage" to "http://localhost:18080/img/coupon$n.png",
            "acquiredDate" to "2026-01-01", "availCount" to if (available) 1 else 0, "couponEndDate" to "2026-12-31T23:59:59+09:00", "couponStartDate" to "2026-01-01T10:00:00+09:00",
            "couponDisplayDate" to "until 2026-12-31", "couponStatus" to if (available) 1 else 0, "discountFactor" to yen, "issueCount" to 1,
            "memberAvailMaxCount" to 1, "memberAvailCount" to if (available) 1 else 0, "visitStartDate" to "2026-01-01T10:00:00+09:00",
            "visitEndDate" to "2026-12-31T23:59:59+09:00", "visitDisplayDate" to "until 2026-12-31", "discountType" to "AMOUNT", "memberCondType" to "0",
            "pcRedirectUrl" to "http://localhost:18080/coupon/$n", "couponCaption" to null,
            "otherConds" to listOf(mapOf("startValue" to "$minPrice", "endValue" to "", "otherCondTypeCd" to "PRICE", "otherName" to "Minimum price", "regDate" to "2026-01-01", "timeStamp" to "2026-01-01T00:00:00")),
            "usageCondition" to "From $minPrice yen", "usageDescription" to "One use per member", "usageRemainingCount" to if (available) 1 else 0,
            "usageRemainingDays" to if (available) 30 else 0, "isCouponGift" to false, "isNotSelectableCoupon" to (available && price < minPrice))
        val all = listOf(coupon(1, "Spring ¥500 off", 500, 0, true), coupon(2, "2,000 yen off", 2000, 10000, true), coupon(3, "Winter ¥1,000 off", 1000, 0, false))
        send(ex, 200, mapOf(
            "availableCoupons" to all.filter { it["isAvailable"] == true && it["isNotSelectableCoupon"] == false },
            "notSelectableCoupons" to all.filter { it["isNotSelectableCoupon"] == true },
            "unavailableCoupons" to all.filter { it["isAvailable"] == false }))
    }

    /** A member's points (UserPointsDto): fixed points from the member's bookings, 100 each, plus 1,200. */
    private fun points(user: String): Map<String, String> {
        val fixed = 1200 + 100 * BackendData.bookings[user].orEmpty().count { it["reservationStatus"] == "RESERVED" }
        return mapOf("rakuten_point" to "${fixed + 300}", "fixed_std_point" to "$fixed", "unfixed_std_point" to "0", "term_point" to "300",
            "rcash_point" to "0", "result_code" to "0", "rank" to "2") + ReservationDetailData.pointLimits(user)
    }

    /** RecommendationResponse: the salons of the genres asked for (ids 1 hair .. 5 relax). */
    private fun recommendation(ex: HttpExchange, genreIds: List<String>) {
        val genres = genreIds.mapNotNull { it.toIntOrNull() }.map { listOf("HAIR", "NAIL", "ESTHE", "EYELASH", "RELAX").getOrNull(it - 1) }
        val shops = BackendData.salons.filter { genres.isEmpty() || it.genre in genres }
        send(ex, 200, mapOf("title" to "Recommended for you", "sid" to shops.map { it.exId }, "reco" to shops.map {
            mapOf("id" to it.exId, "shop_name" to it.name, "shop_type" to it.genre, "images" to "http://localhost:18080/img/shop${it.id}.png",
                "access" to listOf(it.access), "station" to listOf(it.access.substringAfter("from ").substringBefore(" Station")),
                "location" to it.areaIds.last(), "prefecture" to it.areaIds.first(), "rtg" to "4.5")
        }))
    }

    /** SalonBusinessConfigDto: one entry per day of the range; Mondays are days off, 10:00 to 19:00 (minutes of the day) otherwise. */
    private fun businessHours(ex: HttpExchange, query: Map<String, List<String>>, shopId: String?) {
        BackendData.salon(shopId) ?: return send(ex, 404, mapOf("error" to "no shop $shopId"))
        val from = LocalDate.parse(query["startdate"]?.first() ?: LocalDate.now().toString())
        val to = LocalDate.parse(query["enddate"]?.first() ?: from.plusDays(6).toString())
        send(ex, 200, generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.take(62).map {
            mapOf("targetDate" to it.toString(), "isDayOff" to (it.dayOfWeek == DayOfWeek.MONDAY), "openTime" to 600, "closeTime" to 1140,
                "timeSlotUnit" to 30, "dailyReservationLimit" to 20, "configSource" to "SHOP", "isSnapshot" to 0,
                "createDate" to "2026-01-01", "lastModifyDate" to "2026-01-01")
        }.toList())
    }

    /** Errors in the form the app reads from an error body: {"errors":[{"code","message"}]}. */
    private fun error(ex: HttpExchange, status: Int, code: String, message: String) =
        send(ex, status, mapOf("errors" to listOf(mapOf("code" to code, "message" to message))))

    private fun reservation(ex: HttpExchange, path: String, body: ByteArray, user: String?) {
        user ?: return error(ex, 401, "invalid_token", "an access token is required")
        val mine = BackendData.bookings.getOrPut(user) { java.util.concurrent.CopyOnWriteArrayList() }
        when {
            ex.requestMethod == "POST" && path.endsWith("/user-reservations") -> {
                // A booking: the Location header links its status; the slot must be a free one of the salon.
                val shopId = ex.requestHeaders.getFirst("X-Shop-Id")
                val salon = BackendData.salon(shopId) ?: return error(ex, 404, "SHOP_NOT_FOUND", "no shop $shopId")
                val req = runCatching { gson.fromJson<Map<String, Any?>>(String(body), object : TypeToken<Map<String, Any?>>() {}.type) }.getOrNull().orEmpty()
                val date = req["visitDate"]?.toString() ?: LocalDate.now().plusDays(1).toString()
                val time = req["startTime"]?.toString() ?: "11:00"
                if (!ReservationData.slotFree(salon, date, time)) return error(ex, 409, "SLOT_NOT_AVAILABLE", "the slot $date $time is not free")
                val id = "R" + (1001 + mine.size)
                mine += mapOf("reservationId" to id, "shopId" to shopId!!.toInt(), "visitDate" to date, "startTime" to time, "reservationStatus" to "RESERVED") + booked(req)
                ex.responseHeaders.add("Location", "/rbeauty/8/reservation-api/user-reservations/$id")
                ex.responseHeaders.add("X-Spu-Flag", "0")
                sendEmpty(ex, 201)
            }
            path.contains("/reservations/search/") -> {
                val id = path.substringAfterLast('/')
                val r = mine.firstOrNull { it["reservationId"] == id } ?: return error(ex, 404, "RESERVATION_NOT_FOUND", "no reservation $id")
                send(ex, 200, mapOf("reservationStatus" to ReservationData.status(r), "errors" to emptyList<Any>()))
            }
            ex.requestMethod == "PUT" && path.contains("/user-reservations/cancel/") -> {
                val id = path.substringAfterLast('/')
                val i = mine.indexOfFirst { it["reservationId"] == id }
                if (i < 0) return error(ex, 404, "RESERVATION_NOT_FOUND", "no reservation $id")
                mine[i] = mine[i] + ("reservationStatus" to "CANCELED")
                sendEmpty(ex, 204)
            }
            else -> error(ex, 404, "NOT_FOUND", "no such path: $path")
        }
    }

    /**
     * What a booking request chose, as the booking keeps it (ReservationDetailData reads it back):
     * the menus' service ids, the stylist and fee, the coupon, the points, the visitor, the request
     * to the salon and the answer to its question.
     */
    private fun booked(req: Map<String, Any?>): Map<String, Any?> {
        fun Any?.field(key: String) = (this as? Map<*, *>)?.get(key)
        fun Any?.int() = (this as? Number)?.toInt()
        val visitor = req["visitor"]
        return mapOf(
            "serviceIds" to (req["menus"] as? List<*>).orEmpty().mapNotNull { it.field("serviceId").int()?.toString() },
            "staffName" to req["staffInfo"].field("staffName"), "selectionFee" to (req["staffInfo"].field("nominationFee").int() ?: 0),
            "usePoint" to (req["points"].field("usePoint").int() ?: 0),
            "couponName" to req["coupons"].field("couponName"), "couponCode" to req["coupons"].field("couponCode"),
            "couponDiscount" to (req["coupons"].field("couponDiscount").int() ?: 0),
            "visitorName" to visitor.field("visitorName"), "visitorNameKana" to visitor.field("visitorNameKana"),
            "visitorMailAddress" to visitor.field("visitorMailAddress"), "visitorSex" to visitor.field("visitorSex").int(),
            "visitorTel" to visitor.field("visitorTel"), "demandShop" to req["shopInfo"].field("demandShop"),
            "userAnswer" to req["tos"].field("userAnswer"),
        )
    }

    private fun send(ex: HttpExchange, status: Int, body: Any?) = sendRaw(ex, status, gson.toJson(body))

    private fun sendRaw(ex: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    private fun sendEmpty(ex: HttpExchange, status: Int) {
        ex.sendResponseHeaders(status, -1)
        ex.close()
    }
}
