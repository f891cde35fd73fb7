/*
 * An Executable whose single bus, set once in the constructor, receives one event per execute call
 * before navigation resolves to HOST.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class HostModeTask implements Executable {
    public final EventBus host;

    public HostModeTask(EventBus eventBus) {
        this.host = eventBus;
    }

    /**
     * Always posts a new WebLogoutUrlEvent before reporting HOST.
     */
    @Override
    public BeautyWebViewClient.NavigationTarget execute() {
        this.host.post(new WebLogoutUrlEvent());
        return BeautyWebViewClient.NavigationTarget.HOST;
    }
}
