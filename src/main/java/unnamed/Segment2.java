/*
 * Keeps a segment id and one atomic int that packs a pointer count and a cleaned-slot count. A
 * segment counts as removed when that int equals getNumberOfSlots(), which means zero pointers and
 * every slot cleaned, and it is not the tail. Subclasses supply the slot count and the
 * slot-cleanup callback.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public abstract class Segment2 extends LinkedSegmentNode<Segment2> implements IncompleteMarker {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    public final long segmentId;
    // Upper 16 bits count pointers, lower bits count cleaned slots
    private volatile int cleanedAndPointers$volatile;

    private static final AtomicIntegerFieldUpdater getCleanedAndPointers$volatile$FU() {
        return cleanedAndPointersUpdater;
    }

    public Segment2(long l, Segment2 segment2, int pointers) {
        super(segment2);
        segmentId = l;
        // Starts with the given pointer count and zero cleaned slots.
        cleanedAndPointers$volatile = pointers << 16;
    }

    private final int getCleanedAndPointers$volatile() {
        return cleanedAndPointers$volatile;
    }

    private final void setCleanedAndPointers$volatile(int i) {
        cleanedAndPointers$volatile = i;
    }

    @Override
    public boolean isRemoved() {
        return getCleanedAndPointers$volatile$FU().get(this) == getNumberOfSlots() && !isTail();
    }

    public final boolean tryRemove() {
        // Removes one pointer. Example: with 3 slots, one pointer and 3 cleaned slots the int is
        // 65539; subtracting 65536 leaves 3, so it reports removal unless this is the tail.
        return getCleanedAndPointers$volatile$FU().addAndGet(this, -65536) == getNumberOfSlots() && !isTail();
    }

    public final void incPointers() {
        // Despite the name, this adds 1 to the lower cleaned count; reaching the slot count
        // unlinks the segment.
        if (getCleanedAndPointers$volatile$FU().incrementAndGet(this) == getNumberOfSlots()) {
            remove();
        }
    }

    public final boolean tryIncPointers() {
        // Compare-and-set loop that adds a pointer unless the segment is already removed; a failed
        // CAS from a concurrent change retries with the fresh value.
        do {
            int value = getCleanedAndPointers$volatile$FU().get(this);
            if (value != getNumberOfSlots()
                    || isTail()) {
                if (getCleanedAndPointers$volatile$FU().compareAndSet(this, value, value + 65536)) {
                    return true;
                }
                continue;
            }
            return false;
        } while (true);
    }

    public abstract int getNumberOfSlots();

    public abstract void onSlotCleaned(int i, Throwable throwable, CoroutineContext coroutineContext);

    static {
        // The updater finds the volatile int by this exact field name, so renaming the field
        // breaks class initialisation.
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(Segment2.class, "cleanedAndPointers$volatile");
    }
}
