/*
 * Finds the KeyedValueProvider for a class and key by a depth-first search over ComponentContainer
 * objects. It checks each component's modules in order, then that component's parents, then the
 * next component, and the first non-null match wins. findProvider only forwards to the recursive
 * search.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ProviderFinder {
    @Nullable
    public static final KeyedValueProvider findProvider(@NotNull List<ComponentContainer> components, @NotNull Class instanceClass, @NotNull final String key) {
        return findProviderInComponents(components, instanceClass, key);
    }

    // Looks in each component's own modules first, then recursively in its parent components.
    @Nullable
    public static final KeyedValueProvider findProviderInComponents(@NotNull List<ComponentContainer> components, @NotNull Class instanceClass, @NotNull final String key) {
        Iterator<ComponentContainer> componentIterator = components.iterator();
        KeyedValueProvider parentProvider;
        do {
            // An empty list, or one whose components and parents all miss, ends here with null.
            if (!componentIterator.hasNext()) {
                return null;
            }
            ComponentContainer element = componentIterator.next();
            KeyedValueProvider provider = null;
            Iterator<Module> moduleIterator = element.getModules$core_release().iterator();
            while (moduleIterator.hasNext()) {
                KeyedValueProvider candidate = moduleIterator.next().get(instanceClass, key);
                if (candidate != null) {
                    provider = candidate;
                    break;
                }
            }
            if (provider != null) {
                return provider;
            }
            // If the parent search also misses, the loop moves on to the next sibling. For the
            // list [A, B], where only A's parent has a match, that match is returned before B is
            // looked at.
            parentProvider = findProviderInComponents(element.getParentComponents$core_release(), instanceClass, key);
        } while (parentProvider == null);
        return parentProvider;
    }
}
