/*
 * Supplies the API ServiceLocator by asking NetworkModule to build it from five injected
 * dependencies. The providers are stored at construction, and each get() pulls one value from
 * every provider, casts it to the type provideApiService expects, and hands them to the static
 * provideService, which rejects a null result through ProvisionChecks. The static provideService
 * can also be called directly with ready-made values, bypassing the providers.
 */
package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory3 implements ValueSupplier {
    /**
     * Module whose provideApiService does the actual building; get() passes it through unchanged.
     */
    public final NetworkModule module;
    public final DependencyProvider retrofitProvider;
    public final DependencyProvider apolloClientHolderProvider;
    public final DependencyProvider schedulerProviderProvider;
    public final DependencyProvider dispatcherProviderProvider;
    public final DependencyProvider sessionMediatorProvider;

    public ApiServiceFactory3(NetworkModule networkModule, DependencyProvider retrofitProvider, DependencyProvider apolloClientHolderProvider, DependencyProvider schedulerProviderProvider, DependencyProvider dispatcherProviderProvider, DependencyProvider sessionMediatorProvider) {
        this.module = networkModule;
        this.retrofitProvider = retrofitProvider;
        this.apolloClientHolderProvider = apolloClientHolderProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.sessionMediatorProvider = sessionMediatorProvider;
    }

    /**
     * Same as the constructor; gives callers a static entry point.
     */
    public static ApiServiceFactory3 create(NetworkModule networkModule, DependencyProvider retrofitProvider, DependencyProvider apolloClientHolderProvider, DependencyProvider schedulerProviderProvider, DependencyProvider dispatcherProviderProvider, DependencyProvider sessionMediatorProvider) {
        return new ApiServiceFactory3(networkModule, retrofitProvider, apolloClientHolderProvider, schedulerProviderProvider, dispatcherProviderProvider, sessionMediatorProvider);
    }

    public static ServiceLocator provideService(NetworkModule networkModule, Retrofit retrofit, ApolloClientHolder apolloClientHolder, SchedulerProvider schedulerProvider, DispatcherProvider dispatcherProvider, SessionMediator sessionMediator) {
        return ProvisionChecks.requireNonNull(networkModule.provideApiService(retrofit, apolloClientHolder, schedulerProvider, dispatcherProvider, sessionMediator));
    }

    @Override
    public ServiceLocator get() {
        // Providers are read in the order of provideService's parameters, and a provider returning
        // the wrong type fails here with a ClassCastException. Nothing is cached, so repeated
        // calls ask every provider again.
        return provideService(this.module, (Retrofit) this.retrofitProvider.get(), (ApolloClientHolder) this.apolloClientHolderProvider.get(), (SchedulerProvider) this.schedulerProviderProvider.get(), (DispatcherProvider) this.dispatcherProviderProvider.get(), (SessionMediator) this.sessionMediatorProvider.get());
    }
}
