/*
 * Gathers stateless string, URL, formatting and validation helpers in the companion object of an
 * abstract class, so callers use them without an instance. The URL builders append query or path
 * segments to a base, and the resource-id overload resolves strings through Context before
 * delegating to the string version. Number formatters group digits with Locale.US commas, and the
 * validators match whole inputs against regexes. The salon and reservation helpers turn domain
 * objects into display strings, with a private comparator ordering targets by code.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import androidx.annotation.StringRes
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import jp.co.valvilio.beauty.android.domain.model.FacilityService

abstract class StringUtils {

    companion object {

        /**
         * The first parameter picks its separator from the base and is appended even when empty;
         * later empty ones are skipped. Example: base "a/x" with "p=1","q=2" gives "a/x?p=1&q=2",
         * and base "a/x?k=v" with "p=1" gives "a/x?k=v&p=1".
         */
        fun addGetParameters(baseUrl: String, vararg params: String): String {
            if (params.isEmpty()) {
                return baseUrl
            }

            val sb = StringBuilder(baseUrl)
            if (baseUrl.endsWith("?")) {
                sb.append(params[0])
            } else if (baseUrl.contains("?")) {
                sb.append("&").append(params[0])
            } else {
                sb.append("?").append(params[0])
            }

            val len = params.size
            for (i in 1 until len) {
                if (!isEmpty(params[i])) {
                    sb.append("&").append(params[i])
                }
            }
            return sb.toString()
        }

        /**
         * Only one trailing slash of the base and one leading and trailing slash of each segment
         * are stripped, and the result always ends with "/". Example: "h/api/" with "/v1/","user"
         * gives "h/api/v1/user/".
         */
        fun addPathParameters(baseUrl: String, vararg pathParamList: String): String {
            if (pathParamList.isEmpty()) {
                return baseUrl
            }

            val url = baseUrl.replace("/$".toRegex(), "")
            val sb = StringBuilder(url)
            for (pathParam in pathParamList) {
                if (!TextUtils.isEmpty(pathParam)) {
                    val param = pathParam.replace("/$".toRegex(), "")
                            .replace("^/".toRegex(), "")
                    if (!TextUtils.isEmpty(param)) {
                        sb.append("/").append(param)
                    }
                }
            }

            return sb.toString() + "/"
        }

        fun encodeUrlQuery(query: String?): String {
            try {
                return URLEncoder.encode(query, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                return ""
            }

        }

        /**
         * The list must be non-null, because the !! below throws on null.
         */
        fun formatListToStringWithNewLine(list: List<String>?): String {
            return TextUtils.join("\n", list!!)
        }

        fun formatListToStringWithSlash(list: List<String>?): String {
            return TextUtils.join(" / ", list!!)
        }

        fun formatNumberWithComma(number: Int): String {
            return String.format(Locale.US, "%,d", number)
        }

        /**
         * The input needs at least three characters or insert throws; "1234567" becomes
         * "〒123-4567".
         */
        fun formatPostalCode(postalCode: String): String {
            val sb = StringBuilder(postalCode)
            sb.insert(3, "-")
            return "〒$sb"
        }

        /**
         * Empty input becomes "0"; text that fails Int parsing, including values beyond Int range,
         * is returned unchanged; "12345" becomes "12,345".
         */
        fun formatStringNumberWithComma(value: String): String {
            var point = value
            if (TextUtils.isEmpty(point)) {
                point = "0"
            } else {
                try {
                    val pointInt = Integer.parseInt(point)
                    point = String.format(Locale.US, "%,d", pointInt)
                } catch (e: NumberFormatException) {
                    //ignore
                }

            }

            return point
        }

        /**
         * Keeps the last seven characters and strips their leading zeros: "AB0001234" gives
         * "1234"; input shorter than seven characters makes substring throw.
         */
        fun getShopIdFromExId(shopExId: String): String {
            return shopExId.substring(shopExId.length - 7).replaceFirst("^0*".toRegex(), "")
        }

        /**
         * Targets are sorted by code, nulls first, and null codes are skipped. Code 900 returns at
         * once as a single-item list, discarding any targets already collected; otherwise up to
         * four targets whose codes are in displayTargetA are kept in code order.
         */
        fun getSortedMenuDiscountTarget(salonMappedTargets: SalonMappedTargets?): List<String> {
            if (salonMappedTargets == null) return emptyList()
            if (salonMappedTargets.mappedTargets.isEmpty()) return emptyList()
            // 表示指定：大人
            val displayTargetA = setOf(100, 101, 200, 201, 300, 301, 302, 400, 401, 402)
            val mappedTargets = salonMappedTargets.mappedTargets.sortedWith(TargetCodeComparator())
            val targets = mutableListOf<String>()
            for (mappedTarget in mappedTargets) {
                // 「表示指定：大人」のみｘ４、「表示指定：子供」のみｘ１
                val code = mappedTarget.code ?: continue
                if (code == 900) return listOf(mappedTarget.text)
                if (code in displayTargetA) {
                    if (targets.size < 4) targets.add(mappedTarget.text)
                }
            }
            return targets
        }

        fun getTotalFavoriteShops(shopSize: Int, shopIdSize: Int): Int {
            return shopSize + shopIdSize
        }

        @JvmStatic
        fun isEmpty(str: String?): Boolean {
            return str == null || str.isEmpty()
        }

        @JvmStatic
        fun isEmpty(str: CharSequence?): Boolean {
            return str == null || str.isEmpty()
        }

        @JvmStatic
        fun isEmpty(col: Collection<*>?): Boolean {
            return col == null || col.isEmpty()
        }

        @JvmStatic
        fun isEmpty2(str: String?): Boolean {
            return isEmpty(str)
        }

        @JvmStatic
        fun isEmptyCollection(col: Collection<*>?): Boolean {
            return isEmpty(col)
        }

        /**
         * Empty text passes. Any char typed OTHER_SYMBOL or SURROGATE rejects the text, so every
         * character outside the basic plane fails here even before the whole-string pattern is
         * checked.
         */
        fun isValidCharacter(text: String): Boolean {
            val pattern = "^([\\u3041-\\u3093\\u30A1-\\u30FC\\u4E00-\\u9FFF\\x20-\\x7e\\uFF01-\\uFF5E\\u3005\\u3007\\s、。「」￥〜”’＜＞’])*$"
            var hasEmoji = false
            for (i in 0 until text.length) {
                val type = Character.getType(text[i])
                if (type.toByte() == Character.OTHER_SYMBOL || type.toByte() == Character.SURROGATE) {
                    hasEmoji = true
                    break
                }
            }
            return text.matches(pattern.toRegex()) && !hasEmoji
        }

        fun parseMapTypes(mappedTypes: List<MappedTypes.MappedType>): List<String> {
            val outList = ArrayList<String>()
            for (mappedType in mappedTypes) {
                outList.add(mappedType.text)
            }
            return outList
        }

        fun parseUserTargets(mappedTargets: List<SalonMappedTargets.MappedTarget>): List<Int> {
            val outList = ArrayList<Int>()
            for (mappedType in mappedTargets) {
                outList.add(mappedType.code)
            }
            return outList
        }

        // 項目：指定しない は表示不要なので消す; an empty list gives null
        @JvmStatic
        fun removeUnspecifiedItems(list: List<FacilityService?>? = emptyList()): List<FacilityService?>? {
            return list
                ?.takeIf { it.isNotEmpty() }
                ?.filter { "指定しない" != it?.item }
        }

        /**
         * Categories from all four lists share one map keyed by sortOrder, so a later list
         * overwrites an earlier one at the same order, normal menus winning last. Sorting the map
         * then yields the short names in ascending sortOrder before they are joined.
         */
        fun reservationHistoryMenus(menus: ReservationHistoryQuery.Menus2): String {
            val menuMap = hashMapOf<Int, String>()
            val menuList = arrayListOf<String>()

            with(menus) {
                dealMenuList.forEach { deal -> deal.menuCategoriesFragment.menuCategories.forEach { menuMap[it.sortOrder] = it.shortName } }
                specialMenuList.forEach { spc -> spc.menuCategoriesFragment.menuCategories.forEach { menuMap[it.sortOrder] = it.shortName } }
                setMenuList.forEach { set -> set.menuCategoriesFragment.menuCategories.forEach { menuMap[it.sortOrder] = it.shortName } }
                normalMenuList.forEach { nrm -> nrm.menuCategoriesFragment.menuCategories.forEach { menuMap[it.sortOrder] = it.shortName } }
            }

            menuMap.toSortedMap().forEach {
                menuList.add(it.value)
            }

            return UiHelper.joinWithComma(menuList.toMutableList())
        }

        fun validateEmail(email: String): Boolean {
            val emailRegexString =
                "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,13}$"
            return Regex(emailRegexString, RegexOption.IGNORE_CASE).matches(email)
        }

        fun validateFullWidthKatakana(nameKana: String): Boolean {
            val katakanaRegexString = "[\\u30A1-\\u30F6\\u30FC\\s]*"
            // matches requires the whole input to fit, and the * lets empty input pass.
            return Regex(katakanaRegexString, RegexOption.MULTILINE).matches(nameKana)
        }

        fun validateIntegerNumber(value: String): Boolean {
            // Only unsigned digit runs pass; empty text, signs and decimals fail.
            return Regex("^\\d+$").matches(value)
        }

        fun validatePhoneNumber(phoneNumber: String): Boolean {
            // either 2-4, 2-4 and 4 digits separated by hyphens, or 8 to 12 digits
            val pattern =
                Regex("^\\d{2,4}-\\d{2,4}-\\d{4}$|^\\d{8,12}$")
            // Example: "03-1234-5678" and "0312345678" pass, while "03-1234-567" fails.
            return pattern.matches(phoneNumber)
        }

        /**
         * Each resource id is resolved to its string in order before the string overload joins
         * them, so its empty-parameter rules apply to the resolved text.
         */
        fun addGetParameters(context: Context, @StringRes baseUrlRes: Int, @StringRes vararg params: Int): String {
            val url = context.getString(baseUrlRes)
            when {
                params.isEmpty() -> {
                    return url
                }
                else -> {
                    return addGetParameters(url, *Array(params.size) { index -> context.getString(params[index]) })
                }
            }
        }
    }

    /**
     * Orders targets by code ascending with null codes first, which is how the sorting in
     * getSortedMenuDiscountTarget gets its order.
     */
    private class TargetCodeComparator : Comparator<SalonMappedTargets.MappedTarget> {
        override fun compare(o1: SalonMappedTargets.MappedTarget, o2: SalonMappedTargets.MappedTarget): Int {
            @Suppress("RedundantNullableReturnType")
            val x: Int? = o1.code;@Suppress("RedundantNullableReturnType") val y: Int? = o2.code
            return when {
                x == null && y == null -> 0
                x == null -> -1
                y == null -> 1
                else -> x.compareTo(y)
            }
        }
    }
}

/** StringUtils under the name the search ad row calls for its collection checks. */
typealias CollectionHelper = StringUtils
