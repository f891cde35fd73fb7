package r10.one.auth

/**
 * The process-wide cache of discovery documents; ServiceCacheInitializer attaches it at start.
 */
internal val serviceCache: ServiceCache = ServiceCache()
