/*
 * Supplies view-layer dependencies: a linear layout manager built on the app, a tag list adapter,
 * and two repositories built from the service locator. These, with the data, browsing and tracking
 * dependencies, go into a ViewModelFactory. Each call builds a new instance, and nothing is cached
 * here.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

public class ViewModelModule2 {

    public LinearLayoutManager provideLinearLayoutManager(App app) {
        // Built on the App instance rather than an activity.
        return new LinearLayoutManager(app);
    }

    public TagListAdapter2 provideTagListAdapter() {
        return new TagListAdapter2();
    }

    /**
     * Given the same service locator as the railway repository.
     */
    public MenuFilterRepository provideMenuFilterRepository(ServiceLocator serviceLocator) {
        return new MenuFilterRepository(serviceLocator);
    }

    public RailwayRepository provideRailwayRepository(ServiceLocator serviceLocator) {
        return new RailwayRepository(serviceLocator);
    }

    /**
     * All eight arguments go to the factory unchanged and in the same order. The search flag is
     * fixed when the factory is made.
     */
    public ViewModelProvider.Factory vmfactory(ViewModelDependency dependency,
                                               RailwayRepository railwayRepository,
                                               DataRepository repository,
                                               boolean isPersonalDataUsingInSearchEnabled,
                                               App app,
                                               TrackingManager trackingManager,
                                               BrowsingRepository browsingRepository,
                                               MenuFilterRepository menuFilterRepository) {
        return new ViewModelFactory(
                dependency,
                railwayRepository,
                repository,
                isPersonalDataUsingInSearchEnabled,
                app,
                trackingManager,
                browsingRepository,
                menuFilterRepository);
    }
}
