/*
 * Provider-style factory: each get() asks the context provider for a Context and passes it to the
 * module's providePreferenceDataSource. Dagger's null check throws NullPointerException if the
 * module returns null.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements ValueSupplier {
    public final AppModule module;

    public final DependencyProvider contextProvider;

    public ContextServiceFactory(AppModule module, DependencyProvider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PreferenceProvider get() {
        // The provider's value is cast to Context; a value of another type throws
        // ClassCastException.
        return provideService(module, (Context) contextProvider.get());
    }

    public static ContextServiceFactory create(AppModule module,
                                               DependencyProvider contextProvider) {
        return new ContextServiceFactory(module, contextProvider);
    }

    public static PreferenceProvider provideService(AppModule instance, Context context) {
        return (PreferenceProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePreferenceDataSource(context));
    }
}
