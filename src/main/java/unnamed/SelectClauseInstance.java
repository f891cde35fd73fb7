package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Operations a select clause uses on the select it belongs to.
 */
public interface SelectClauseInstance {
    void disposeOnSelect(DisposeHandle disposeHandle);

    CoroutineContext getContext();

    void resumeSelectWith(Object obj);

    boolean trySelect(Object obj, Object obj2);
}
