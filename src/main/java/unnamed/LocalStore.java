package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * getByKey returns a one-shot Single; observeByKey and observeByQuery return Flowable streams.
 */
public interface LocalStore {
    Flowable<String> observeByKey(String key);

    Single<ItemInfo> getByKey(String key);

    void saveAll(List<ItemInfo> items);

    void clear();

    Flowable<List<ItemInfo>> observeByQuery(String key);
}
