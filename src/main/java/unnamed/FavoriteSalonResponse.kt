package unnamed

/**
 * The salon top's favorite-status query: the member's favorite salons of the genres (their count,
 * the unpublished ones) and whether this salon is one of them. Skipped as a whole while
 * isFavoritesSkip is set. Variables are written by SalonReviewVariablesSerializer, the data read by
 * UserFavoriteShopsAdapter and ShopCountResponseAdapter.
 */
class FavoriteSalonResponse(
    @JvmField val shopId: Int?,
    @JvmField val genres: List<String>?,
    @JvmField val isFavoritesSkip: Boolean?,
) : SearchFilterSource {

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun responseAdapter(): ResponseAdapter<FavoriteSalonData> = NullableAdapter(UserFavoriteShopsAdapter.INSTANCE, false)

    override fun writeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        SalonReviewVariablesSerializer.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    class Builder {
        private var shopId: Int? = null
        private var genres: List<String>? = null
        private var isFavoritesSkip: Boolean? = null

        fun shopId(shopId: Int?) = apply { this.shopId = shopId }

        fun genres(genres: List<String>?) = apply { this.genres = genres }

        fun isFavoritesSkip(isFavoritesSkip: Boolean?) = apply { this.isFavoritesSkip = isFavoritesSkip }

        fun build() = FavoriteSalonResponse(shopId, genres, isFavoritesSkip)
    }

    /** The query's data. */
    data class FavoriteSalonData(@JvmField val userFavoriteShops: FavoriteSalonDetails?) : Operation.Data

    data class FavoriteSalonDetails(
        @JvmField val typename: String,
        @JvmField val totalCount: Int,
        @JvmField val isUserFavoriteShop: Boolean?,
        @JvmField val unpublishedShopIds: List<String>,
    )

    companion object {
        const val OPERATION_ID = "0a2b7c599b50025f9b2e07c889fc590483c0338490dc853903c24f64b842edbf"
        const val QUERY_DOCUMENT = "query salonTopFavoriteStatus(\$shopId: Int!, \$genres: [ShopGenre]!, \$isFavoritesSkip: Boolean!) { userFavoriteShops(genres: \$genres) @skip(if: \$isFavoritesSkip) { __typename totalCount isUserFavoriteShop(shopId: \$shopId) unpublishedShopIds } }"
        const val OPERATION_NAME = "salonTopFavoriteStatus"

        @JvmStatic
        fun builder() = Builder()
    }
}
