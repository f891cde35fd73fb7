package unnamed

/**
 * Thin wrapper giving callers a named jn2 without calling ln2 directly.
 */
fun logger(name: String): jn2 = ln2.i(name)
