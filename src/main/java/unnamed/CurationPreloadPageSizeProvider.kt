package unnamed

/**
 * Gives the largest size images are loaded at, e.g. for preloading curation pages.
 */
interface CurationPreloadPageSizeProvider {
    suspend fun getMaxScreenSize(): ImageScaleType
}
