/*
 * Starts the app's screens and outside apps from a calling Activity, all through one companion
 * object that Java callers reach as statics or through the navigator and INSTANCE fields. Each
 * open method packs its arguments into an Intent as named extras, sometimes inside a nested
 * Bundle. It then hands the Intent to one of two private helpers: a plain start, or a start for
 * result tagged with a request code that the caller's activity later sees in its result callback.
 * Several methods replace the Intent's flags with a single launch flag. The calendar method builds
 * its event description from string resources and URLs, and opens a web page when the calendar app
 * is absent.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import java.util.Calendar
import jp.co.valvilio.beauty.android.domain.model.reservation.ReservationInformation
import jp.co.valvilio.beauty.android.ui.reservationsteps.ReservationStepsActivity
import jp.co.valvilio.beauty.android.ui.salonroute.SalonRouteActivity
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.ui.search.searchresult.SearchResultActivity
import jp.co.valvilio.beauty.android.ui.search.tags.DateTag
import jp.co.valvilio.beauty.android.ui.search.tags.StationTag
import jp.co.valvilio.beauty.android.ui.search.tags.Tag
import jp.co.valvilio.beauty.android.ui.top.TopActivity
import jp.co.valvilio.beauty.android.ui.top.drawer.mycoupons.MyCouponsActivity
import jp.co.valvilio.beauty.android.ui.top.messageinbox.MessageInboxActivity
import jp.co.valvilio.beauty.android.ui.web.WebViewActivity

abstract class Navigation() {
    companion object {
        /** The companion itself, under the names callers reach it by. */
        @JvmField
        val navigator: Companion = this

        @JvmField
        val INSTANCE: Companion = this

        /**
         * Plain launch with no result expected back; any exception from startActivity reaches the
         * caller unless the caller catches it, as openExternalWebBrowser does.
         */
        private fun startAppActivity(sourceActivity: Activity, nextActivityIntent: Intent) {
            sourceActivity.startActivity(nextActivityIntent)
        }

        /**
         * The outcome returns to sourceActivity's result callback with requestCode, which lets
         * that activity tell which screen finished.
         */
        private fun startAppActivityForResult(
            sourceActivity: Activity,
            nextActivityIntent: Intent,
            requestCode: Int
        ) {
            sourceActivity.startActivityForResult(nextActivityIntent, requestCode)
        }

        /**
         * The shopExId extra is always set; with the default, the coupon screen receives an empty
         * string rather than a missing key.
         */
        fun openCouponScreen(activity: Activity, shopExId: String = "") {
            val intent = Intent(activity, MyCouponsActivity::class.java)
            intent.putExtra("shopExId", shopExId)
            startAppActivityForResult(activity, intent, MYCOUPONS_SCREEN_REQUEST_CODE)

        }


        @JvmStatic
        fun openExternalWebBrowser(activity: Activity, url: String) {
            // UrlHelper turns the URL string into the Intent's data, and the system then picks an
            // app that handles ACTION_VIEW for it.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = UrlHelper.convertUrlStringToURI(url)
            // A failed start, such as no app able to view the address, is recorded with AppLog and
            // otherwise swallowed, so the caller sees no error.
            try {
                startAppActivity(activity, intent)
            } catch (exception: Exception) {
                AppLog.recordException(exception)
            }
        }

        /**
         * Opens a prefilled insert-event screen; times go in as epoch milliseconds from each
         * Calendar, so a start at 10:00 and an end at 11:00 give a one-hour event.
         */
        fun openGoogleCalendar(
            activity: Activity,
            title: String?,
            startDateTime: Calendar,
            endDateTime: Calendar,
            shopExId: String,
            reservationId: String
        ) {
            val intent = Intent(Intent.ACTION_INSERT)
            intent.data = CalendarContract.Events.CONTENT_URI
            intent.putExtra(CalendarContract.Events.TITLE, title)
            intent.putExtra(
                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                startDateTime.timeInMillis
            )
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDateTime.timeInMillis)
            intent.putExtra(
                CalendarContract.Events.DESCRIPTION,
                buildCalendarDescription(activity, shopExId, reservationId)
            )

            try {
                // getPackageInfo throws when the calendar package is not installed, which skips
                // startActivity and lands in the catch; a failing start also falls back to the web
                // page.
                activity.packageManager.getPackageInfo("com.google.android.calendar", 0)
                activity.startActivity(intent)
            } catch (exception: Exception) {
                // The fallback goes through openExternalWebBrowser, so a failure to open it is
                // logged there rather than thrown.
                openExternalWebBrowser(
                    activity,
                    "https://calendar.google.com/calendar/render?action=TEMPLATE"
                )
            }

        }

        /**
         * No extras are passed; the inbox result comes back under
         * MESSAGE_INBOX_SCREEN_REQUEST_CODE.
         */
        fun openMessageBoxScreen(activity: Activity) {
            val intent = Intent(activity, MessageInboxActivity::class.java)
            startAppActivityForResult(activity, intent, MESSAGE_INBOX_SCREEN_REQUEST_CODE)
        }

        @JvmStatic
        fun openReservationDetailsScreen(
            activity: Activity,
            reservationId: String,
            shopExId: String
        ) {
            // shopExId goes in by position and reservationId by name; any other constructor
            // parameters keep their defaults.
            val reservationData = ReservationInformation(shopExId, reservationId = reservationId)
            val intent = Intent(activity, ReservationStepsActivity::class.java)
            intent.putExtra("reservationData", reservationData)
            // startDestination tells the steps screen which destination to open first; unlike
            // openReservationStepsScreen, this start awaits no result.
            intent.putExtra(
                "startDestination",
                R.id.destination_up_comming
            )
            startAppActivity(activity, intent)
        }

        @JvmStatic
        fun openReservationStepsScreen(
            activity: Activity,
            reservationData: ReservationInformation
        ) {
            val intent = Intent(activity, ReservationStepsActivity::class.java)
            intent.putExtra("reservationData", reservationData)
            startAppActivityForResult(activity, intent, RESERVATION_STEPS_SCREEN_REQUEST_CODE)
        }

        /**
         * Collects the shop location and access data into one Bundle, passed as the single
         * shopLocation extra, so the route screen reads every value from that Bundle and not from
         * the Intent directly.
         */
        fun openSalonMapsScreen(
            activity: Activity,
            selectedTabIndex: Int,
            latitude: String,
            longitude: String,
            address: String,
            stationList: List<String>,
            shopAccess: List<String>?,
            shopId: String,
            shopExId: String
        ) {
            val bundle = Bundle()
            bundle.putInt("tabIndex", selectedTabIndex)
            bundle.putString("shopLocLat", latitude)
            bundle.putString("shopLocLong", longitude)
            bundle.putString("shopAddress", address)
            // putStringArrayList needs an ArrayList, so the list is copied, and later changes to
            // stationList do not reach the Bundle.
            bundle.putStringArrayList("stationNearShop", ArrayList(stationList))
            // shopAccess is stored only when it is non-null and has at least one entry; for null
            // or empty the key is absent from the Bundle.
            if (shopAccess?.isNotEmpty() == true) {
                bundle.putStringArrayList("shopAccess", ArrayList(shopAccess))
            }
            bundle.putString("shopId", shopId)
            bundle.putString("shopExId", shopExId)

            val intent = Intent(activity, SalonRouteActivity::class.java)

            intent.putExtra("shopLocation", bundle)

            startAppActivity(activity, intent)
        }


        /**
         * Does nothing when activity is null; otherwise the screen is always started for result
         * with request code 107.
         */
        fun openSalonTopActivity(
            activity: Activity?,
            dateTag: DateTag?,
            shopId: String,
            shopExId: String,
            requestID: String? = "",
            shopType: String? = "",
            shopGenericId: Any? = null
        ) {
            activity?.let {
                val intent = Intent(it, SalonTopActivity::class.java)
                intent.putExtra("shopId", shopId)
                intent.putExtra("shopExId", shopExId)
                // screenType and shopType are added only for a non-empty requestID; with the
                // default empty string neither key is set, even when a shopType is given.
                requestID?.takeIf { it.isNotEmpty() }?.let {
                    intent.putExtra("screenType", it)
                    intent.putExtra("shopType", shopType)
                }
                // Any non-null genericId is sent as its string form, so the Int 42 becomes "42".
                shopGenericId?.let {
                    intent.putExtra("genericId", "$shopGenericId")
                }

                dateTag?.let { dateTag ->
                    intent.putExtra("startDate", "${dateTag.date}")
                    // A null startTime or endTime leaves finalEndTag null, so the time extras are
                    // then sent as they are.
                    var finalEndTag: String? = null

                    dateTag.startTime?.let { startTime ->
                        if (startTime == activity.getString(R.string.time_tag_all_day)) {
                            dateTag.endTime?.let { endTime ->
                                if (endTime == activity.getString(R.string.time_tag_all_day)) {
                                    finalEndTag = endTime
                                }

                            }
                        }
                    }

                    // Start and end time are passed on unless both are "all day"
                    if(finalEndTag == null){
                        intent.putExtra("startTime", dateTag.startTime)
                        intent.putExtra("endTime", dateTag.endTime)
                    }



                    val dateLabel: String = dateTag.dateTagLabel

                    val timeLabel: String = dateTag.timeTagLabel

                    // The two labels are joined with no separator, so a date label "Mon" and a
                    // time label "10:00" give "Mon10:00".
                    intent.putExtra(
                        "dateTimeHeader",
                        "$dateLabel" + "$timeLabel"
                    )
                }

                startAppActivityForResult(activity, intent, 107)
            }

        }

        /**
         * Picks one of three launches. With a requestCode, it starts a tag search for result.
         * Otherwise, with tags, it starts a suggest search that also carries query and stations.
         * Otherwise it starts a plain tag search. tags, query and stations are not used in the
         * requestCode branch.
         */
        @JvmStatic
        fun openSearchResultScreen(
            activity: Activity?,
            searchType: Int,
            tag: Tag?,
            dateTag: DateTag?,
            tags: HashMap<Int, Tag>? = null,
            query: String? = null,
            requestCode: Int? = null,
            stations: LinkedHashMap<String, StationTag>?
        ) {
            // A null activity ends the call without launching anything.
            activity ?: return
            stations.let { stationTags ->
                if (requestCode != null) {
                    val intent = SearchResultActivity.createTagIntent(activity, searchType, tag, dateTag)
                    startAppActivityForResult(activity, intent, requestCode)
                } else if (tags != null) {
                    val intent = SearchResultActivity.createSuggestSearchIntent(
                        activity,
                        searchType,
                        tags,
                        query,
                        stationTags
                    )
                    startAppActivity(activity, intent)
                } else {
                    val intent = SearchResultActivity.createTagIntent(activity, searchType, tag, dateTag)
                    startAppActivity(activity, intent)
                }

            }

        }

        /**
         * Always builds the suggest-search Intent, even when tags is null, and never waits for a
         * result; requestCode, tag and dateTag are not used.
         */
        @JvmStatic
        fun openSearchResultScreenSingleTop(
            activity: Activity?,
            searchType: Int,
            tag: Tag?,
            dateTag: DateTag?,
            tags: HashMap<Int, Tag>? = null,
            query: String? = null,
            requestCode: Int? = null,
            stations: LinkedHashMap<String, StationTag>?
        ) {
            // FLAG_ACTIVITY_SINGLE_TOP reuses the search result screen if it is already on top
            activity ?: return
            stations.let { stationTags ->
                val intent = SearchResultActivity.createSuggestSearchIntent(
                    activity,
                    searchType,
                    tags,
                    query,
                    stationTags
                )
                // Assigning flags replaces any flags the factory may have set rather than adding
                // to them.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startAppActivity(activity, intent)
            }
        }

        @JvmStatic
        fun openTopScreen(activity: Activity, target: String?) {
            val intent = TopActivity.createIntent(activity, target)
            // With only FLAG_ACTIVITY_SINGLE_TOP, an existing TopActivity is reused only when it
            // is already at the top of the task; otherwise a new one is created above the caller.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startAppActivity(activity, intent)
        }

        @JvmStatic
        fun openTopScreenIfTaskRoot(activity: Activity, target: String?) {
            val intent = TopActivity.createIntent(activity, target)
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing TopActivity in this task to the
            // front instead of creating another; a new one is made only if none exists.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startAppActivity(activity, intent)
        }

        @JvmStatic
        fun openWebViewScreen(activity: Activity, url: String) {
            val intent = WebViewActivity.createIntent(activity, url)
            // When a WebViewActivity is already on top, the new URL is delivered to it as a new
            // Intent rather than stacking a second screen.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            startAppActivity(activity, intent)
        }

        @JvmStatic
        fun openWebViewScreenForResult(activity: Activity, url: String, requestCode: Int) {

            val intent = WebViewActivity.createIntent(activity, url)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // Uses the same Intent as openWebViewScreen, but the caller's result callback receives
            // the requestCode the caller chose.
            startAppActivityForResult(
                activity,
                intent,
                requestCode
            )
        }

        /**
         * Builds the event description as lines: the booking-change instruction, the reservation
         * details URL, a blank line, the map label, the map URL, a blank line, the directions
         * message, a blank line, then a site name string and a fixed site address, each ending in
         * a newline.
         */
        private fun buildCalendarDescription(
            activity: Activity,
            shopExId: String,
            reservationId: String
        ): String {
            val reservationDetailsUrl =
                UrlHelper.createReservationDetailsUrl(reservationId)
            val shopMapUrl =
                UrlHelper.createReservationMapDirectionUrl(shopExId)
            val description = StringBuilder()
            description.append(activity.getString(R.string.change_booking_instruction))
            description.append(
                calendarDescriptionSeparator
            )
            description.append(reservationDetailsUrl)
            description.append(
                calendarDescriptionSeparator
            )
            description.append(
                calendarDescriptionSeparator
            )
            description.append(activity.getString(R.string.view_shop_map))
            description.append(
                calendarDescriptionSeparator
            )
            description.append(shopMapUrl)
            description.append(
                calendarDescriptionSeparator
            )
            description.append(
                calendarDescriptionSeparator
            )
            description.append(activity.getString(R.string.directions_message))
            description.append(
                calendarDescriptionSeparator
            )
            description.append(
                calendarDescriptionSeparator
            )
            description.append(activity.getString(R.string.rakuten_beauty))
            description.append(
                calendarDescriptionSeparator
            )
            description.append("https://salon.example/")
            description.append(
                calendarDescriptionSeparator
            )
            return description.toString()
        }

        /**
         * Request codes for screens started for result; they are distinct from each other and from
         * the 107 used for the salon top screen, so the caller can tell results apart.
         */
        private const val MYCOUPONS_SCREEN_REQUEST_CODE: Int = 105

        private const val MESSAGE_INBOX_SCREEN_REQUEST_CODE: Int = 108

        private const val RESERVATION_STEPS_SCREEN_REQUEST_CODE: Int = 109

        /**
         * A Char, appended as a single newline between description parts.
         */
        private val calendarDescriptionSeparator = '\n'
    }
}
