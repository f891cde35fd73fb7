package unnamed

class ImageUrlProvider(
    private val staging: Boolean,
    private val homeManager: BrowsingRepository
) {

    fun prefixIfNotEmpty(prefix: String?, value: String?): String {
        // Null and empty values both give "", never the bare prefix. For example, ("img/",
        // "x.png") gives "img/x.png".
        return if (value.isNullOrEmpty()) "" else "$prefix$value"
    }

    /**
     *  Gets the base URL for favorite hair style or nail design images, depending on the genre.
     */
    fun getGenreImageBaseUrl(genre: ShopGenre): String? {
        // Returns null whenever homeManager has no appMasterResponse, so callers must handle a
        // missing base URL.
        return homeManager.appMasterResponse?.run {
            // In staging, every URL getter here picks the STG variant.
            if (staging) {
                if (genre == ShopGenre.HAIR) {
                    favoriteHairStyleImageURLSTG
                } else {
                    favoriteNailDesignImageURLSTG
                }
            } else {
                if (genre == ShopGenre.HAIR) {
                    favoriteHairStyleImageURL
                } else {
                    favoriteNailDesignImageURL
                }
            }
        }
    }

    /**
     *  Gets the base URL for the salon top menu images.
     */
    fun getMenuBaseImageUrl() = homeManager.appMasterResponse?.run {
        if (staging) salonTopMenuImageURLSTG else salonTopMenuImageURL
    }

    /**
     *  Gets the base URL for the favorite salon images.
     */
    fun getReservationSalonImageBaseUrl() = homeManager.appMasterResponse?.run {
        if (staging) favoriteSalonImageURLSTG else favoriteSalonImageURL
    }

    /**
     *  Gets the base URL for the salon detail main images.
     */
    fun getSalonDetailsImageBaseUrl() = homeManager.appMasterResponse?.run {
        if (staging) salonDetailMainImageURLSTG else salonDetailMainImageURL

    }

    /**
     *  Gets the base URL for the salon top staff images.
     */
    fun getStaffBaseImageUrl() = homeManager.appMasterResponse?.run {
        if (staging) salonTopStaffImageURLSTG else salonTopStaffImageURL
    }
}
