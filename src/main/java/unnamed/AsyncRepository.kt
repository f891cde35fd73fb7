package unnamed

/**
 * The reservation queries of the GraphQL API, each awaited; the results are the queries' responses.
 */
interface AsyncRepository {
    suspend fun search(items: List<String>, key: String, number: Int, flag: Boolean, extra: String): ApiResponse<ReservationSearchWithFilterQuery.Data>

    suspend fun update(number: Int, flag: Boolean, locationFilter: LocationFilter): ApiResponse<ReservationStaffQuery.Data>

    suspend fun delete(key: String): ApiResponse<ReservationCouponErrorQuery.Data>

    suspend fun refresh(number: Int, flag: Boolean, locationFilter: LocationFilter): ApiResponse<ReservationTopQuery.Data>

    suspend fun load(number: Int, locationFilter: LocationFilter): ApiResponse<ReservationErrorQuery.Data>

    suspend fun save(reservationId: String, cartRequest: List<String>, isGuestUser: Boolean): ApiResponse<ReservationDetailQuery.Data>
}
