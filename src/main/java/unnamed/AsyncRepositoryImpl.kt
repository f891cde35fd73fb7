package unnamed

/**
 * The reservation repository over apiDataSource.executor: each call forwards its arguments to the
 * matching query of ShopSearchApi and hands back its response.
 */
@Suppress("UNCHECKED_CAST")
class AsyncRepositoryImpl(val apiDataSource: ServiceLocator) : AsyncRepository {
    override suspend fun search(items: List<String>, key: String, number: Int, flag: Boolean, extra: String) =
        apiDataSource.executor.reservationSearch(items, key, number, flag, extra) as ApiResponse<ReservationSearchWithFilterQuery.Data>

    override suspend fun update(number: Int, flag: Boolean, locationFilter: LocationFilter) =
        apiDataSource.executor.fetchReservationStaff(number, flag, locationFilter) as ApiResponse<ReservationStaffQuery.Data>

    override suspend fun delete(key: String) =
        apiDataSource.executor.checkReservationCouponError(key) as ApiResponse<ReservationCouponErrorQuery.Data>

    override suspend fun refresh(number: Int, flag: Boolean, locationFilter: LocationFilter) =
        apiDataSource.executor.fetchReservationTop(number, flag, locationFilter) as ApiResponse<ReservationTopQuery.Data>

    override suspend fun load(number: Int, locationFilter: LocationFilter) =
        apiDataSource.executor.checkReservationError(number, locationFilter) as ApiResponse<ReservationErrorQuery.Data>

    /** The reservation's details: cartRequest are the favourite genres, a guest skips favourites. */
    override suspend fun save(reservationId: String, cartRequest: List<String>, isGuestUser: Boolean) =
        apiDataSource.executor.reservationDetail(reservationId, cartRequest, isGuestUser) as ApiResponse<ReservationDetailQuery.Data>
}
