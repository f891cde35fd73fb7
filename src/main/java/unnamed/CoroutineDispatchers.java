package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Coroutine dispatchers utility provides preferred dispatchers.
 */
public abstract class CoroutineDispatchers {

    /** Default dispatcher, backed by the IO dispatcher */
    public static final CoroutineDispatcher getDefaultDispatcher() {
        // Returns IO rather than Dispatchers.Default, so work runs on the IO thread pool.
        return Dispatchers.getIO();
    }

}
