/*
 * Loads one staff member's details as a flow of outcomes on the IO dispatcher. It first emits an
 * empty data outcome, then either a value built from the first staff entry in the response or a
 * message if the request throws. While mapping, missing fields become empty strings, zero or
 * false, and image paths get base URLs from the image provider.
 */
package unnamed

import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.domain.model.StaffCatalogue
import jp.co.valvilio.beauty.android.domain.model.StaffDetails
import jp.co.valvilio.beauty.android.domain.model.UserFavoriteCount
import jp.co.valvilio.beauty.android.domain.model.UserFavoriteInfo
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StaffDetailsFetcher(
    private val app: App,
    private val repository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val getImagesUseCase: ImageUrlProvider,
    private val getLoginUseCase: AuthSessionHelper,
) {

    fun fetchStaffDetails(
        staffId: Int,
        shopId: Int,
        genre: ShopGenre,
        isFemale: Boolean
    ) =
        flow {
            // Emitted before the request, so collectors get an outcome at once.
            emit(Outcome.DataOutcome())
            val staffDetails = try {
                val response = repository.getStaffDetails(
                    shopId = shopId,
                    staffId = staffId,
                    genres = GenreUtils.allGenreListFavorites(),
                    isFemale = isFemale,
                    isLoggedOut = isLoggedOut(),
                )
                ((response as ApiResponse<*>?)?.data as SalonStaffDetailsQuery.Data?)?.toStaffDetails(genre)
            } catch (e: Exception) {
                // A failure ends the flow after this message, so no value follows; an exception
                // with no message gets the fallback text.
                emit(Outcome.MessageOutcome(e.message ?: "API Error Occurred"))
                return@flow
            }
            // The value can be null when the response, shop or staff list is missing.
            emit(Outcome.ValueOutcome(staffDetails))
        }.flowOn(dispatcherProvider.io())

    /**
     * Zero gives an empty string; e.g. 5 becomes "5" followed by the years resource text.
     */
    fun formatYearsOfExperience(value: Int) =
        if (value == 0) "" else "$value${app.getString(R.string.years)}"

    private fun isLoggedOut(): Boolean {
        // Counts as logged out only when neither a user id nor a backend access token is present.
        return !getLoginUseCase.hasUserFvId() && !getLoginUseCase.hasBackendAccessToken()
    }

    /**
     * Null entries are dropped, and a missing id or name becomes an empty string.
     */
    private fun List<SalonStaffDetailsQuery.StaffCatalogue2?>.toStaffCatalogues(genreImageBaseUrl: String) =
        filterNotNull().map { item: SalonStaffDetailsQuery.StaffCatalogue2 ->
            StaffCatalogue(
                id = item.catalogueId.orEmpty(),
                name = item.name.orEmpty(),
                image = getImagesUseCase.prefixIfNotEmpty(
                    genreImageBaseUrl,
                    item.image
                )
            )
        }

    private fun SalonStaffDetailsQuery.Data.toStaffDetails(
        genre: ShopGenre
    ): StaffDetails? {
        val shop = this.shop ?: return null
        val staffInfo = shop.staffInfo
        // Nulls are removed before the emptiness check, so a list of only nulls also returns null.
        val staffs = (staffInfo?.staffs as List<SalonStaffDetailsQuery.Staff2?>?)?.filterNotNull()
        if (staffs.isNullOrEmpty()) {
            return null
        }
        val salonDetailsImageBaseUrl = getImagesUseCase.getSalonDetailsImageBaseUrl().orEmpty()
        val genreImageBaseUrl = getImagesUseCase.getGenreImageBaseUrl(genre).orEmpty()
        // Only the first staff entry is used.
        val staffDetails = staffs.first()
        return StaffDetails(
            genreId = shop.genreId ?: 0,
            staffName = staffDetails.name.orEmpty(),
            staffNameKana = staffDetails.nameKana.orEmpty(),
            staffPosition = staffDetails.position.orEmpty(),
            experience = formatYearsOfExperience(staffDetails.yearsOfExperience ?: 0),
            gender = staffDetails.gender.orEmpty(),
            image = getImagesUseCase.prefixIfNotEmpty(
                salonDetailsImageBaseUrl,
                staffDetails.image
            ),
            catchCopy = staffDetails.catchCopy.orEmpty(),
            message = staffDetails.message.orEmpty(),
            goodAge = staffDetails.ageSkill.orEmpty(),
            isReservable = staffDetails.isReservable ?: false,
            catalogList = ((staffDetails.staffCatalogues as List<SalonStaffDetailsQuery.StaffCatalogue2?>?) ?: emptyList())
                .toStaffCatalogues(genreImageBaseUrl),
            userFavoriteInfo = staffDetails.favoriteInfo?.isFavorite?.let {
                // Null when the response has no favourite flag.
                UserFavoriteInfo(it)
            },
            userFavoriteCount = userFavoriteStaffs?.let {
                // The unpublished count is the size of the id list, or zero when the list is
                // absent.
                UserFavoriteCount(
                    it.totalCount ?: 0,
                    it.unpublishedStaffIds?.size ?: 0
                )
            }
        )
    }
}
