package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.co.valvilio.beauty.android.domain.model.ReservationDetails
import jp.co.valvilio.beauty.android.domain.model.reservation.MenuItem
import jp.co.valvilio.beauty.android.domain.model.reservation.MenuType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.ReservationDetailQuery.Access as AccessStation
import unnamed.ReservationDetailQuery.Menus2 as MenuList
import unnamed.ReservationDetailQuery.Data as ReservationData
import unnamed.ReservationDetailQuery.Image as SalonImage
import unnamed.ReservationDetailQuery.ShopFromDb as ShopDetail

/**
 * Reservation Detail Mapper
 * @param repository
 * @param dispatcherProvider
 * @param getImagesUseCase
 * @param authManager
 */
class ReservationDetailMapper(private val repository: AsyncRepository,
                              private val dispatcherProvider: DispatcherProvider2,
                              private val getImagesUseCase: ImageUrlProvider,
                              private val authManager: SessionManager2) {

    companion object {
        /**
         * These formatters use Locale.JAPAN, so (E) prints the Japanese weekday abbreviation.
         */
        val visitDateParser = SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN)
        val visitDateTimeParser = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN)
        val visitDateUIFormatter = SimpleDateFormat("yyyy/M/d(E)", Locale.JAPAN)
        val couponDateTimeParser = SimpleDateFormat("yyyy/M/d H:mm", Locale.JAPAN)
        val couponDateUIFormatter = SimpleDateFormat("yyyy/M/d HH:mm", Locale.JAPAN)
        val couponDateUIVisitingPeriodFormatter = SimpleDateFormat("yyyy/M/d", Locale.JAPAN)
        val menuDateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.JAPAN)
        val postEndDateTimeFormatter = SimpleDateFormat("yyyy/M/d(E) H:mm", Locale.JAPAN)
    }

    /**
     * Observes a reservation detail by its reservation ID and emits its loading, success or failure state.
     * @param reservationId The ID of the reservation.
     */
    fun observeReservation(reservationId: String): Flow<ResourceState<ReservationData?>> {
        return flow {
            emit(ResourceState.Loading())
            try {
                // The user is treated as a guest when both the browser ID and the access token are
                // empty. No cart items are sent.
                val apiResponse = repository.save(reservationId = reservationId, cartRequest = emptyList(), isGuestUser = authManager.isBrowserIdAndAccessTokenEmpty())
                emit(ResourceState.Success(data = apiResponse.data))
            } catch (e: Exception) {
                // This fallback text is used when the exception carries no message. Failure is
                // emitted before the exception is logged.
                emit(ResourceState.Failure(error = e.message ?: "API Error Occurred"))
                Logger.recordException(e)
            }
        }.flowOn(dispatcherProvider.io())
    }

    /**
     * Converts raw API response data into a ReservationDetailItem.
     * @param reservationData Raw API response model.
     */
    fun toReservationUiModel(reservationData: ReservationData?): ReservationDetailItem? {
        // The result is null when there is no data, no reservation, or the first reservation has
        // no shop.
        if (reservationData == null) return null

        // Get first reservation
        val reservations = reservationData.reservationSearchWithFilter?.reservations
        val reservation = reservations?.firstOrNull()
        if (reservation == null) return null
        val shop = reservation.shopFromDb ?: return null
        val favorites = reservationData.userFavoriteShops

        // A missing favorites block counts as zero shops and zero unpublished IDs.
        val totalFavoriteShops = NumberFormatHelper.getTotalFavoriteShops(favorites?.totalCount ?: 0, favorites?.unpublishedShopIds?.size ?: 0)

        // Extract commonly reused objects
        val menu = reservation.menus
        val coupon = reservation.reservationCoupon?.reservationCouponFragment
        val termsOfUse = reservation.termsOfService?.reservationNote ?: ""

        val reservationStatus = reservation.reservationStatus
        val visitDate = reservation.visitDate
        val visitTime = reservation.startTime

        // The first value is "before the cutoff" and the second is "inside the check-in window".
        // They are never both true.
        val (isBeforeCheckInTime, isCheckInTime) = computeCheckInFlags(
            reservationStatus = reservationStatus,
            visitDate = visitDate,
            startTime = visitTime,
            cancelLine = reservation.cancelLine,
        )
        val visitDateTimeMillis = parseVisitMillis(visitDate = visitDate, startTime = visitTime)

        // Reservation status checks
        val isReservationConfirmed = reservationStatus == ReservationStatus.RESERVATION_CONFIRMED
        val isVisitConfirmed = reservationStatus == ReservationStatus.VISIT_CONFIRMED
        // Both user and salon cancellations count as cancelled.
        val isCancelStatus = listOf(ReservationStatus.USER_CANCELLED, ReservationStatus.SALON_CANCELLED).contains(reservationStatus)
        val isRecentVisitDate = isWithinRecentWindow(visitDateTimeMillis)

        val isApiHasReview = reservation.hasReview!!
        val isApiShopPublished = shop.isOpen ?: false
        // A null flag counts as not available.
        val isApiRequestToSalon = shop.isAvailableWithinReservationAdvanceDays == true

        /* UI Trigger Conditions */

        // Enable Cancel button if reservation is confirmed and before check-in time
        val isApiCanCancelNow = isReservationConfirmed && isBeforeCheckInTime

        // Enable Check-in button only if reservation is confirmed or visit confirmed,
        // and shop is published, the visit was within the last 90 days and has no review
        val isApiCheckinAvailable = (isReservationConfirmed || isVisitConfirmed) && isApiShopPublished && isRecentVisitDate && (!isApiHasReview)

        // Enable Request Cancel button if shop is published, reservation is visit confirmed or cancelled,
        // and requests to the salon are available
        val isApiCanRequestCancel = isApiShopPublished && (isCancelStatus || isVisitConfirmed) && isApiRequestToSalon

        // The 0L guard keeps an unparseable visit time from counting as past or future.
        val isApiVisitTimeFuture = visitDateTimeMillis > 0 && (System.currentTimeMillis() < visitDateTimeMillis)

        // Check if visit date is before April 1, 2022
        val isApiBeforeApril2022 = isBeforeCampaignStart(visitDate)

        // Show "Forget Coupon" button if a coupon exists without discount and the reservation is not cancelled
        val isApiForgetCoupon = (coupon?.couponName != null && reservation.couponDiscount == 0) && !isCancelStatus

        return ReservationDetailItem(//region
            setHeader = false,
            id = reservation.reservationId,
            shopId = shop.id?.toIntOrNull() ?: 0,
            shopCode = shop.code ?: "",
            salonName = shop.name ?: "",
            salonImageUrl = buildSalonImageUrl(shop.images),
            phoneNumber = shop.telephone ?: "",
            station = formatNearestStation(shop.address?.access),
            stationList = extractStationNames(shop.address?.access.orEmpty()),
            stationAccessList = extractFullAccess(shop.address?.access.orEmpty()),
            salonType = getGenreName(shop.genre),
            isSalonFavorite = reservation.isShopFavorite?.isFavorite ?: false,
            dateInfo = formatVisitDateTime(visitDate, visitTime),
            visitDateOnly = visitDate,
            visitStartTime = visitTime,
            visitEndTime = reservation.endTime,
            cancelLineMinutes = reservation.cancelLine ?: 0,
            cancelDeadline = formatDepartureTime(visitDateTimeMillis, reservation.cancelLine ?: 0),
            menuItems = buildMenuList(menu),
            changeTime = reservation.shopAdjustOpenTime ?: 0,
            staff = reservation.staffName ?: "",
            menuTotalAmount = formatIntegerOrZero(reservation.sumMenuPrice),
            selectionFee = formatOptionalCount(reservation.selectionFee),
            couponDiscount = formatPrice(reservation.couponDiscount),
            pointUsed = formatCount(reservation.usePoint),
            pointToBeGranted = reservation.grantPoint ?: 0,
            totalAmount = formatIntegerOrZero(reservation.fixPrice),
            termsOfUse = termsOfUse,
            isBeforeCheckInTime = isBeforeCheckInTime,
            reservationStatus = reservationStatus,
            hasReview = isApiHasReview,
            isShopPublished = isApiShopPublished,
            requestToSalon = isApiRequestToSalon,
            totalFavoriteShops = totalFavoriteShops,
            visitorName = reservation.visitorName ?: "",
            visitorNameKana = reservation.visitorNameKana ?: "",
            visitorSex = getVisitorSexLabel(reservation.visitorSex),
            visitorTel = reservation.visitorTel ?: "",
            visitorMailAddress = reservation.visitorMailAddress ?: "",
            note = termsOfUse,
            questionToVisitor = reservation.termsOfService?.reservationQuestion ?: "",
            answerFromVisitor = reservation.userAnswer ?: "",
            requestToShop = reservation.demandShop ?: "",
            couponName = coupon?.couponName,
            couponAmount = formatIntegerOrZero(coupon?.discountValue),
            couponPeriod = formatVisitPeriod(coupon?.couponStartDate, coupon?.couponEndDate),
            couponEndDate = formatVisitDate(coupon?.visitEndDate),
            couponDescription = coupon?.conditions ?: "",
            isCheckInTime = isCheckInTime,
            canCheckIn = isApiCheckinAvailable,
            canCancelNow = isApiCanCancelNow,
            canRequestCancel = isApiCanRequestCancel,
            isApiCancellable = isCancellable(shop, isVisitConfirmed, isCancelStatus),
            isVisitTimeFuture = isApiVisitTimeFuture,
            isBeforeApril2022 = isApiBeforeApril2022,
            isForgetCoupon = isApiForgetCoupon,
            genreCode = shop.genreId,
            googleMap = ReservationDetails(shop.address?.latitude, shop.address?.longitude, shop.address?.fullAddress),
        ) //endregion
    }

    /**
     * Creates list of menu details.
     */
    private fun buildMenuList(menus: MenuList): List<MenuItem> {
        // Output order is deal, special, set, then normal menus, each keeping its API order.
        val menuItems = mutableListOf<MenuItem>()

        // Add deal menus
        for (menu in menus.dealMenuList) {
            // Deal menus pass false, so their endDate is always the empty string.
            menuItems.add(createMenuItem(menu.menuFragment, MenuType.DEAL, false))
        }

        // Add special menus
        for (menu in menus.specialMenuList) {
            menuItems.add(createMenuItem(menu.menuFragment, MenuType.SPECIAL, true))
        }

        // Add set menus
        for (menu in menus.setMenuList) {
            menuItems.add(createMenuItem(menu.menuFragment, MenuType.SET, true))
        }

        // Add normal menus
        for (menu in menus.normalMenuList) {
            menuItems.add(createMenuItem(menu.menuFragment, MenuType.NORMAL, true))
        }

        return menuItems
    }

    /**
     * Creates a single menu item
     */
    private fun createMenuItem(
        menuFragment: MenuFragment2,
        menuType: MenuType,
        hasPointBackAmount: Boolean
    ): MenuItem {
        return MenuItem(
            name = menuFragment.name ?: "",
            sellingPrice = formatIntegerOrZero(menuFragment.sellingPrice),
            operationTime = menuFragment.operationTime ?: 0,
            menuCategories = menuFragment.menuCategories?.mapNotNull { it.name } ?: emptyList(),
            mappedTargets = menuFragment.mappedTargets?.mapNotNull { it.text } ?: emptyList(),
            service = menuFragment.service?.trim()?.replace(Regex("(\\s*\\r\\n\\s*)+"), " ") ?: "",
            useCondText = menuFragment.useCondText?.trim()?.replace(Regex("(\\s*\\r\\n\\s*)+"), " ") ?: "",
            endDate = if (hasPointBackAmount) formatReviewDate(menuFragment.endDate) else "",
            menuType = menuType,
            pointBackAmount = menuFragment.pointBackAmount ?: 0
        )
    }

    /**
     * Builds the salon image URL from shop image list.
     */
    private fun buildSalonImageUrl(images: List<SalonImage>?): String? {
        // This takes the first image that has a url, not necessarily the first image. With none,
        // the result is null and no base URL is applied.
        val tail = images?.firstNotNullOfOrNull { it.url } ?: return null
        return getImagesUseCase.prefixIfNotEmpty(getImagesUseCase.getReservationSalonImageBaseUrl(), tail)
    }

    /**
     * Parses visit date/time string into milliseconds timestamp.
     */
    fun parseVisitMillis(visitDate: String, startTime: String): Long {
        return try {
            val dateTimeString = "$visitDate $startTime"
            // An empty or malformed date or time yields 0L. Callers treat 0L as "no visit time".
            visitDateTimeParser.parse(dateTimeString)?.time ?: 0L
        } catch (_: Exception) {
            0L
        }
    }

    /**
     * Extracts list of full station access strings excluding empty.
     */
    private fun extractFullAccess(accessList: List<AccessStation>): List<CharSequence> {
        // Both null and empty fullAccess entries are dropped.
        return accessList.mapNotNull { it.fullAccess?.ifEmpty { null } }
    }

    /**
     * Builds list of station names.
     */
    private fun extractStationNames(accessList: List<AccessStation>): List<String> {
        // Null station names are dropped, but empty names are kept.
        return accessList.mapNotNull { it.stationName }
    }

    /**
     * Returns if reservation is cancellable or not
     */
    private fun isCancellable(
        shop: ShopDetail?,
        isVisitConfirmed: Boolean,
        isReservationCancelled: Boolean
    ): Boolean {
        val isShopPublished = shop?.isOpen ?: false
        val isRequestCancel = shop?.isAvailableWithinReservationAdvanceDays ?: false

        // This needs isAvailableWithinReservationAdvanceDays to be false, while canRequestCancel
        // needs it to be true, so for a given shop at most one of the two is true.
        return isShopPublished && (isVisitConfirmed || isReservationCancelled) && !isRequestCancel && sameRequestType(
            shop?.memberInfo?.memberType,
            shop?.reservationPostConfig,
        )
    }

    /**
     * Returns true if both values are present, the member type is not 10 and the post config is 4
     */
    private fun sameRequestType(memberType: Int?, reservationPostConfig: Int?): Boolean {
        // A missing member type or post config always means not cancellable.
        if (memberType == null || reservationPostConfig == null) return false

        return memberType != 10 && reservationPostConfig == 4
    }

    /**
     * Checks if a given visit date is before April 1, 2022.
     *
     * @param visitDate The visit date from the reservation entry, expected in "yyyy-MM-dd" format.
     * @return true if the visit date is before 2022-04-01; false otherwise.
     */
    fun isBeforeCampaignStart(visitDate: String): Boolean {
        // An empty date, or one that fails to parse, is reported as not before the campaign start.
        if (visitDate.isEmpty()) return false
        // Both dates parse to midnight in the same time zone, so 2022-03-31 is true and 2022-04-01
        // is false.
        return try {
            val parsedVisitDate = visitDateParser.parse(visitDate)
            val campaignStartDate = visitDateParser.parse("2022-04-01")
            parsedVisitDate != null && campaignStartDate != null && parsedVisitDate.before(campaignStartDate)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Checks if the visit date falls within the last 90 days.
     *
     * @param visitDateMillis The visit date in milliseconds.
     * @return `true` if the visit date is within the last 90 days, `false` otherwise.
     */
    private fun isWithinRecentWindow(visitDateMillis: Long): Boolean {
        // 0L is the parse-failure value from parseVisitMillis, so an unknown time is never recent.
        if (visitDateMillis == 0L) return false
        val now = System.currentTimeMillis()
        // 90 days is 7,776,000,000 ms, which is beyond Int range, hence the Long literal.
        val ninetyDaysInMillis = 90L * 24 * 60 * 60 * 1000
        // The visit must be strictly in the past and no more than 90 days ago, inclusive at the
        // far end.
        return visitDateMillis < now && now <= visitDateMillis + ninetyDaysInMillis
    }

    /**
     * Formats an Integer. Returns "0" if null or 0.
     */
    private fun formatIntegerOrZero(value: Int?): String =
        value?.takeIf { it != 0 }?.let { NumberFormatHelper.formatStringNumberWithComma(it.toString()) } ?: "0"

    /**
     * Formats an Integer. Returns null if 0.
     */
    private fun formatOptionalCount(value: Int?): String? =
        value?.takeIf { it != 0 }?.let { NumberFormatHelper.formatStringNumberWithComma(it.toString()) }

    /**
     * Formats an Integer. Returns null if 0.
     */
    private fun formatCount(value: Int?): String? =
        value?.takeIf { it != 0 }?.let { NumberFormatHelper.formatStringNumberWithComma(it.toString()) }

    /**
     * Formats a Price Integer. Returns something like 1,000 if the param is Int(1000)
     */
    private fun formatPrice(value: Int?): String? = value?.takeIf { it != 0 }?.let { NumberFormatHelper.formatNumberWithComma(it) }

    /**
     * Formats a menu end date for display.
     */
    private fun formatReviewDate(dateString: String?): String =
        dateString?.let {
            try {
                // XXX accepts an offset such as +09:00 or Z. The result is printed in the default
                // time zone, and any parse failure returns the input unchanged.
                menuDateParser.parse(it)?.let(postEndDateTimeFormatter::format) ?: it
            } catch (_: Exception) {
                it
            }
        } ?: ""

    /**
     * Formats user selected visit date and time.
     */
    private fun formatVisitDateTime(visitDate: String?, visitTime: String?): String {
        if (visitDate == null || visitTime == null) return ""
        return try {
            // If the date fails to parse, the raw date is kept, and the time is appended without
            // reformatting.
            val formattedDate = visitDateParser.parse(visitDate)
                ?.let(visitDateUIFormatter::format)
                ?: visitDate
            "$formattedDate $visitTime"
        } catch (_: Exception) {
            "$visitDate $visitTime"
        }
    }

    /**
     * Convert coupon date in UI format
     */
    private fun formatVisitDate(date: String?): String {
        if (date == null) return ""
        return try {
            // The input must include a time part to parse. A parse exception gives "" rather than
            // the raw string.
            couponDateTimeParser.parse(date)
                ?.let(couponDateUIVisitingPeriodFormatter::format) ?: date
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns N minutes before departure (cutoff) with date in local time.
     *
     * @param visitTimeTs example: 1760281200000 (epoch millis)
     * @param cancelLine example: 60 (minutes)
     */
    private fun formatDepartureTime(visitTimeTs: Long, cancelLine: Int): String {
        // Unlike computeCheckInFlags, a zero cancelLine is not defaulted to 30 here, so no
        // deadline text is produced.
        if (visitTimeTs == 0L || cancelLine == 0) return ""

        // A cancelLine of 60 subtracts 60 × 60,000 = 3,600,000 ms from the visit start, so a 10:00
        // visit gives a 9:00 deadline.
        val cutoffTs = visitTimeTs - (cancelLine * 60_000)
        return try {
            val date = Date(cutoffTs)
            // This uses a two-digit hour (HH), while postEndDateTimeFormatter uses H.
            val formatter = SimpleDateFormat("yyyy/M/d(E) HH:mm", Locale.JAPAN)
            formatter.format(date)
        } catch (_: Exception) {
            ""
        }
    }

    /**
     * Extracts nearest station and walking time.
     */
    private fun formatNearestStation(accessList: List<AccessStation>?): String {
        // Entries without a station name are skipped, so the walking time always comes from the
        // same entry as the name.
        val first = accessList?.firstOrNull { it.stationName != null } ?: return ""
        var stationName = first.stationName ?: return ""
        val walkingTime = first.walkingTime

        // The 駅 suffix is added only once, so "渋谷" with 5 becomes "渋谷駅 徒歩5分". With no walking
        // time, only the name is returned.
        if (!stationName.endsWith("駅")) {
            stationName += "駅"
        }

        return walkingTime?.let { "$stationName 徒歩${it}分" } ?: stationName
    }

    /**
     * Connect the coupon period with '~' symbol
     */
    private fun formatVisitPeriod(couponStartDate: String?, couponEndDate: String?): String {
        if (couponStartDate == null || couponEndDate == null) return ""
        return try {
            // If either date throws while parsing, the whole period becomes "", not a half-filled
            // range.
            val start = couponDateTimeParser.parse(couponStartDate)?.let(couponDateUIFormatter::format) ?: couponStartDate
            val end = couponDateTimeParser.parse(couponEndDate)?.let(couponDateUIFormatter::format) ?: couponEndDate
            "$start 〜 $end"
        } catch (error: Exception) {
            ""
        }
    }

    /**
     * Maps visitor sex from the API int value to its Japanese label.
     *
     * @param apiValue The integer value from the API representing visitor sex.
     * @return The Japanese label, or an empty string if the value is unknown.
     */
    private fun getVisitorSexLabel(apiValue: Int): String {
        // An unknown value maps to an empty label.
        return Gender.fromIntValue(apiValue)?.japaneseValue ?: ""
    }

    private fun getGenreName(genre: String?): String {
        return ShopGenreHelper.shopGenreToJapaneseName(genre)
    }

    /**
     * Calculating Cancellation and Checkin Logic
     */
    private fun computeCheckInFlags(
        reservationStatus: ReservationStatus,
        visitDate: String,
        startTime: String,
        cancelLine: Int?,
    ): Pair<Boolean, Boolean> {
        val startMillis = parseVisitMillis(visitDate = visitDate, startTime = startTime)
        // Only RESERVATION_CONFIRMED can raise either flag, and an unparseable visit time (0L)
        // clears both.
        if (reservationStatus != ReservationStatus.RESERVATION_CONFIRMED || startMillis == 0L) {
            return false to false
        }

        // A missing or zero cancelLine falls back to 30 minutes, so a 10:00 start has its cutoff
        // at 9:30.
        val cancelLineMinutes = (cancelLine ?: 0).let { if (it != 0) it else 30 }
        val now = System.currentTimeMillis()

        val cutoffMillis = startMillis - (cancelLineMinutes * 60_000)
        val isBeforeCutoff = now < cutoffMillis

        // The +1 means that at exactly the cutoff millisecond, neither flag is true. Check-in runs
        // from just after the cutoff up to, but not including, the start.
        val isCheckinWindow = (cutoffMillis + 1) <= now && now < startMillis

        return isBeforeCutoff to isCheckinWindow
    }
}
