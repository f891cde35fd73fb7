package unnamed

/**
 * Thin wrapper giving callers a named slf4j Logger without calling LoggerFactory directly.
 */
fun logger(name: String): org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger(name)
