/*
 * A stateless FlowCollector singleton whose emit ignores the value and returns Unit at once,
 * without suspending.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationMarker implements FlowCollector {
   public static final ContinuationMarker INSTANCE = new ContinuationMarker();

   @Override
   public Object emit(Object value, Continuation $completion) {
      return Unit.INSTANCE;
   }
}
