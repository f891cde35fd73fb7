/*
 * Supplies a ViewModelProvider.Factory by handing the repository, scheduler provider, app-link
 * handler and auth session helper to the provider's createFactory, then passing the result through
 * ProvisionChecks.checkNotNull.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public abstract class ProvideViewModelFactory implements ValueSupplier {

	public static ViewModelProvider.Factory createViewModelFactory(
		final HomeViewModelFactoryProvider instance,
		final BrowsingRepository repository,
		final SchedulerProvider schedulerProvider,
		final AppLinkHandler appLinkHandler,
		final AuthSessionHelper authSessionHelper
	) {
		return ProvisionChecks.checkNotNull(instance.createFactory(repository, schedulerProvider, appLinkHandler, authSessionHelper));
	}
}
