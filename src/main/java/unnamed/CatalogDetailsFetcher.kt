/*
 * Fetches one catalog entry of a shop for the hair or nail genre as a cold Flow and maps the query
 * response into the CatalogDetails domain model. fetchCatalogDetails emits a DataOutcome, calls
 * the repository with flags derived from the genre, the device preference and the session, then
 * emits either a ValueOutcome with the mapped details, which may be null, or a MessageOutcome on
 * any exception. The upstream work runs on the IO dispatcher through flowOn. The private
 * extensions do the mapping: buildCatalogDetails assembles the model, buildFavoriteCount picks the
 * genre's favourite totals and buildImageUrls prefixes image paths with a base URL.
 */
package unnamed

import jp.co.valvilio.beauty.android.domain.model.CatalogDetails
import jp.co.valvilio.beauty.android.domain.model.HairStyle
import jp.co.valvilio.beauty.android.domain.model.NailDesign
import jp.co.valvilio.beauty.android.domain.model.StaffInfo
import jp.co.valvilio.beauty.android.domain.model.UserFavoriteCount
import jp.co.valvilio.beauty.android.domain.model.UserFavoriteInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.Outcome.DataOutcome
import unnamed.Outcome.MessageOutcome
import unnamed.Outcome.ValueOutcome
import unnamed.ShopGenre as Genre

class CatalogDetailsFetcher(
    private val repository: CatalogRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val imagesUseCase: ImageUrlProvider,
    private val loginUseCase: AuthSessionHelper,
    private val homeManager: BrowsingRepository
) {
    fun fetchCatalogDetails(
        shopId: Int,
        catalogId: Int,
        genre: Genre
    ): Flow<Outcome<Any?>> = flow {
        // An empty DataOutcome is emitted before the request, so each collection yields it ahead
        // of the value or the message.
        emit(DataOutcome())
        try {
            val response = repository.getCatalogDetails(
                shopId = shopId,
                catalogId = catalogId,
                catalogType = genre.toCatalogType(),
                useUnpublishedCatalogs = homeManager.isDevicePreferenceEnabled(),
                includeStylingData = genre.isNotHair(),
                includeDesignData = genre.isNotNail(),
                isLogged = isLoggedOut()
            )

            // A response without a shop or without any catalog entry still succeeds here, emitting
            // ValueOutcome(null) rather than a message.
            val details = response.buildCatalogDetails(genre)
            emit(ValueOutcome(details))
        } catch (e: Exception) {
            // Any exception from the request or the mapping becomes a message, and a null
            // exception message falls back to the fixed text.
            emit(MessageOutcome(e.message ?: "API Error Occurred"))
        }
    }.flowOn(dispatcherProvider.io())

    /**
     * Only HAIR maps to HAIR_STYLE; every other genre, NAIL included, maps to NAIL_DESIGN.
     */
    private fun Genre.toCatalogType(): ShopAccessLog =
        if (this == Genre.HAIR) ShopAccessLog.HAIR_STYLE else ShopAccessLog.NAIL_DESIGN

    // Favourite totals are taken from the hair or nail favourites, depending on the genre
    private fun SalonCatalogDetailsQuery.Data?.buildFavoriteCount(
        genre: Genre
    ): UserFavoriteCount? {
        // Yields null when the data or the chosen favourites block is null; unpublishedIdsCount is
        // the list size, so three unpublished ids give 3 regardless of totalCount.
        return if (genre == Genre.HAIR) this?.userFavoriteHairs?.let {
            UserFavoriteCount(
                totalCount = it.totalCount,
                unpublishedIdsCount = it.unpublishedHairIds.size
            )
        } else this?.userFavoriteNails?.let {
            UserFavoriteCount(
                totalCount = it.totalCount,
                unpublishedIdsCount = it.unpublishedNailIds.size
            )
        }
    }

    private fun Genre.isNotHair() = this != Genre.HAIR
    private fun Genre.isNotNail() = this != Genre.NAIL

    /**
     * True only when the session has neither a user FV id nor a backend access token; having
     * either one makes it false.
     */
    private fun isLoggedOut() = !loginUseCase.hasUserFvId() && !loginUseCase.hasBackendAccessToken()

    // Maps the first catalog entry of the shop; null when there is no shop or no catalog
    private fun ApiResponse<SalonCatalogDetailsQuery.Data>.buildCatalogDetails(
        genre: Genre
    ): CatalogDetails? {
        val shopCatalog = this.data?.shop ?: return null
        // Entries after the first are ignored, and an empty catalog list returns null.
        val catalog = shopCatalog.salonCatalog?.catalog?.firstOrNull() ?: return null

        // The base URL is read once and shared by every catalog image.
        val imageBaseUrl = imagesUseCase.getSalonDetailsImageBaseUrl()
        return CatalogDetails(
            genreId = shopCatalog.genreId,
            name = catalog.name,
            menuText = catalog.menuText,
            budget = catalog.budget,
            comment = catalog.comment,
            serviceTime = catalog.nailDesign?.serviceTime,
            images = catalog.buildImageUrls(imageBaseUrl),
            userFavoriteInfo = catalog.favoriteInfo?.let {
                UserFavoriteInfo(isFavorite = it.isFavorite)
            },
            userFavoriteCount = this.data.buildFavoriteCount(genre),
            hairStyle = catalog.hairStyle?.let {
                HairStyle(
                    styling = it.styling,
                    length = it.length,
                    volume = it.volume,
                    hardness = it.hardness,
                    habit = it.habit,
                    faceType = it.faceType
                )
            },
            nailDesign = catalog.nailDesign?.let {
                NailDesign(
                    nailType = it.nailType,
                    nailPart = it.nailPart,
                    taste = it.taste,
                    season = it.season,
                    color = it.color,
                    design = it.design,
                    scene = it.scene,
                    art = it.art,
                )
            },
            staffInfo = catalog.staffInfo?.let {
                // The staff base URL is only requested when staff info is present.
                val staffBaseImageUrl = imagesUseCase.getStaffBaseImageUrl()
                StaffInfo(
                    id = it.id,
                    name = it.name,
                    nameKana = it.nameKana,
                    position = it.position,
                    gender = it.gender,
                    yearsOfExperience = it.yearsOfExperience,
                    catchCopy = it.catchCopy,
                    image = imagesUseCase.prefixIfNotEmpty(staffBaseImageUrl, it.image),
                    isReservable = it.isReservable,
                )
            }
        )
    }

    /**
     * Each image path is prefixed in its original order, so an empty image list gives an empty URL
     * list.
     */
    private fun SalonCatalogDetailsQuery.Catalog.buildImageUrls(imagesBaseUrl: String?): List<String> =
        this.images.map { imagePostfix -> imagesUseCase.prefixIfNotEmpty(imagesBaseUrl, imagePostfix) }
}
