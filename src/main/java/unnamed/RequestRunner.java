package unnamed;

import kotlin.coroutines.Continuation;

public interface RequestRunner {

    /**
     * A Continuation parameter with an Object result, so callers must invoke it from Kotlin
     * coroutine code.
     */
    Object run(Continuation continuation);

    interface Factory {
        RequestRunner create(SourceSpec sourceSpec, ConverterContext converter, coil.b coil);
    }
}
