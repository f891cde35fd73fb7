/*
 * Supplies an Integer by taking a PreferenceProvider from the dependency provider and passing it
 * to the module's provideLaunchMode. get casts the provider's result, so it throws
 * ClassCastException if that object is not a PreferenceProvider. create and provideCount are
 * static entry points to the same path.
 */
package unnamed;

public final class IntProviderFactory implements ValueSupplier<Integer> {
    public final AppModule module;
    public final DependencyProvider argumentProvider;

    public IntProviderFactory(AppModule module,  DependencyProvider argumentProvider) {
        this.module = module;
        this.argumentProvider = argumentProvider;
    }

    @Override
    public Integer get() {
        return provideCount(
                module, (PreferenceProvider) argumentProvider.get());
    }

    public static IntProviderFactory create(
            AppModule module,  DependencyProvider argumentProvider) {
        return new IntProviderFactory(module, argumentProvider);
    }

    public static int provideCount(
            AppModule instance, PreferenceProvider implementation) {
        return instance.provideLaunchMode(implementation);
    }
}
