/*
 * Supplies a RatingPromptManager built by AppModule.provideLocalPreferences from the value of a
 * PreferenceProvider supplier.
 */
package unnamed;

public final class ModuleProvider implements ValueSupplier {
   public final AppModule module;
   public final DependencyProvider provider;

   public ModuleProvider(AppModule module, DependencyProvider provider) {
      this.module = module;
      this.provider = provider;
   }

   public static ModuleProvider create(AppModule module, DependencyProvider provider) {
      return new ModuleProvider(module, provider);
   }

   public static RatingPromptManager provide(AppModule module, PreferenceProvider preferenceProvider) {
      return Preconditions.checkNotNull(module.provideLocalPreferences(preferenceProvider));
   }

   @Override
   public RatingPromptManager get() {
      // There is no caching: every call asks provider for a value again and calls the module
      // again.
      return provide(this.module, (PreferenceProvider)this.provider.get());
   }
}
