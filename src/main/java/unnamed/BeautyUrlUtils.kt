/*
 * Builds the web addresses the app opens for salons, catalogs, staff, menus, feature pages,
 * bookings and member pages, and sorts incoming addresses into categories. Each builder starts
 * from a base constant and adds path segments and query parameters through
 * android.net.Uri.Builder. Several builders share addCheckInUrlParameters, which appends a from/to
 * window computed by DateUtils when a start time is given. checkScreenTypeFromUrl maps an address
 * to a screen name string, and convertUrlStringToScreenClassType turns that string into an
 * Activity class, so both must agree on the same set of strings. The remaining predicates test
 * addresses against fixed strings, patterns or host domains to decide login, cookie, allow-list
 * and special-page handling, and no member keeps mutable state.
 */
package unnamed

import android.content.Context
import android.net.Uri

import java.util.Locale
import java.util.regex.Pattern

import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultActivity
import jp.co.valvilio.beauty.android.ui.start.StartActivity
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.hair.HairFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.nail.NailFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.favorites.tabs.staff.StaffFavoriteFragment
import jp.co.valvilio.beauty.android.ui.top.drawer.mycoupons.MyCouponsActivity
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity

/**
 * Abstract class which contains the util methods for url related tasks
 */
abstract class BeautyUrlUtils {

