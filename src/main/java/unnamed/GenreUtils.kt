package unnamed

object GenreUtils {
    /**
     * The Pitari target id of an area or station id: its digits, e.g. "13" for "SA13"; an id
     * without digits is used as it is.
     */
    fun getAreaOrStationIdForPitari(id: String): String = id.filter { it.isDigit() }.ifEmpty { id }

    /**
     * The ShopGenre of a genre text such as "HAIR"; a null text is HAIR, an unknown one UNKNOWN__.
     */
    fun genreStringToShopGenre(genre: String?): ShopGenre = genre?.let { ShopGenre.safeValueOf(it) } ?: ShopGenre.HAIR

    /**
     * The top tab (and browsing-history genre) index of a genre text: hair, nail, esthe, relax; any
     * other genre is hair's tab.
     */
    fun genreStringToDBTopGenreId(genre: String): Int = when (genreStringToShopGenre(genre)) {
        ShopGenre.NAIL -> 1
        ShopGenre.ESTHE -> 2
        ShopGenre.RELAX -> 3
        else -> 0
    }

    /**
     * The ShopGenre of a top tab index: hair, nail, esthe, relax; any other index is hair.
     */
    fun genreIdTopToShopGenre(genreId: Int?): ShopGenre = when (genreId) {
        1 -> ShopGenre.NAIL
        2 -> ShopGenre.ESTHE
        3 -> ShopGenre.RELAX
        else -> ShopGenre.HAIR
    }

    /**
     * The genre number screen tracking takes for a salon's genre id; the two use the same numbers.
     */
    fun salonTopApiGenreIdToGAGenre(genreId: Int): Int = genreId

    /**
     * The favorites screen type of a salon's catalog: hair styles for hair salons, nail designs for
     * every other genre. The values are the favorites tabs' tags (HairFavoriteFragment.TAG_HAIR_FAVORITE,
     * NailFavoriteFragment.TAG_NAIL_FAVORITE: their class names), which pick the favorites endpoint.
     */
    fun getCatalogFavoriteScreenType(shopGenre: ShopGenre): String =
        if (shopGenre == ShopGenre.HAIR) "HairFavoriteFragment" else "NailFavoriteFragment"

    /**
     * Every genre, for queries that return the favorites of all of them.
     */
    fun allGenreListFavorites(): List<String> = ShopGenre.values().filter { it != ShopGenre.UNKNOWN__ }.map { it.rawValue }

    /**
     * The genres a search from a top tab asks for: the nail tab's sub type (NAIL or EYELASH) picks
     * one of its two genres, without one it asks for both; every other tab has its one genre.
     */
    fun getGenreListForSubtype(genreTop: Int, subType: String?): List<String> = when (genreTop) {
        1 -> when (subType?.let { ShopGenre.safeValueOf(it) }) {
            ShopGenre.NAIL -> listOf(ShopGenre.NAIL.rawValue)
            ShopGenre.EYELASH -> listOf(ShopGenre.EYELASH.rawValue)
            else -> listOf(ShopGenre.NAIL.rawValue, ShopGenre.EYELASH.rawValue)
        }
        else -> listOf(genreIdTopToShopGenre(genreTop).rawValue)
    }

    /**
     * The top tab index of an app link's genre parameter (a genre name such as "nail", in any
     * case).
     */
    fun getAppLinkTopGenreIdDB(genre: String): Int = genreStringToDBTopGenreId(genre.uppercase())

    /**
     * The top tab index of a web link's path: the site keeps nail, esthe and relax salons under
     * /nail/, /esthe/ and /relax/, hair salons at its root.
     */
    fun getGenreFromUrlPathSegment(path: String): Int =
        when (path.trim('/').substringBefore('/')) {
            "nail" -> 1
            "esthe" -> 2
            "relax" -> 3
            else -> 0
        }
}
