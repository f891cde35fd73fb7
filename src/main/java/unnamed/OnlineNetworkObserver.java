/*
 * A Coil network observer that always reports the device as online and has nothing to release on
 * shutdown.
 */
package unnamed;

import coil.network.NetworkObserver;

public final class OnlineNetworkObserver implements NetworkObserver {

    public void shutdown() {}

    public boolean isOnline() {
        return true;
    }
}
