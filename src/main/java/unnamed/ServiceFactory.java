/*
 * Supplies a SessionManager2 by pulling ten dependencies from providers and handing them, with a
 * ServiceModule, to createTrackingHub. The constructor binds providers by position, and get casts
 * each provider's value to the type at the matching position of provideSearchService. The order of
 * create's arguments must therefore match that list. No result is cached: every get call queries
 * all ten providers and calls createTrackingHub again.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public final class ServiceFactory implements ValueSupplier {
    public final DependencyProvider apiProvider;
    public final DependencyProvider cacheProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider indexProvider;
    public final DependencyProvider optionsProvider;
    public final DependencyProvider paramsProvider;
    public final DependencyProvider networkProvider;
    public final ServiceModule module;
    public final DependencyProvider serviceProvider;
    public final DependencyProvider trackingProvider;

    /**
     * Mapping goes by position, not by field name: the first provider must yield the Integer, then
     * come CookieAuthService, EventBus, AuthProvider, DispatcherProvider, MemberInfoRepository,
     * ManagerContainer, TrackingManager, SessionMediator and TokenProvider.
     */
    public ServiceFactory(ServiceModule module, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6, DependencyProvider dependencyProvider7, DependencyProvider dependencyProvider8, DependencyProvider dependencyProvider9, DependencyProvider dependencyProvider10) {
        this.module = module;
        this.indexProvider = dependencyProvider;
        this.paramsProvider = dependencyProvider2;
        this.networkProvider = dependencyProvider3;
        this.cacheProvider = dependencyProvider4;
        this.serviceProvider = dependencyProvider5;
        this.apiProvider = dependencyProvider6;
        this.optionsProvider = dependencyProvider7;
        this.trackingProvider = dependencyProvider8;
        this.contextProvider = dependencyProvider9;
        this.configProvider = dependencyProvider10;
    }

    /**
     * Static form of the constructor with the same argument order.
     */
    public static ServiceFactory create(ServiceModule serviceModule, DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, DependencyProvider dependencyProvider5, DependencyProvider dependencyProvider6, DependencyProvider dependencyProvider7, DependencyProvider dependencyProvider8, DependencyProvider dependencyProvider9, DependencyProvider dependencyProvider10) {
        return new ServiceFactory(serviceModule, dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10);
    }

    public static SessionManager2 provideSearchService(ServiceModule serviceModule, int type, CookieAuthService rakutenIdProvider, EventBus eventBus, AuthProvider authProvider, DispatcherProvider dispatcherProvider, MemberInfoRepository memberInfoRepository, ManagerContainer managerContainer, TrackingManager trackingManager, SessionMediator sessionMediator, TokenProvider tokenProvider) {
        // The value from createTrackingHub passes through Preconditions.e, whose result is
        // returned.
        return Preconditions.e(serviceModule.createTrackingHub(type, rakutenIdProvider, eventBus, authProvider, dispatcherProvider, memberInfoRepository, managerContainer, trackingManager, sessionMediator, tokenProvider));
    }

    @Override
    public SessionManager2 get() {
        // A provider in the wrong slot fails here with ClassCastException, and a null from
        // indexProvider fails when it is unboxed to int.
        return provideSearchService(this.module, (Integer) this.indexProvider.get(), (CookieAuthService) this.paramsProvider.get(), (EventBus) this.networkProvider.get(), (AuthProvider) this.cacheProvider.get(), (DispatcherProvider) this.serviceProvider.get(), (MemberInfoRepository) this.apiProvider.get(), (ManagerContainer) this.optionsProvider.get(), (TrackingManager) this.trackingProvider.get(), (SessionMediator) this.contextProvider.get(), (TokenProvider) this.configProvider.get());
    }
}
