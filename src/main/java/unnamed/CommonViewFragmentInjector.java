/*
 * Static helpers that each write one dependency straight into a field of a CommonViewFragment,
 * with no null check and no other side effect.
 */
package unnamed;

import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment;

public abstract class CommonViewFragmentInjector {
    /**
     * The session manager is stored in the fragment's authManager field.
     */
    public static void injectSessionManager(CommonViewFragment instance, SessionManager2 sessionManager) {
        instance.authManager = sessionManager;
    }

    public static void injectBrowsingRepository(CommonViewFragment instance, BrowsingRepository browsingRepository) {
        instance.browsingRepository = browsingRepository;
    }

    public static void injectPitariViewModel(CommonViewFragment instance, PitariViewModel pitariViewModel) {
        instance.pitariViewModel = pitariViewModel;
    }

    public static void injectSchedulerProvider(CommonViewFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }
}
