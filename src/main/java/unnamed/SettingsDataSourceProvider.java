/*
 * Supplies a SettingsDataSource from AppModule.provideSettingsDataSource, using a
 * PreferenceProvider taken from the held provider on each get(). The result is checked by
 * checkNotNullFromProvides, and create does the same as calling the constructor.
 */
package unnamed;

public final class SettingsDataSourceProvider implements ValueSupplier<SettingsDataSource> {
  public final AppModule module;

  public final DependencyProvider<PreferenceProvider> settingsStorageProvider;

  public SettingsDataSourceProvider(AppModule module, DependencyProvider<PreferenceProvider> settingsStorageProvider) {
    this.module = module;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  public static SettingsDataSourceProvider create(AppModule module, DependencyProvider<PreferenceProvider> settingsStorageProvider) {
    return new SettingsDataSourceProvider(module, settingsStorageProvider);
  }

  public static SettingsDataSource provideInstance(AppModule module, PreferenceProvider settingsStorage) {
    return ProvisionChecks.checkNotNullFromProvides(module.provideSettingsDataSource(settingsStorage));
  }

  @Override
  public SettingsDataSource get() {
    return provideInstance(module, settingsStorageProvider.get());
  }
}