    companion object UrlBuilderHelper {

        /**
         * The trailing slash lets plain concatenation build well-formed paths, as in BOOKING_PATH
         * and the drawer login check; checkScreenTypeFromUrl also compares incoming addresses
         * against this exact string.
         */
        private const val URL_BEAUTY_BASE = "https://salon.corp.example/"
        private const val URL_MYPAGE_BASE = "https://mypage.salon.corp.example/"
        /**
         * Resolves to the base followed by "reserve/". Every booking builder starts here and
         * identifies the shop only through the shop_ex_id query parameter.
         */
        private const val BOOKING_PATH = URL_BEAUTY_BASE + "reserve/"

        /**
         * Booking builders add this parameter with the value "1" only when the male flag is set;
         * otherwise it is left out rather than sent as "0".
         */
        private const val QUERY_MALE = "is_men"
        private const val QUERY_REF_RESERVATION_ID = "ref_reservation_id"

        // For White List
        private const val WHITE_LISTED_URL = "corp.example"
        /**
         * Each allow-list constant is matched by isHostOfDomain, so it accepts the host itself or
         * any subdomain of it, never a plain substring.
         */
        private const val WHITE_LISTED_NET_URL = "corp-net.example"
        private const val WHITE_LISTED_COM_URL = "corp-com.example"
        private const val WHITE_LISTED_TO_URL = "short-link.example"
        private const val WHITE_LISTED_LINK_URL = "link.link"
        private const val WHITE_LISTED_SEC_CO_URL = "corp-sec.example"

        /**
         * Changes the given builder in place and also returns it; the callers shown ignore the
         * return value and keep using their own reference.
         */
        private fun addCheckInUrlParameters(
            builder: Uri.Builder,
            checkInDate: String?,
            topStartTime: String,
            checkOutDate: String?,
            topEndTime: String
        ): Uri.Builder {

            // A blank start time means no time window was chosen, so neither from nor to is added
            // and the dates alone are never sent. from takes the first element and to the second
            // element of the pair that DateUtils.checker.createCheckInTimeUrl returns for the same
            // four inputs.
            if (topStartTime.isNotBlank()) {
                builder.appendQueryParameter(
                    "from",
                    DateUtils.checker.createCheckInTimeUrl(
                        checkInDate,
                        topStartTime,
                        checkOutDate,
                        topEndTime
                    ).first
                )
                    .appendQueryParameter(
                        "to",
                        DateUtils.checker.createCheckInTimeUrl(
                            checkInDate,
                            topStartTime,
                            checkOutDate,
                            topEndTime
                        ).second
                    )
            }

            return builder
        }

        /**
         * Creates the catalog details url.
         * @return the catalog details url, with the male path for male hair catalogs
         */
        fun createCatalogDetailsUrl(
            isMale: Boolean,
            url: String,
            shopGenre: ShopGenre
        ): String {
            // The url argument is added as a single encoded path segment, so a value containing a
            // slash is escaped rather than split into several segments.
            val builder = Uri.parse(URL_BEAUTY_BASE).buildUpon()

            // Only male hair catalogs get the extra male segment; for every other genre the male
            // flag has no effect.
            if (isMale && shopGenre == ShopGenre.HAIR) {
                builder.appendPath(url).appendPath("male")
            } else {
                builder
                    .appendPath(url)
            }
            return builder.appendPath("").toString()
        }

        private fun isHostOfDomain(url: String, domain: String): Boolean {
            val uri = Uri.parse(url)
            // An address without a scheme, such as salon.corp.example/user, has no host when
            // parsed, so it is parsed again with an https prefix. The host is lowercased with the
            // root locale so case does not affect the match, and a missing host returns false.
            val host = (if (uri.scheme == null) Uri.parse("https://$url") else uri).host
                ?.lowercase(Locale.ROOT) ?: return false
            return host == domain || host.endsWith(".$domain")
        }

        /**
         * Left-pads an id with zeros to seven characters, so 123 becomes 0000123. An id that is
         * already seven or more characters long comes back unchanged, because padStart never
         * shortens a string.
         */
        private fun appendZeroesToId(id: String): String {
            val ID_LENGTH_TOTAL = 7
            val zeroesToAdd = ID_LENGTH_TOTAL - id.length
            return id.padStart(id.length + zeroesToAdd, '0')
        }

        private fun convertReservationDateTime(date: String, time: String): String {
            // Date and time are joined with no separator before DateUtils parses them with its
            // input pattern and formats them with its output pattern, so together they must fit
            // the input pattern.
            return DateUtils.checker.convertDateTimeToRequiredFormat(date + time, DateUtils.INPUT_DATE_TIME_FORMAT, DateUtils.OUTPUT_DATE_TIME_FORMAT)
        }

        /**
         * Regex for area id
         */
        private fun isStringAreaId(string: String): Boolean {
            // matches() requires the whole string to match, so area12 passes, while area12x or
            // area alone fail.
            return Pattern.compile("^area\\d+\$").matcher(string).matches()
        }

        /**
         * Regex for eki id
         */
        private fun isStringEkiId(string: String): Boolean {
            // Same whole-string rule: eki must be followed by one or more digits and nothing else.
            return Pattern.compile("^eki\\d+\$").matcher(string).matches()
        }

        /**
         * Regex for shop ex id
         */
        fun isStringShopExId(stringToCompare: String): Boolean {
            // Combined with matches(), this accepts exactly an s followed by ten digits, such as
            // s0000012345. Eleven digits or a trailing slash fail.
            val pattern = Pattern.compile("^s\\d{10}")
            val matcher = pattern.matcher(stringToCompare)
            return matcher.matches()
        }

        /**
         * Resolves the screen type that should open the given url
         */
        @JvmStatic
        fun checkScreenTypeFromUrl(url: String?, context: Context): String {
            // A null url is parsed as an empty string, whose scheme and host are null, so it lands
            // in the first branch below.
            val appUrl = convertUrlStringToURI(url)
            // The three app schemes come from string resources, so changing those resources
            // changes which deep links are recognised here.
            val rBeautyScheme: String = context.getString(jp.co.valvilio.beauty.android.R.string.scheme_r_beauty)
            val rBeautyIamScheme: String = context.getString(jp.co.valvilio.beauty.android.R.string.scheme_r_beauty_iam)
            val rBeautyPitariScheme: String = context.getString(jp.co.valvilio.beauty.android.R.string.scheme_r_beauty_pitari)
            val scheme = appUrl?.scheme
            val rbeautyHost = appUrl?.host
            // Branches are tried in order. App schemes are decided before any comparison on the
            // raw string, so an app link is never reported as TOP_SCREEN or EXTERNAL_WEB_BROWSER.
            return when {
                scheme == null -> "WEB_VIEW_SCREEN"
                // For an app scheme, the host picks the screen by exact string equality with the
                // resource values; an unknown host falls back to WEB_VIEW_SCREEN.
                scheme == rBeautyScheme || scheme == rBeautyIamScheme || scheme == rBeautyPitariScheme -> {
                    when (rbeautyHost) {
                        context.getString(jp.co.valvilio.beauty.android.R.string.host_coupon) -> {
                            "COUPON_SCREEN"
                        }
                        context.getString(jp.co.valvilio.beauty.android.R.string.host_salontop) -> {
                            "SALON_TOP_SCREEN"
                        }
                        context.getString(jp.co.valvilio.beauty.android.R.string.host_search) -> {
                            "SEARCH_RESULT_SCREEN"
                        }
                        else -> "WEB_VIEW_SCREEN"
                    }
                }

                // Only the bare base address, with or without the trailing slash, counts as the
                // top screen; any added path or query makes it a web page.
                url == URL_BEAUTY_BASE || url == "https://salon.corp.example" -> "TOP_SCREEN"

                // Any address containing mobile.corp.example anywhere, even inside a query string,
                // goes to the external browser, as does one exact fixed address.
                url != null && (url.contains("mobile.corp.example") || url == "https://finance.corp-static.example/pay/app/link/pp-home/index.html") -> "EXTERNAL_WEB_BROWSER"
                // This check must stay before the !! calls below, which rely on the last segment
                // being present. Every branch from here on returns WEB_VIEW_SCREEN.
                appUrl.lastPathSegment == null -> "WEB_VIEW_SCREEN"
                // Area, eki and shop ex id paths are also opened in the web view
                isStringAreaId(appUrl.lastPathSegment!!) -> "WEB_VIEW_SCREEN"
                isStringEkiId(appUrl.lastPathSegment!!) -> "WEB_VIEW_SCREEN"
                isStringShopExId(appUrl.lastPathSegment!!) -> "WEB_VIEW_SCREEN"
                else -> "WEB_VIEW_SCREEN"
            }
        }

        /**
         * This method converts the string into URI
         *
         * @param url is the string that needs to be converted in URI
         * @return the URI that was string before
         */
        @JvmStatic
        fun convertUrlStringToURI(url: String?): Uri {
            // Never returns null: a null input becomes the empty string, which parses to a Uri
            // with no scheme, host or path.
            return Uri.parse(url ?: "")
        }

        /**
         * Screen names without a case here fall to the else branch and map to StartActivity. These
         * are TOP_SCREEN and EXTERNAL_WEB_BROWSER from checkScreenTypeFromUrl.
         */
        @JvmStatic
        fun convertUrlStringToScreenClassType(url: String, context: Context): Class<*> {
            return when (checkScreenTypeFromUrl(url, context)) {
                "SEARCH_RESULT_SCREEN" -> SearchResultActivity::class.java
                "SALON_TOP_SCREEN" -> SalonTopActivity::class.java
                "WEB_VIEW_SCREEN" -> WebViewActivity::class.java
                "COUPON_SCREEN" -> MyCouponsActivity::class.java
                else -> StartActivity::class.java
            }
        }

        /**
         * Builds the catalog detail address through createCatalogDetailsUrl, then parses it again
         * so the check-in window is added as query parameters after the trailing slash, e.g.
         * .../hs0001234/?from=...&to=....
         */
        fun createCatalogUrl(
            catalogUrl: String,
            isMale: Boolean,
            shopGenre: ShopGenre,
            checkInDate: String?,
            topStartTime: String,
            checkOutDate: String?,
            topEndTime: String
        ): String {
            val url = createCatalogDetailsUrl(isMale, catalogUrl, shopGenre)
            val builder = Uri.parse(url).buildUpon()
            addCheckInUrlParameters(builder, checkInDate, topStartTime, checkOutDate, topEndTime)
            return builder.toString()
        }

        fun createChainSalonUrl(chainSalonName: String, shopGenre: ShopGenre): String {
            val genreName = shopGenre.name.lowercase(Locale.ROOT)
            var genre = genreName
            val builder = Uri.parse("https://salon.corp.example/").buildUpon()
            // Eyelash salons share the nail path segment, so EYELASH and NAIL produce the same
            // address; every other genre uses its lowercased enum name.
            if (shopGenre == ShopGenre.EYELASH) {
                genre = ShopGenre.NAIL.name.lowercase(Locale.ROOT)
            }
            val url = if (shopGenre == ShopGenre.HAIR) {
                builder
                    .appendPath("chainshop")
                    .appendPath(chainSalonName).toString()
            } else {
                builder
                    .appendPath(genre)
                    .appendPath("chainshop")
                    .appendPath(chainSalonName).toString()
            }
            return url
        }

        /**
         * Returns the fixed campaign address; the builder round trip only re-serialises it.
         */
        fun createDealLinkUrl(): String {
            return Uri.parse("https://salon.corp.example/cnt/topics/campaign/superdeal/").buildUpon()
                .toString()
        }

        /**
         * genericId is converted with toString, so any type whose string form is the id can be
         * passed.
         */
        fun createFavScreenDetailsUrlFromId(
            genericId: Any,
            tag: String?,
            isMale: Boolean
        ): String {
            val builder = Uri.parse(URL_BEAUTY_BASE).buildUpon()
            val idString = genericId.toString()
            // The tag picks the prefix: staff gives stf, hair gives hs and nail gives nd, each
            // followed by the id padded to seven digits. Staff id 123 becomes stf0000123, while a
            // null or unrecognised tag uses the id text unchanged.
            if (tag == StaffFavoriteFragment.TAG_STAFF_FAVORITE) {
                builder.appendPath("stf" + appendZeroesToId(idString))
            } else if (tag == HairFavoriteFragment.TAG_HAIR_FAVORITE) {
                builder.appendPath("hs" + appendZeroesToId(idString))
            } else if (tag == NailFavoriteFragment.TAG_NAIL_FAVORITE) {
                builder.appendPath("nd" + appendZeroesToId(idString))
            } else {
                builder.appendPath(idString)
            }
            // The male segment is added for every tag except nail, including the null and
            // unrecognised cases.
            if (isMale && NailFavoriteFragment.TAG_NAIL_FAVORITE != tag) {
                builder.appendPath("male")
            }
            return builder.build().toString()
        }

        @JvmStatic
        fun createFullWebUrl(url: String): String {
            return "https://$url"
        }

        /**
         * The salon page address and name go into the u and s query parameters. The builder
         * percent-encodes them, so names with spaces or non-ASCII characters arrive intact.
         */
        fun createInappropriateSalonUrl(shopExId: String, salonName: String): String {
            return Uri.parse("https://faq.salon.corp-net.example/user/s/opinion?").buildUpon()
                .appendQueryParameter(
                    "u",
                    "https://salon.corp.example/$shopExId/"
                )
                .appendQueryParameter("s", salonName)
                .toString()
        }

        /**
         * Leaves out ref_reservation_id when reservationId is empty and adds is_men=1 only for
         * male users. Shop s0000012345, reservation R1 and male give
         * .../reserve/?shop_ex_id=s0000012345&ref_reservation_id=R1&is_men=1.
         */
        @JvmStatic
        fun createPastReservationUrl(
            shopExId: String, isMale: Boolean,
            reservationId: String
        ): String {
            val builder = Uri.parse(BOOKING_PATH).buildUpon()
            builder.appendQueryParameter("shop_ex_id", shopExId)
            if (reservationId.isNotEmpty()) {
                builder.appendQueryParameter(QUERY_REF_RESERVATION_ID, reservationId)
            }
            if (isMale) {
                builder.appendQueryParameter(QUERY_MALE, "1")
            }
            return builder.toString()
        }

        /**
         * coupon_cd is always sent, even when empty, unlike the reservation id in
         * createPastReservationUrl.
         */
        fun createReservationCouponUrl(
            shopExId: String,
            couponCd: String,
            isMale: Boolean
        ): String {
            val builder = Uri.parse(BOOKING_PATH).buildUpon()
                .appendQueryParameter("shop_ex_id", shopExId)
                .appendQueryParameter("coupon_cd", couponCd)
            if (isMale) {
                builder.appendQueryParameter(QUERY_MALE, "1")
            }
            return builder.toString()
        }

        @JvmStatic
        fun createReservationDetailsUrl(id: String?): String {
            return Uri.parse("${URL_MYPAGE_BASE}reservation/").buildUpon()
                .appendPath(id)
                .build().toString()
        }

        /**
         * isDrawerMenuRequiredLogin compares against this same address string, so the two must
         * change together.
         */
        @JvmStatic
        fun createReservationListUrl(): String {
            return Uri.parse("${URL_MYPAGE_BASE}reservations/").buildUpon()
                .build().toString()
        }

        /**
         * Alias that returns exactly what createReservationListUrl returns.
         */
        @JvmStatic
        fun createReservationListUrl2(): String = createReservationListUrl()

        fun createReservationMapDirectionUrl(shopExId: String): String {
            return URL_BEAUTY_BASE + shopExId + "/access/"
        }

        /**
         * menuId is sent as decimal text in menu_id, after shop_ex_id and before any is_men flag.
         */
        fun createReservationMenuUrl(
            shopExId: String,
            menuId: Int,
            isMale: Boolean
        ): String {
            val builder = Uri.parse(BOOKING_PATH).buildUpon()
                .appendQueryParameter("shop_ex_id", shopExId)
                .appendQueryParameter("menu_id", menuId.toString())
            if (isMale) {
                builder.appendQueryParameter(QUERY_MALE, "1")
            }
            return builder.toString()
        }

        /**
         * Points at the completion path under the booking path and carries only shop_ex_id; no
         * male flag or time window is added.
         */
        fun createReservationPitariKpiUrl(shopExId: String): String {
            val builder = Uri.parse(BOOKING_PATH + "complete/")
                .buildUpon()
                .appendQueryParameter("shop_ex_id", shopExId)
            return builder.toString()
        }

        /**
         * The id goes into the reservation_id query parameter of the new-review page on the member
         * site.
         */
        @JvmStatic
        fun createReservationPostReviewUrl(id: String?): String {
            return Uri.parse("${URL_MYPAGE_BASE}review/new/").buildUpon()
                .appendQueryParameter(
                    "reservation_id",
                    id
                )
                .build().toString()
        }

        fun createReservationUrl(shopExId: String, isMale: Boolean): String {
            val builder = Uri.parse(BOOKING_PATH).buildUpon()
                .appendQueryParameter("shop_ex_id", shopExId)
            if (isMale) {
                builder.appendQueryParameter(QUERY_MALE, "1")
            }
            return builder.toString()
        }

        fun createReservationUrlTimeSlot(
            shopExId: String,
            date: String,
            time: String,
            isMale: Boolean
        ): String {
            // start_time holds the date and time converted by convertReservationDateTime, and the
            // male flag follows it.
            val builder = Uri.parse(BOOKING_PATH).buildUpon()
                .appendQueryParameter("shop_ex_id", shopExId)
                .appendQueryParameter(
                    "start_time",
                    convertReservationDateTime(date, time)
                )

            if (isMale) {
                builder.appendQueryParameter(QUERY_MALE, "1")
            }

            return builder.toString()
        }

        fun createSeeAllCatalogUrl(
            genre: ShopGenre,
            shopExId: String,
            isMale: Boolean,
            checkInDate: String?,
            topStartTime: String,
            checkOutDate: String?,
            topEndTime: String
        ): String {
            val url = URL_BEAUTY_BASE
            val builder = Uri.parse(url).buildUpon()
            var category = "nail"
            // Hair salons list styles under style; every other genre is listed under nail.
            if (genre === ShopGenre.HAIR) {
                category = "style"
            }
            builder.appendPath(shopExId).appendPath(category).appendPath("")
            if (isMale) {
                builder.appendPath("male").appendPath("")
            }
            addCheckInUrlParameters(builder, checkInDate, topStartTime, checkOutDate, topEndTime)

            return builder.toString()
        }

        fun createSeeAllMenuUrl(
            shopExId: String,
            isMale: Boolean,
            checkInDate: String?,
            topStartTime: String,
            checkOutDate: String?,
            topEndTime: String
        ): String {
            val url = URL_BEAUTY_BASE
            // Same layout with the menu segment, giving .../s0000012345/menu/, or .../menu/male/
            // for male users.
            val builder = Uri.parse(url).buildUpon().appendPath(shopExId).appendPath("menu")
                .appendPath("")
            if (isMale) {
                builder.appendPath("male").appendPath("")
            }
            addCheckInUrlParameters(builder, checkInDate, topStartTime, checkOutDate, topEndTime)

            return builder.toString()
        }

        fun createSeeAllStaffUrl(
            shopExId: String?,
            isMale: Boolean,
            checkInDate: String?,
            topStartTime: String,
            checkOutDate: String?,
            topEndTime: String
        ): String {
            // Staff list sits under the shop segment with the same trailing-slash and male-segment
            // layout as the catalog and menu lists.
            val builder = Uri.parse(URL_BEAUTY_BASE).buildUpon()
                .appendPath(shopExId)
                .appendPath("staff").appendPath("")
            if (isMale) {
                builder.appendPath("male").appendPath("")
            }
            addCheckInUrlParameters(builder, checkInDate, topStartTime, checkOutDate, topEndTime)

            return builder.toString()
        }

        fun createShareSalonUrl(shopExId: String): String {
            return Uri.parse(URL_BEAUTY_BASE).buildUpon()
                .path("$shopExId/").build().toString()
        }

        fun createStaffReservationUrl(
            shopExId: String?,
            staffId: Int,
            isMale: Boolean,
            checkInDate: String?,
            topStartTime: String,
            checkOutDate: String?,
            topEndTime: String
        ): String {
            val builder = Uri.parse(BOOKING_PATH).buildUpon()
                .appendQueryParameter("shop_ex_id", shopExId)
                .appendQueryParameter("staff_id", staffId.toString())
            if (isMale) {
                builder.appendQueryParameter(QUERY_MALE, "1")
            }
            // Unlike the other booking builders, this one also adds the from/to window; a blank
            // topStartTime leaves only shop_ex_id, staff_id and possibly is_men.
            addCheckInUrlParameters(builder, checkInDate, topStartTime, checkOutDate, topEndTime)

            return builder.toString()
        }

        fun createStaffUrl(
            staffId: Int,
            isMale: Boolean,
            checkInDate: String?,
            topStartTime: String,
            checkOutDate: String?,
            topEndTime: String
        ): String {
            val builder = Uri.parse(URL_BEAUTY_BASE).buildUpon()
                .appendPath("stf" + appendZeroesToId(staffId.toString())).appendPath("")
            if (isMale) {
                builder.appendPath("male").appendPath("")
            }
            addCheckInUrlParameters(builder, checkInDate, topStartTime, checkOutDate, topEndTime)

            return builder.toString()
        }

        fun createTokushuUrl(
            tokushuId: Int,
            shopExId: String,
            isMale: Boolean,
            checkInDate: String?,
            topStartTime: String,
            checkOutDate: String?,
            topEndTime: String
        ): String {
            // Feature pages sit under the shop, with a tk prefix on the unpadded id, so tokushuId
            // 5 gives .../s0000012345/tk5/.
            val builder = Uri.parse(URL_BEAUTY_BASE).buildUpon()
                .appendPath(shopExId)
                .appendPath("tk$tokushuId").appendPath("")
            if (isMale) {
                builder.appendPath("male").appendPath("")
            }
            addCheckInUrlParameters(builder, checkInDate, topStartTime, checkOutDate, topEndTime)

            return builder.toString()

        }

        /**
         * Determines whether the drawer menu url is one of the included url that requires login
         * @param url the url to check
         * @return true if the url is part of the white listed url for login screen
         */
        @JvmStatic
        fun isDrawerMenuRequiredLogin(url: String?): Boolean {
            return if (url.isNullOrEmpty()) {
                false
            } else if (
                url == "${URL_BEAUTY_BASE}user/" ||
                url == URL_MYPAGE_BASE ||
                url == "${URL_MYPAGE_BASE}reservations/" ||
                url.contains("https://point.corp.example/history/?scid=myr_pur_sp_point") ||
                url.contains("${URL_BEAUTY_BASE}user/reservation_list.php")
            ) {
                true
            } else {
                false
            }
        }

        /**
         * Determines whether the url is a google calendar url
         * @param url the url to check
         * @return true if the url contains calendar.google.com/calendar/
         */
        @JvmStatic
        fun isGoogleCalendarUrl(url: String?): Boolean {
            // Substring test, so the marker may appear anywhere, even inside the query string of
            // another address.
            return if (url.isNullOrEmpty()) {
                false
            } else url.contains("calendar.google.com/calendar/")
        }

        /**
         * Determines whether the url is one of the my coupons urls
         * @param url the url to check
         * @return true if the url is the full/mobile site for my coupons
         */
        @JvmStatic
        fun isMyCouponUrl(url: String?): Boolean {
            // Either the coupon.php page or the member coupons path counts, matched as a substring
            // anywhere in the address.
            return if (url.isNullOrEmpty()) {
                false
            } else url.contains("coupon.php") || url.contains("mypage.salon.corp.example/coupons")
        }

        /**
         * Determines whether the url is one of the my favorites urls
         * @param url the url to check
         * @return true if the url is the full/mobile site for my favorite
         */
        @JvmStatic
        fun isMyFavorites(url: String?): Boolean {
            // Either favorite_salon_list.php or the member favorite salon path counts, matched as
            // a substring anywhere.
            return if (url.isNullOrEmpty()) {
                false
            } else url.contains("favorite_salon_list.php") || url.contains("mypage.salon.corp.example/favorite/salon")
        }

        /**
         * Determines whether the url is shown when my review is posted
         * @param url the url to check
         * @return true if the url matches kutikomi_fin or review/complete
         */
        @JvmStatic
        fun isMyReviewPostComplete(url: String?): Boolean {
            if (url.isNullOrEmpty()) {
                return false
            }
            // Both regexes must match the entire string. They allow http or https and any suffix
            // after the fixed part, such as a query string.
            val isFullReviewPostUrl = Regex("https?://salon\\.corp\\.example/kutikomi_fin.php.*").matches(url)
            val isMobileReviewPostUrl = Regex("https?://mypage\\.salon\\.corp\\.example/review/complete.*").matches(url)

            return isFullReviewPostUrl || isMobileReviewPostUrl
        }

        /**
         * Determines whether the url is the privacy or user terms url
         * @param url the url to check
         * @return true if the url is the terms or privacy url
         */
        @JvmStatic
        fun isPrivacyOrUserTermsUrl(url: String?): Boolean {
            // Substring checks, so query strings or trailing path parts after these markers do not
            // change the result.
            return if (url.isNullOrEmpty()) {
                false
            } else url.contains("salon.corp.example/cnt/terms") || url.contains("privacy.corp.example/app")
        }

        /**
         * Determines whether the url is part of the list of url requiring cookies
         * @param url the url to check
         * @return true if the url is part of the white listed sample for cookies
         */
        @JvmStatic
        fun isUrlCookiesRequired(url: String): Boolean {
            // The point history address must match from the start of the string, while salon
            // addresses are accepted by host, including any subdomain of salon.corp.example.
            return url.startsWith("https://point.corp.example/history/?scid=myr_pur_sp_point") ||
                    isHostOfDomain(url, "salon.corp.example") ||
                    isHostOfDomain(url, "mypage.salon.corp.example")
        }

        /**
         * Determines whether the url is a login page
         * @param url the url to check
         * @return true if the url is one of the login page urls
         */
        @JvmStatic
        fun isUrlLoginPage(url: String): Boolean {
            // Each check is a substring test. The last one needs both the vc? marker and
            // __event=login, so other events on that page are not treated as login.
            return url.contains("api.id.corp.example/openid/auth") ||
                    url.contains("corp.example/rms/nid/login") ||
                    url.contains("login.account.corp-com.example/sso/authorize") ||
                    url.contains("salon.corp.example/user/login") ||
                    (url.contains("id.corp.example/rms/nid/vc?") && url.contains("__event=login"))
        }

        /**
         * Determines whether the url string is usable
         * @param url string the url to check
         * @return true if the url is not null or empty
         */
        @JvmStatic
        fun isUrlStringValid(url: String?): Boolean {
            // Whitespace-only strings count as valid, since only null and empty strings are
            // rejected.
            return !url.isNullOrEmpty()
        }

        /**
         * Determines whether the url is part of the white listed url
         * @param url the url to check
         * @return true if the url host is one of the white listed hosts or a subdomain of one
         */
        @JvmStatic
        fun isWhiteListedUrl(extractedUrl: String): Boolean {
            // Accepts an address whose host equals, or is a subdomain of, any of the six
            // allow-list domains. Addresses without a scheme are handled by the https retry in
            // isHostOfDomain.
            return isHostOfDomain(extractedUrl, WHITE_LISTED_URL) ||
                    isHostOfDomain(extractedUrl, WHITE_LISTED_NET_URL) ||
                    isHostOfDomain(extractedUrl, WHITE_LISTED_COM_URL) ||
                    isHostOfDomain(extractedUrl, WHITE_LISTED_TO_URL) ||
                    isHostOfDomain(extractedUrl, WHITE_LISTED_LINK_URL) ||
                    isHostOfDomain(extractedUrl, WHITE_LISTED_SEC_CO_URL)
        }
    }
}
