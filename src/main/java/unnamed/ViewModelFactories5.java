/*
 * Obtains the web view ViewModel factory from the reservation module, and
 * Preconditions.checkNotNull fails if the module returns null.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public abstract class ViewModelFactories5 implements ValueSupplier {

    public static ViewModelProvider.Factory createViewModelFactory(ReservationViewModelModule reservationViewModelModule, ViewModelOwner viewModelOwner, AppLinkHandler appLinkHandler, AuthSessionHelper authSessionHelper) {
        return Preconditions.checkNotNull(reservationViewModelModule.provideWebViewViewModelFactory(viewModelOwner, appLinkHandler, authSessionHelper));
    }
}
