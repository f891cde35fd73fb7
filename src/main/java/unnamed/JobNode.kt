/*
 * Base for nodes attached to an ActiveJobBase: each reports itself active with no list of its own
 * and removes itself from its job on dispose.
 */
package unnamed

public abstract class JobNode : JobSupportBase(), DisposableHandle, JobNodeMarker {
    /**
     * Lateinit, so dispose and toString throw until it is assigned.
     */
    public lateinit var job: ActiveJobBase

    public abstract val onCancelling: Boolean
    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null
    override fun dispose() { job.removeNode(this) }
    override fun toString(): String = CoroutineDebug.getSimpleClassName(this) +
        "@" + CoroutineDebug.identityHexString(this) +
        "[job@" + CoroutineDebug.identityHexString(job) + "]"

    public abstract fun handleCancel(cause: Throwable)
}
