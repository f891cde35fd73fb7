package unnamed

/**
 * A stylist's page: the staff member's profile, catalog and favorite status, with the member's
 * favorite-staff count (the GraphQL response of SalonStaffDetailsQuery, an ApiResponse).
 */
interface UserRepository {
    suspend fun getStaffDetails(
        shopId: Int,
        staffId: Int,
        genres: List<String>,
        isFemale: Boolean,
        isLoggedOut: Boolean,
    ): Any?
}

/**
 * Asks ShopSearchApi (the executor): men's mode is the opposite of isFemale, and the favorite
 * parts are skipped for a logged-out user.
 */
class UserRepositoryImpl(private val apiDataSource: ServiceLocator) : UserRepository {
    override suspend fun getStaffDetails(
        shopId: Int,
        staffId: Int,
        genres: List<String>,
        isFemale: Boolean,
        isLoggedOut: Boolean,
    ): Any? = apiDataSource.executor.fetchStaffDetail(shopId, staffId, genres, !isFemale, isLoggedOut)
}
