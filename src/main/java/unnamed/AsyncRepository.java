package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions seen from Java: the last parameter is the continuation.
 */
public interface AsyncRepository {
    Object search(List items, String key, int number, boolean flag, String extra, Continuation continuation);

    Object update(int number, boolean flag, LocationFilter locationFilter, Continuation continuation);

    Object delete(String key, Continuation continuation);

    Object refresh(int number, boolean flag, LocationFilter locationFilter, Continuation continuation);

    Object load(int number, LocationFilter locationFilter, Continuation continuation);

    Object save(String key, List items, boolean flag,
                Continuation continuation);
}
