package unnamed

/**
 * The URL builders of BeautyUrlUtils, under the name their callers use.
 */
typealias UrlHelper = BeautyUrlUtils
