/*
 * Wraps any androidx Pools.Pool so that it never hands out null. On acquire it takes a pooled
 * object or asks the Factory for a new one; on release it runs the Resetter and gives the object
 * back to the inner pool. Objects that implement Poolable also get their RecycleChecker flag set
 * to false on acquire and true on release. The list helpers build a synchronized pool of
 * ArrayLists that are cleared on release, with room for 20 lists unless a size is given.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectPools {
    /**
     * Shared resetter for pools whose objects need no cleanup; createPool uses it.
     */
    public static final Resetter NO_OP_RESETTER = new Resetter() {
        @Override
        public void reset(Object object) {
        }
    };

    public static Pools.Pool createPool(Pools.Pool pool, Factory factory) {
        return createPoolWithResetter(pool, factory, ObjectPools.getNoOpResetter());
    }

    public static Pools.Pool createPoolWithResetter(Pools.Pool pool, Factory factory, Resetter resetter) {
        return new FactoryPool(pool, factory, resetter);
    }

    public static Resetter getNoOpResetter() {
        return NO_OP_RESETTER;
    }

    public static Pools.Pool createSynchronizedPool(int n, Factory factory) {
        return ObjectPools.createPool(new Pools.SynchronizedPool(n), factory);
    }

    public static Pools.Pool createListPool() {
        return ObjectPools.createListPoolWithSize(20);
    }

    public static Pools.Pool createListPoolWithSize(int size) {
        // The SynchronizedPool lets several threads acquire and release lists; the resetter
        // empties each list so a reused list starts empty.
        return ObjectPools.createPoolWithResetter(new Pools.SynchronizedPool(size), new Factory<List>() {
            @Override
            public List create() {
                return new ArrayList();
            }
        }, new Resetter<List>() {
            @Override
            public void reset(List list) {
                list.clear();
            }
        });
    }

    public static final class FactoryPool implements Pools.Pool {
        public final Pools.Pool pool;
        public final Factory factory;
        public final Resetter resetter;

        public FactoryPool(Pools.Pool pool, Factory factory, Resetter resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public Object acquire() {
            Object o;
            // An empty inner pool returns null, which is the only case where the factory creates
            // an object.
            if ((o = this.pool.acquire()) == null) {
                o = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    new StringBuilder().append("Created new ").append(o.getClass());
                }
            }
            if (o instanceof Poolable) {
                ((Poolable) o).getVerifier().setRecycled(false);
            }
            return o;
        }

        @Override
        public boolean release(Object object) {
            if (object instanceof Poolable) {
                ((Poolable) object).getVerifier().setRecycled(true);
            }
            // The reset runs before the object goes back to the inner pool, so it is already clean
            // when it is handed out again. The result is the inner pool's answer; if that pool
            // refuses the object, it has still been reset but is not kept.
            this.resetter.reset(object);
            return this.pool.release(object);
        }
    }

    public static interface Poolable {
        @NonNull
        RecycleChecker getVerifier();
    }

    public static interface Factory<T> {
        T create();
    }

    public static interface Resetter<T> {
        void reset(T value);
    }
}
