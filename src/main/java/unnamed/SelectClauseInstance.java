/*
 * Declares what a select clause needs: a dispose handle, the coroutine context, resuming and
 * trying selection.
 */
package unnamed;
import kotlinx.coroutines.DisposableHandle;

import kotlin.coroutines.CoroutineContext;

public interface SelectClauseInstance {
    void disposeOnSelect(DisposableHandle disposeHandle);

    CoroutineContext getContext();

    void resumeSelectWith(Object obj);

    boolean trySelect(Object obj, Object obj2);
}
