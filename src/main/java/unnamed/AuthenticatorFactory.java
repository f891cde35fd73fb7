/*
 * Supplies an OkHttp Authenticator on demand: get() takes the App from the provider and asks the
 * module to build the authenticator from it. The static method passes the module's result through
 * ProvisionChecks.checkNotNull before returning it.
 */
package unnamed;

import jp.co.valvilio.beauty.android.common.App;

import okhttp3.Authenticator;

public final class AuthenticatorFactory implements ValueSupplier<Authenticator> {
  public final NetworkModule module;
  public final DependencyProvider appProvider;

  public AuthenticatorFactory(NetworkModule module, DependencyProvider appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static AuthenticatorFactory create(NetworkModule module, DependencyProvider appProvider) {
    return new AuthenticatorFactory(module, appProvider);
  }

  public static Authenticator provideAuthenticator(NetworkModule module, App app) {
    return ProvisionChecks.checkNotNull(module.authenticator(app));
  }

  @Override
  public Authenticator get() {
    // The provider's value is cast to App, so a provider yielding anything else fails here with a
    // ClassCastException.
    return provideAuthenticator(module, (App) appProvider.get());
  }
}
