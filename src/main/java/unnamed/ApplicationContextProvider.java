package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Factory for the application Context. Each get() resolves the Application again and asks the
 * module for the context.
 */
public final class ApplicationContextProvider implements Factory {
    public final AppComponent module;
    public final DependencyProvider application;

    public ApplicationContextProvider(AppComponent appComponent, DependencyProvider provider) {
        this.module = appComponent;
        this.application = provider;
    }

    public static ApplicationContextProvider create(AppComponent appComponent, DependencyProvider provider) {
        return new ApplicationContextProvider(appComponent, provider);
    }

    @Override
    public Context get() {
        return provideContext(this.module, (Application) this.application.get());
    }

    /**
     * Throws if the module returns null, so a null Context is never handed out.
     */
    public static Context provideContext(AppComponent appComponent, Application application) {
        return (Context) Preconditions.checkNotNullFromProvides(appComponent.provideAppContext(application));
    }
}
