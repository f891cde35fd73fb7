/*
 * Supplies a CookieManager from the ServiceModule given at construction; every get asks the module
 * again, so this class caches nothing itself.
 */
package unnamed;

import android.webkit.CookieManager;

public final class CookieManagerProvider implements ValueSupplier<CookieManager> {
  public final ServiceModule dependencies;

  public CookieManagerProvider(ServiceModule dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(dependencies);
  }

  public static CookieManagerProvider create(ServiceModule dependencies) {
    return new CookieManagerProvider(dependencies);
  }

  /**
   * Static path used by get; the module's result passes through checkNotNull before it is
   * returned.
   */
  public static CookieManager provideCookieManager(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.createCookieManager());
  }
}
