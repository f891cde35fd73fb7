/*
 * Wraps another Resource in a pooled object that holds off recycling while it is locked. obtain
 * takes a wrapper from POOL and locks it, and recycle marks it. Once the wrapper is unlocked, the
 * inner resource is recycled and the wrapper goes back to the pool. Trace: obtain, recycle, unlock
 * finishes recycling at unlock; obtain, unlock, recycle finishes it at recycle.
 */
package unnamed;

import androidx.core.util.Pools;

public final class PooledResource implements Resource, FactoryPools.Poolable {
    public static final Pools.Pool POOL = FactoryPools.d(20, new FactoryPools.Factory() {
        @Override
        public PooledResource create() {
            return new PooledResource();
        }
    });
    public boolean isLocked;
    public boolean isRecycled;
    public Resource resource;
    public final RecycleChecker verifier = RecycleChecker.newInstance();

    public static PooledResource obtain(Resource resource) {
        PooledResource pooled = (PooledResource) ObjectUtils.checkNotNull((PooledResource) POOL.acquire());
        pooled.init(resource);
        return pooled;
    }

    private void reset() {
        // Clearing the reference first keeps a pooled wrapper from holding the old resource; the
        // getters need init before this wrapper is used again.
        this.resource = null;
        POOL.release(this);
    }

    public final void init(Resource resource) {
        this.isRecycled = false;
        this.isLocked = true;
        this.resource = resource;
    }

    public synchronized void unlock() {
        this.verifier.throwIfRecycled();
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                recycle();
                return;
            }
            return;
        }
        // A second unlock without a new obtain reaches this line.
        throw new IllegalStateException("Already unlocked");
    }

    @Override
    public Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public Object get() {
        return this.resource.get();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        this.verifier.throwIfRecycled();
        this.isRecycled = true;
        if (!this.isLocked) {
            this.resource.recycle();
            reset();
        }
    }

    @Override
    public RecycleChecker getVerifier() {
        return this.verifier;
    }
}
