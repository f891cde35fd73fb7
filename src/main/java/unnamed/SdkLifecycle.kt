package unnamed

/**
 * Holds the callbacks to run when the SDK's scopes are destroyed.
 */
class SdkLifecycle : ResultListener2 {
    private val callbacks = mutableListOf<DestroyCallback>()

    override fun plusAssign(callback: DestroyCallback) {
        callbacks += callback
    }
}
