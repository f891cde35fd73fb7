/*
 * Factory methods that build the authentication, session, cookie and tracking objects; each
 * returns a new instance except createCookieManager. The parameters set a build order: the
 * AuthConfig from createStore and the SessionMediator from createEventReceiver feed the sender,
 * cookie-syncer and token factories, and their results feed createTrackingHub. The caller decides
 * whether these objects share one store and one mediator by passing the same instances to each
 * call.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.webkit.CookieManager;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public class ServiceModule {

public AuthConfig createStore() {
    return new AuthConfig();
}
public AuthProvider createEventSender(final App application, final AuthConfig store,
                                             final SessionMediator sessionMediator) {
    return new AuthSessionManager(application, store, sessionMediator);
}
public SessionMediator createEventReceiver(final App application, final AuthConfig store) {
    return new SessionManager(application, store);
}
public CookieManager createCookieManager() {
    // Returns the process-wide WebView cookie manager instead of a new object, so every caller
    // gets the same one.
    return CookieManager.getInstance();
}

public CookieAuthService createCookieSyncer(final CookieManager cookieManager, final AuthConfig store,
                                                 final SessionMediator sessionMediator) {
    return new WebCookieStore(cookieManager, store, sessionMediator);
}

public TokenProvider createSessionRepository(final AuthConfig store, final SessionMediator sessionMediator,
                                                    final ServiceLocator serviceLocator) {
    return new AuthTokenRepository(store, sessionMediator, serviceLocator);
}
/**
 * The int context and the other nine arguments go to SessionManager2 unchanged and in the same
 * order.
 */
public SessionManager2 createTrackingHub(final int context,
                                                     final CookieAuthService cookieSyncer, final EventBus eventBus,
                                                     final AuthProvider authProvider,
                                                     final DispatcherProvider dispatcherProvider,
                                                     final MemberInfoRepository memberInfoRepository,
                                                     final ManagerContainer managerContainer,
                                                     final TrackingManager trackingManager,
                                                     final SessionMediator sessionMediator,
                                                     final TokenProvider tokenProvider) {
    return new SessionManager2(context, cookieSyncer, eventBus, authProvider, dispatcherProvider,
            memberInfoRepository, managerContainer, trackingManager, sessionMediator, tokenProvider);
}
}
