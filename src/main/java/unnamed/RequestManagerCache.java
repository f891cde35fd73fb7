/*
 * Hands out BaseRequestManagers keyed by Lifecycle. A new one is built through the supplied
 * factory, given a listener registry on that lifecycle and a collector over the child
 * FragmentManager, and started only if the parent is visible. A destroy listener registered at
 * creation removes the map entry. The collector walks a fragment tree and gathers the managers
 * already in this cache. Every lookup asserts the main thread; the map is a plain HashMap.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Caches request managers per {@link Lifecycle} and drops each one when its lifecycle is destroyed.
 */
public final class RequestManagerCache {
    /**
     * Entries leave only through the onDestroy listener added in getOrCreateRequestManager.
     */
    public final Map<Lifecycle, BaseRequestManager> requestManagersByLifecycle = new HashMap<>();
    public final RequestManagerProvider.RequestManagerFactory requestManagerFactory;

    public RequestManagerCache(RequestManagerProvider.RequestManagerFactory requestManagerFactory) {
        this.requestManagerFactory = requestManagerFactory;
    }

    public BaseRequestManager getExistingRequestManager(Lifecycle lifecycle) {
        BitmapUtils.assertMainThread();
        return requestManagersByLifecycle.get(lifecycle);
    }

    public BaseRequestManager getOrCreateRequestManager(
            Context context,
            Glide glide,
            Lifecycle lifecycle,
            FragmentManager childFragmentManager,
            boolean isParentVisible) {
        BitmapUtils.assertMainThread();
        // A cached manager is returned as is, and childFragmentManager and isParentVisible are
        // then ignored.
        BaseRequestManager result = getExistingRequestManager(lifecycle);
        if (result == null) {
            final LifecycleListenerRegistry lifecycleListenerRegistry = new LifecycleListenerRegistry(lifecycle);
            result =
                    requestManagerFactory.build(
                            glide, lifecycleListenerRegistry, new FragmentDescendantCollector(childFragmentManager), context);
            requestManagersByLifecycle.put(lifecycle, result);
            // The listener removes exactly this lifecycle's entry; start and stop are ignored
            // here.
            lifecycleListenerRegistry.addListener(
                    new LifecycleListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onStop() {
                        }

                        @Override
                        public void onDestroy() {
                            requestManagersByLifecycle.remove(lifecycle);
                        }
                    });
            // When the parent is not visible, the new manager is returned without being started.
            if (isParentVisible) {
                result.onStart();
            }
        }
        return result;
    }

    /**
     * Collects the cached request managers of every fragment below a FragmentManager, depth first.
     */
    public final class FragmentDescendantCollector implements DescendantsProvider {
        public final FragmentManager fragmentManager;

        public FragmentDescendantCollector(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /**
         * Recurses into each fragment's children before checking the fragment itself, so a
         * fragment with no cached manager still has its children searched. Example: fragment A
         * holding child B, both cached, yields {A, B}.
         */
        public final void addDescendants(
                FragmentManager fragmentManager, Set<BaseRequestManager> descendants) {
            List<Fragment> fragments = fragmentManager.getFragments();
            for (int i = 0, size = fragments.size(); i < size; i++) {
                Fragment fragment = fragments.get(i);
                addDescendants(fragment.getChildFragmentManager(), descendants);

                BaseRequestManager descendant =
                        getExistingRequestManager(fragment.getLifecycle());
                if (descendant != null) {
                    descendants.add(descendant);
                }
            }
        }

        @Override
        public Set<BaseRequestManager> getDescendants() {
            // Builds a new set on each call from the manager given at construction, so it reflects
            // the fragments present at that moment.
            Set<BaseRequestManager> result = new HashSet<>();
            addDescendants(fragmentManager, result);
            return result;
        }
    }
}
