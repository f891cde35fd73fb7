/*
 * Looks up a per-thread ValueListener and falls back to ThreadParker when none is set;
 * hasParkingImpl reports whether the result differs from NoParkingImpl.
 */
package unnamed;

import kotlin.jvm.JvmName;

public abstract class ParkingSupport {
    public static final ThreadLocal parkingImplLocal = new ThreadLocal();

    @JvmName(name = "getParkingImpl")
    public static final ValueListener getParkingImpl() {
        ValueListener parkingImpl = (ValueListener) parkingImplLocal.get();
        return parkingImpl != null ? parkingImpl : ThreadParker.INSTANCE;
    }

    public static final boolean hasParkingImpl() {
        return getParkingImpl() != NoParkingImpl.INSTANCE;
    }
}
