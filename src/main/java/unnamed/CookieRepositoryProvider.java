/*
 * Supplies a CookieAuthService on demand from three held DependencyProviders and a ServiceModule.
 * get() pulls a CookieManager, an AuthConfig and a SessionMediator from the providers and hands
 * them to provideCookieRepository. That method asks the module's createCookieSyncer to build the
 * service and passes the result through ProvisionChecks.checkProvided. Nothing is cached, so each
 * get() queries all three providers and the module again.
 */
package unnamed;

import android.webkit.CookieManager;

public final class CookieRepositoryProvider implements ValueSupplier {
    public final ServiceModule module;
    public final DependencyProvider cookieManagerProvider;
    public final DependencyProvider tokenProvider;
    public final DependencyProvider settingsProvider;

    public CookieRepositoryProvider(ServiceModule module,
                                    DependencyProvider cookieManagerProvider,
                                    DependencyProvider tokenProvider,
                                    DependencyProvider settingsProvider) {
        this.module = module;
        this.cookieManagerProvider = cookieManagerProvider;
        this.tokenProvider = tokenProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Only forwards to the constructor, so create(...) and new give the same provider.
     */
    public static CookieRepositoryProvider create(ServiceModule module,
                                                  DependencyProvider cookieManagerProvider,
                                                  DependencyProvider tokenProvider,
                                                  DependencyProvider settingsProvider) {
        return new CookieRepositoryProvider(module,
                cookieManagerProvider,
                tokenProvider,
                settingsProvider);
    }

    public static CookieAuthService provideCookieRepository(ServiceModule module,
                                                            CookieManager manager,
                                                            AuthConfig tokenCache,
                                                            SessionMediator settings) {
        // Being static, this can also be called with values already in hand, without any provider.
        return ProvisionChecks.checkProvided(module.createCookieSyncer(manager, tokenCache, settings));
    }

    @Override
    public CookieAuthService get() {
        // Each cast throws ClassCastException if a provider yields another type. The providers are
        // read in field order, cookie manager first.
        return provideCookieRepository(module,
                ((CookieManager) cookieManagerProvider.get()),
                ((AuthConfig) tokenProvider.get()),
                ((SessionMediator) settingsProvider.get()));
    }
}
