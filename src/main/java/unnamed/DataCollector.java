package unnamed;

import kotlin.coroutines.Continuation;

public interface DataCollector {
    /**
     * Takes a Kotlin Continuation, so the result may arrive through it rather than the return
     * value.
     */
    Object collect(ValueCollector collector, Continuation continuation);
}
