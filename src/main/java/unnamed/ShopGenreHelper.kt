package unnamed

/**
 * Display names of the shop genres the API sends (ShopGenre's raw values).
 */
object ShopGenreHelper {
    /** The Japanese name of a genre; an unknown or missing genre gives "". */
    fun shopGenreToJapaneseName(genre: String?): String = when (genre) {
        ShopGenre.HAIR.rawValue -> "ヘア"
        ShopGenre.NAIL.rawValue -> "ネイル"
        ShopGenre.EYELASH.rawValue -> "まつげ"
        ShopGenre.ESTHE.rawValue -> "エステ"
        ShopGenre.RELAX.rawValue -> "リラク"
        else -> ""
    }
}
