/*
 * Static bridge that asks the given module for a view-model factory. The factory is built from the
 * search, railway, menu, browsing and menu-filter repositories, the app, the tracking manager and
 * the debug flag. The result is returned only after a not-null check.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public abstract class ViewModelFactories3 implements ValueSupplier<ViewModelProvider.Factory> {
  public static ViewModelProvider.Factory createViewModelFactory(
      ViewModelModule2 instance,
      SearchRepository searchRepository,
      RailwayRepository railwayRepository,
      MenuRepository menuRepository,
      boolean isDebugBuild,
      App app,
      TrackingManager trackingManager,
      BrowsingRepository browsingRepository,
      MenuFilterRepository menuFilterRepository) {
    // Throws if the module returns null instead of passing null on to whoever asked for the
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.createViewModelFactory(searchRepository, railwayRepository, menuRepository, isDebugBuild, app, trackingManager, browsingRepository, menuFilterRepository));
  }
}
