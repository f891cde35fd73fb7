package unnamed;

/** kotlinx.coroutines' MainCoroutineDispatcher under the name the dispatcher classes extend. */
public abstract class BaseEntity extends kotlinx.coroutines.MainCoroutineDispatcher {
}
