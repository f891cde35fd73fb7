package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * find returns a one-shot Single; observe and observeAll return Flowable streams.
 */
public interface LocalStore {
    Flowable observe(String key);

    Single find(String key);

    void insertAll(List items);

    void clear();

    Flowable observeAll(String key);
}
