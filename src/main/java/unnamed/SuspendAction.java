package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {

    Object invoke(Continuation continuation);

    interface Factory {

        /**
         * Builds one action from the given data, options and loader.
         */
        SuspendAction create(Object data, LoadOptions options, coil.b loader);
    }
}
