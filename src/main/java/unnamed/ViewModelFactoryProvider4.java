/*
 * Creates a ViewModelProvider.Factory by passing all six arguments, in order, to a new
 * ViewModelFactory5. Each call builds a new factory and nothing is cached, so a caller that wants
 * one shared factory must keep it.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import jp.co.valvilio.beauty.android.common.App;

public class ViewModelFactoryProvider4 {

    public ViewModelProvider.Factory createFactory(SearchRepository searchRepository,
                                            LocalRepository listener, boolean b,
                                            App app, AppLinkHandler appLinkHandler,
                                            AuthSessionHelper authSessionHelper) {
        return new ViewModelFactory5(searchRepository, listener, b, app, appLinkHandler, authSessionHelper);
    }
}
