package unnamed

/**
 * Told when the SDK's scopes are destroyed.
 */
interface DestroyCallback {
    fun destroy()
}
