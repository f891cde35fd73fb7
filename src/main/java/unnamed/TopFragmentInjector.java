/*
 * Static setters that write injected objects straight into TopFragment fields, overwriting any
 * value already there.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.top.tabs.TopFragment;

public abstract class TopFragmentInjector {
    public static void injectTabNavigator(TopFragment topFragment, FragmentInjector injector) {
        topFragment.tabNavigator = injector;
    }

    public static void injectPageAdapter(TopFragment topFragment, SchedulerProvider schedulerProvider) {
        topFragment.pageAdapter = schedulerProvider;
    }
}
