package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Injects a fragment that is not a BaseFragment (the settings screen) the same way
 * FragmentInjector.inject does.
 */
public final class FragmentInjection {

    private FragmentInjection() {
    }

    public static void inject(Fragment fragment) {
        FragmentInjector.inject(fragment);
    }
}
