package unnamed;

public class HostModeTask implements Executable {
    public final m71 host;

    public HostModeTask(m71 eventBus) {
        this.host = eventBus;
    }

    /**
     * Always hands a new HostNavigationEvent to host.i before reporting HOST.
     */
    @Override
    public BeautyWebViewClient.NavigationTarget execute() {
        this.host.i(new HostNavigationEvent());
        return BeautyWebViewClient.NavigationTarget.HOST;
    }
}
