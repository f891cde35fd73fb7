package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Injects a fragment the same way FragmentInjector.inject does.
 */
public final class FragmentInjector2 {

    private FragmentInjector2() {
    }

    public static void inject(Fragment fragment) {
        FragmentInjector.inject(fragment);
    }
}
