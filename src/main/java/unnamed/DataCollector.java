/*
 * Declares a collect call that takes a FlowCollector and a Continuation and returns an Object, in
 * coroutine calling style.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface DataCollector {
    Object collect(FlowCollector collector, Continuation continuation);
}
