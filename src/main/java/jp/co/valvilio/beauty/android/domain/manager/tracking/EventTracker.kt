/*
 * Sends analytics events and converts search state into codes for the search-result parameters.
 * Each of the two instance methods builds an event from an action name and a map and fires it at
 * once, one through BaseEventTracker and one through Event directly. The RatParams companion holds
 * stateless converters that CustomParams.searchResultCp calls for location, sort and rating
 * values.
 */
package jp.co.valvilio.beauty.android.domain.manager.tracking

import com.valvilio.tech.mobile.analytics.Event
import java.util.HashMap
import jp.co.valvilio.beauty.android.ui.search.tags.AreaTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag
import unnamed.BaseEventTracker
import unnamed.ShopSearchQuery
import unnamed.ShopSort
import unnamed.StringUtils

class EventTracker {

    fun trackWithData(action: String, mapData: Map<String, Any?>) {
        BaseEventTracker.event(action, mapData).track()
    }

    fun trackEvent(action: String, map: Map<String, Any?>?) {
        Event(action, map).track()
    }

    companion object RatParams {
        /**
         * Returns the area id when key 15 is set, "nearby" when key 0 or 18 is set instead, and ""
         * otherwise; key 15 must hold an AreaTag, or the cast throws ClassCastException.
         */
        fun getLocationCondition(tagHashMap: HashMap<Int, Tag>): String {
            // Key 15 holds the area tag; keys 0 and 18 hold location-based tags.
            if (tagHashMap[15] != null) {
                val areaId = (tagHashMap[15] as AreaTag).id
                return if (!StringUtils.isEmpty(areaId)) {
                    areaId
                } else {
                    ""
                }
            }

            return if (tagHashMap[0] == null &&
                tagHashMap[18] == null
            ) {
                ""
            } else {
                "nearby"
            }
        }

        // Maps the app's genre index to the RAT genre code.
        @JvmStatic
        fun getRATGenre(eg: Int): Int = when (eg) {
            // For example, eg 3 gives RAT_RELAX, value 5; any index outside 0..3 falls back to
            // hair, value 1.
            0 -> RatGenre.RAT_HAIR.value
            1 -> RatGenre.RAT_NAIL.value
            2 -> RatGenre.RAT_ESTHE.value
            3 -> RatGenre.RAT_RELAX.value
            else -> RatGenre.RAT_HAIR.value
        }

        /**
         * A null sort matches no branch and falls through to else, giving "0".
         */
        fun getRATSort(sort: ShopSort?): String = when (sort) {
            ShopSort.POPULAR -> RatSortOrder.RAT_POPULAR.value
            ShopSort.CHEAPER -> RatSortOrder.RAT_CHEAPER.value
            ShopSort.REVIEWS -> RatSortOrder.RAT_REVIEWS.value
            ShopSort.DISTANCE -> RatSortOrder.RAT_DISTANCE.value
            ShopSort.RELEVANCY -> RatSortOrder.RAT_RELEVANCY.value
            ShopSort.RECOMMENDED -> RatSortOrder.RAT_RECOMMENDATION.value
            else -> RatSortOrder.RAT_RECOMMENDATION.value
        }

        fun getRatingList(shopLists: List<ShopSearchQuery.ShopList?>): List<Double> {
            val ratingList = mutableListOf<Double>()
            if (StringUtils.isEmpty(shopLists)) {
                return ratingList
            }

            for (shopList in shopLists) {
                if (shopList == null) continue
                // Null or empty scores are skipped; a non-numeric score makes parseDouble throw
                // NumberFormatException, which ends the whole call.
                if (!StringUtils.isEmpty(shopList.reviewScore)) {
                    ratingList.add(java.lang.Double.parseDouble(shopList.reviewScore!!))
                }
            }
            return ratingList
        }
    }

    /**
     * The codes are not consecutive: RAT_RELAX is 5 and no entry has 4.
     */
    enum class RatGenre(val value: Int) {
        RAT_HAIR(1),
        RAT_NAIL(2),
        RAT_ESTHE(3),
        RAT_RELAX(5)
    }

    enum class RatSortOrder(val value: String) {
        // Recommended order; also the fallback for unknown sorts.
        RAT_RECOMMENDATION("0"),
        // search keywords
        RAT_RELEVANCY("7"),
        // list in popularity order
        RAT_POPULAR("15"),
        // list in order of price
        RAT_CHEAPER("10"),
        // list in order of reviews score
        RAT_REVIEWS("3"),
        // list in order of distance
        RAT_DISTANCE("20"),
    }
}
