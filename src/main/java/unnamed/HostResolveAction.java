/*
 * Decides where a web view navigation goes from the session state. With an authenticated session
 * it returns PARENT. Otherwise it posts a web login event carrying the request tag on the event
 * bus and returns HOST.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import unnamed.BeautyWebViewClient.NavigationTarget;

public class HostResolveAction implements Executable {

    public final String requestTag;
    public final EventBus eventBus;
    public final SessionManager2 hostChecker;

    public HostResolveAction(
            final String requestTag,
            final EventBus eventBus,
            final SessionManager2 hostChecker
    ) {
        this.requestTag = requestTag;
        this.eventBus = eventBus;
        this.hostChecker = hostChecker;
    }

    @Override
    public NavigationTarget execute() {
        if (this.hostChecker.isAuthenticated()) {
            return NavigationTarget.PARENT;
        } else {
            this.eventBus.post(new WebLoginUrlEvent(this.requestTag));
            return NavigationTarget.HOST;
        }
    }
}
