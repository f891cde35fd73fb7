/*
 * Picks the main dispatcher once, when the class loads. The static block asks ServiceLoader for
 * every PrioritizedService on the class path and keeps the one with the highest load priority.
 * ServiceLogger then builds a dispatcher from that service and the full list. If nothing is found,
 * no dispatcher comes back, or loading throws, createMissingDispatcher is called and
 * mainDispatcher is left null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

/**
 * A helper to load the best prioritized service implementation out of available on classpath.
 */
public final class PriorityServiceLoader {
    public static final PriorityServiceLoader instance = new PriorityServiceLoader();

    public static final BaseEntity mainDispatcher;

    static {
        // The result of this call is not used.
        NativeStringOps.toBooleanOr("kotlinx.coroutines.fast.service.loader", true);
        // instance is declared above this block, so it is already set when this line runs; moving
        // the block ahead of it would call through null.
        mainDispatcher = instance.loadMainDispatcher();
    }

    public final BaseEntity loadMainDispatcher() {
        try {
            List<PrioritizedService> lst = SequencesKt.toList(
                SequencesKt.asSequence(
                    ServiceLoader
                        .load(PrioritizedService.class, PrioritizedService.class.getClassLoader())
                        .iterator()
                )
            );
            Object maxBy = null;
            final Iterator<PrioritizedService> iterator = lst.iterator();
            if (!iterator.hasNext()) {
                maxBy = null;
            } else {
                Object e = iterator.next();
                // Hand-written max-by: only a strictly larger priority replaces the current pick,
                // so ties keep the earliest one. With priorities 1, 5, 5, the first 5 wins.
                if (iterator.hasNext()) {
                    int selectorValue = ((PrioritizedService) e).getLoadPriority();
                    do {
                        Object e2 = iterator.next();
                        int v = ((PrioritizedService) e2).getLoadPriority();
                        if (selectorValue < v) {
                            e = e2;
                            selectorValue = v;
                        }
                    } while (iterator.hasNext());
                }
                maxBy = e;
            }
            final PrioritizedService dispatcherService = (PrioritizedService) maxBy;
            if (dispatcherService != null) {
                final BaseEntity dispatcher = ServiceLogger.createDispatcher(dispatcherService, lst);
                if (dispatcher != null) return dispatcher;
            }
            ServiceLogger.createMissingDispatcher(null, null, 3, null);
        } catch (Throwable e) {
            ServiceLogger.createMissingDispatcher(e, null, 2, null);
        }
        return null;
    }
}
