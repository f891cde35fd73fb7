/*
 * Builds tracking parameter maps from nullable screen data. Each function starts from a fresh
 * HashMap, adds a key only when its input is non-null, writes the finished map to AppLog and
 * returns it. Nothing is shared between calls, so they can run in any order. The search-result
 * builder hands rating, sort and location conversion to EventTracker's RatParams companion, so
 * changing those helpers changes the values recorded here.
 */
package jp.co.valvilio.beauty.android.domain.manager.tracking

import java.util.HashMap
import java.util.LinkedHashMap
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag
import unnamed.AppLog
import unnamed.ShopSearchQuery
import unnamed.ShopSort

/**
 * Holds only companion functions; nothing here needs an instance.
 */
abstract class CustomParams {
    companion object {
        /**
         * Optional fields are skipped when null, while enrollment_type, user_status and
         * user_status_for_salon are always written because their parameters are non-null.
         */
        fun reservationCompleteCp(
            stringSalonId: String?,
            egRsv: Int?,
            areaClass: Int?,
            strRsrDt: String?,
            spuRsv: Int?,
            strReservedCheckedBeautyStringList: List<String>?,
            strReservedCheckedPriceStringList: List<String>?,
            enrollmentType: String,
            userRsvStatusForBeauty: String,
            userRsvStatusForSalon: String
        ): HashMap<String, Any> {
            val reservationConfirmParams: HashMap<String, Any> = HashMap()
            if (stringSalonId != null) {
                reservationConfirmParams["salon_id"] = stringSalonId
            }
            if (egRsv != null) {
                // genre and spu_beauty are stored as Strings (egRsv 2 becomes "2"), while area
                // stays an Int and salonTopCp keeps genre as an Int, so receivers see different
                // types per screen.
                reservationConfirmParams["genre"] = egRsv.toString()
            }
            if (areaClass != null) {
                reservationConfirmParams["area"] = areaClass
            }
            if (strRsrDt != null) {
                reservationConfirmParams["rsr_dt"] = strRsrDt
            }
            if (spuRsv != null) {
                reservationConfirmParams["spu_beauty"] = spuRsv.toString()
            }
            if (strReservedCheckedBeautyStringList != null) {
                // The list goes into the map as passed, so later changes the caller makes to it
                // show up in the map.
                reservationConfirmParams["bty_coupon_id"] = strReservedCheckedBeautyStringList
            }
            if (strReservedCheckedPriceStringList != null) {
                reservationConfirmParams["bty_coupon_price"] = strReservedCheckedPriceStringList
            }

            reservationConfirmParams["enrollment_type"] = enrollmentType
            reservationConfirmParams["user_status"] = userRsvStatusForBeauty
            reservationConfirmParams["user_status_for_salon"] = userRsvStatusForSalon

            AppLog.logMessage("custom param reservation confirm", reservationConfirmParams.toString())

            return reservationConfirmParams
        }

        /**
         * Unlike reservationCompleteCp, every field is optional, so all-null input yields an empty
         * map; item ids, prices and point prices go in as lists.
         */
        fun reservationCompleteGeneralParam(
            orderId: String?,
            shopUrl: String?,
            listItemId: List<String>?,
            listPrice: List<Int>?,
            listUsePoint: List<Int>?
        ): HashMap<String, Any> {
            val reservationCompleteParams: HashMap<String, Any> = HashMap()

            if (orderId != null) {
                reservationCompleteParams["order_id"] = orderId
            }
            if (shopUrl != null) {
                reservationCompleteParams["shopurl"] = shopUrl
            }
            if (listItemId != null) {
                reservationCompleteParams["itemid"] = listItemId
            }
            if (listPrice != null) {
                reservationCompleteParams["price"] = listPrice
            }
            if (listUsePoint != null) {
                reservationCompleteParams["point_price"] = listUsePoint
            }

            AppLog.logMessage(
                "custom param reservation confirm",
                reservationCompleteParams.toString()
            )

            return reservationCompleteParams
        }

        /**
         * genre and area keep their Int type; all-null input returns an empty map that is still
         * logged.
         */
        fun salonTopCp(salonLogin: String?, genre: Int?, area: Int?): HashMap<String, Any> {
            val salonTopParams = HashMap<String, Any>()
            if (salonLogin != null) {
                salonTopParams["salon_id"] = salonLogin
            }
            if (genre != null) {
                salonTopParams["genre"] = genre
            }
            if (area != null) {
                salonTopParams["area"] = area
            }
            AppLog.logMessage("custom param salonTop", salonTopParams.toString())
            return salonTopParams
        }

        fun salonRelatedInfoCp(salonLogin: String?, genre: Int?): HashMap<String, Any> {
            val salonInfoParams = HashMap<String, Any>()
            if (salonLogin != null) {
                salonInfoParams["salon_id"] = salonLogin
            }
            if (genre != null) {
                salonInfoParams["genre"] = genre
            }
            AppLog.logMessage("custom param salonRelatedInfo", salonInfoParams.toString())
            return salonInfoParams
        }

        /**
         * Condition keys are only examined when tagHashMap is non-null, so a stationMap passed
         * without tags is ignored.
         */
        fun searchResultCp(
            resultCount: Int?,
            sort: ShopSort?,
            pageNumber: Int?,
            shopLists: List<ShopSearchQuery.ShopList?>?,
            tagHashMap: HashMap<Int, Tag>?,
            stationMap: LinkedHashMap<String, StationTag>?
        ): HashMap<String, Any> {
            val searchResultParams = HashMap<String, Any>()
            if (resultCount != null) {
                searchResultParams["totalresults"] = resultCount
            }
            if (shopLists != null) {
                // getRatingList parses each shop's review score; a score that is not a number
                // makes this whole call throw.
                searchResultParams["irevrate"] = EventTracker.RatParams.getRatingList(shopLists)
            }

            if (sort != null) {
                // The sort enum becomes its string code, e.g. ShopSort.REVIEWS gives "3".
                EventTracker.RatParams.getRATSort(sort)?.let {
                    searchResultParams["sort"] = it
                }
            }

            if (pageNumber != null) {
                searchResultParams["rpgn"] = pageNumber
            }

            if (tagHashMap != null) {
                // An empty string from getLocationCondition counts as no condition, so the key is
                // left out.
                val locationCondition =
                    EventTracker.RatParams.getLocationCondition(tagHashMap)?.takeIf { it.isNotEmpty() }
                if (locationCondition != null) {
                    searchResultParams["search_condition"] = locationCondition
                }

                // Selected stations replace any location condition written above, because both use
                // search_condition; the LinkedHashMap keeps the station keys in insertion order.
                val stationCondition = stationMap?.takeIf { map ->
                    map.isNotEmpty()
                }?.keys

                if (stationCondition != null) {
                    searchResultParams["search_condition"] = stationCondition
                }
                // Key 17 holds the free-word tag.
                val text =
                    (tagHashMap[17])?.tagValue()?.takeIf { it.isNotEmpty() }
                if (text != null) {
                    searchResultParams["ratSearchQuery"] = text
                }
            }
            AppLog.logMessage("custom param searchResult", searchResultParams.toString())
            return searchResultParams
        }
    }
}
