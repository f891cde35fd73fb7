/*
 * Supplies the App: get() takes an Application from the injected provider, passes it to the
 * module's provideApp and checks that the result is non-null.
 */
package unnamed;

import android.app.Application;

import jp.co.valvilio.beauty.android.common.App;

public final class ProvideAppFactory implements ValueSupplier {
    public final AppModule module;
    public final DependencyProvider applicationProvider;

    public ProvideAppFactory(AppModule module, DependencyProvider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static ProvideAppFactory create(AppModule module, DependencyProvider applicationProvider) {
        return new ProvideAppFactory(module, applicationProvider);
    }

    /**
     * The static form lets callers that already hold an Application skip the provider.
     */
    public static App provide(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideApp(application));
    }

    @Override
    public App get() {
        // A provider value that is not an Application fails the cast.
        return provide(module, (Application) applicationProvider.get());
    }
}
