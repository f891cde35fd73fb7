package unnamed

object AppConstants {
    // 20971520 equals 20 × 1024 × 1024.
    const val IMAGE_CACHE_SIZE = 20971520

    // Both -1 values are fixed once, at class initialisation.
    const val NO_ERROR_MESSAGE = -1

    const val DEFAULT_FAVORITE_TYPE = -1
}
