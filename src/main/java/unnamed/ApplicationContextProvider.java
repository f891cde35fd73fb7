/*
 * Dagger factory that yields the application Context: get() fetches the Application from its
 * provider and passes it with the module to the static provideContext, which calls the module's
 * provideAppContext and can also be used without a factory instance.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;

public final class ApplicationContextProvider implements Factory {
    public final AppModule module;
    public final DependencyProvider application;

    public ApplicationContextProvider(AppModule appComponent, DependencyProvider provider) {
        this.module = appComponent;
        this.application = provider;
    }

    public static ApplicationContextProvider create(AppModule appComponent, DependencyProvider provider) {
        return new ApplicationContextProvider(appComponent, provider);
    }

    @Override
    public Context get() {
        // The cast assumes the provider yields an Application; any other object fails here with a
        // ClassCastException.
        return provideContext(this.module, (Application) this.application.get());
    }

    public static Context provideContext(AppModule appComponent, Application application) {
        return Preconditions.checkNotNullFromProvides(appComponent.provideAppContext(application));
    }
}
