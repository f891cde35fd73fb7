/*
 * Contract for a single data load: loadData reports its outcome through DataCallback, and cleanup
 * and cancel let the caller release or stop the load.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import androidx.annotation.NonNull;

public interface DataFetcher {
    void cleanup();

    void cancel();

    @NonNull
    Class<Object> getDataClass();

    @NonNull
    DataSource getDataSource();

    void loadData(Priority p0, DataCallback p1);

    interface DataCallback {
        void onDataReady(Object p0);

        void onLoadFailed(Exception p0);
    }
}
