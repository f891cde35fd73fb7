package unnamed;

import jp.co.valvilio.beauty.android.common.App;

public final class AppServiceFactory implements Provider2 {
  public final AppComponent componentProvider;

  public final Provider appProvider;

  public AppServiceFactory(AppComponent componentProvider, Provider appProvider) {
    this.componentProvider = componentProvider;
    this.appProvider = appProvider;
  }

  public static AppServiceFactory create(AppComponent componentProvider,
      Provider appProvider) {
    return new AppServiceFactory(componentProvider, appProvider);
  }

  public static IamManager provideInstance(AppComponent componentProvider, App app) {
    // A null manager from the component is rejected instead of being returned.
    return (IamManager) Preconditions.checkNotNull(componentProvider.provideInAppMessageManager(app));
  }

  @Override
  public IamManager get() {
    // The App is fetched from its provider on every get; nothing is cached here.
    return provideInstance(componentProvider, (App) appProvider.get());
  }
}
