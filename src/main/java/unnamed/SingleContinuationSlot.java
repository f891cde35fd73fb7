/*
 * Slot for one waiter. claim takes an index from the owner only while pendingId is -1. drain
 * clears both fields and returns whatever the owner's releaseIndex gives back for the held index.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SingleContinuationSlot
extends AbstractContinuationSlot {
    public Continuation continuation;
    public long pendingId = -1L;

    @Override
    public Continuation[] drainContinuations(Object object) {
        return this.drain((SlotOwner)object);
    }

    @Override
    public boolean offer(Object object) {
        return this.claim((SlotOwner)object);
    }

    public boolean claim(SlotOwner owner) {
        // A pendingId of 0 or more means the slot is taken, so a second claim fails until drain
        // runs.
        if (this.pendingId >= 0L) {
            return false;
        }
        this.pendingId = owner.allocateIndex();
        return true;
    }

    public Continuation[] drain(SlotOwner owner) {
        long l = this.pendingId;
        // Resetting to -1 makes the slot claimable again. Draining an unclaimed slot passes -1 to
        // releaseIndex.
        this.pendingId = -1L;
        this.continuation = null;
        return owner.releaseIndex(l);
    }
}
