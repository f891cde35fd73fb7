package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Dispatches a member injection for an activity or fragment to the graph that built it. The static
 * inject(Fragment) finds the injector of the nearest parent fragment, activity or application that
 * has one.
 */
public class FragmentInjector implements ValueSink {

    private final ValueSink membersInjector;

    public FragmentInjector(ValueSink membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public void accept(Object value) {
        membersInjector.accept(value);
    }

    public static void inject(Fragment fragment) {
        HasAndroidInjector hasInjector = null;
        Fragment parent = fragment.getParentFragment();
        while (parent != null && hasInjector == null) {
            if (parent instanceof HasAndroidInjector) {
                hasInjector = (HasAndroidInjector) parent;
            }
            parent = parent.getParentFragment();
        }
        if (hasInjector == null) {
            Activity activity = fragment.getActivity();
            if (activity instanceof HasAndroidInjector) {
                hasInjector = (HasAndroidInjector) activity;
            } else if (activity != null && activity.getApplication() instanceof HasAndroidInjector) {
                hasInjector = (HasAndroidInjector) activity.getApplication();
            }
        }
        if (hasInjector == null) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getName());
        }
        hasInjector.androidInjector().accept(fragment);
    }
}
