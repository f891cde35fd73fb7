package unnamed
import kotlinx.coroutines.flow.FlowCollector

import java.util.concurrent.CancellationException

public class FlowAbortException(@JvmField public val owner: FlowCollector<*>) :
    CancellationException("Flow was aborted, no more elements needed") {

    /**
     * Rethrows this exception when it was raised for another [owner].
     */
    public fun checkOwnership(owner: FlowCollector<*>) {
        // Compared by identity, so an abort raised for another collector keeps propagating.
        if (this.owner !== owner) throw this
    }
}
