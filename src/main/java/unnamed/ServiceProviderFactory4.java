/*
 * Lets Dagger obtain an AssetReader: each get() takes a Context from the provider and asks
 * AppModule for the reader.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import android.content.Context;

public final class ServiceProviderFactory4 implements Factory {
    public final AppModule module;

    public final Provider contextProvider;

    public ServiceProviderFactory4(AppModule module, Provider contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AssetReader get() {
        // The provider's value is cast to Context; a value of any other type throws
        // ClassCastException.
        return provideService(module, (Context) contextProvider.get());
    }

    public static ServiceProviderFactory4 create(AppModule module,
            Provider contextProvider) {
        return new ServiceProviderFactory4(module, contextProvider);
    }

    /**
     * Static, so the same module call can be made without a factory instance.
     */
    public static AssetReader provideService(AppModule instance, Context context) {
        // The module's result passes through checkNotNullFromProvides before the cast.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAssetReader(context));
    }
}
