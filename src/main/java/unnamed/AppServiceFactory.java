/*
 * Builds an IamManager on each get(): the App from appProvider goes with the stored AppModule to
 * provideInstance, which returns the module's provideInAppMessageManager result through
 * Preconditions.checkNotNull.
 */
package unnamed;

import javax.inject.Provider;
import jp.co.valvilio.beauty.android.common.App;

public final class AppServiceFactory implements Provider2 {
  public final AppModule componentProvider;

  public final Provider appProvider;

  public AppServiceFactory(AppModule componentProvider, Provider appProvider) {
    this.componentProvider = componentProvider;
    this.appProvider = appProvider;
  }

  public static AppServiceFactory create(AppModule componentProvider,
      Provider appProvider) {
    return new AppServiceFactory(componentProvider, appProvider);
  }

  public static IamManager provideInstance(AppModule componentProvider, App app) {
    return Preconditions.checkNotNull(componentProvider.provideInAppMessageManager(app));
  }

  @Override
  public IamManager get() {
    // The cast throws ClassCastException if appProvider yields anything other than an App.
    return provideInstance(componentProvider, (App) appProvider.get());
  }
}
