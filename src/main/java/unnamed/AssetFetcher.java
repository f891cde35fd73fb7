/*
 * Opens a named asset for a data fetch and reports it through the callback, leaving the opening
 * and closing of the asset to subclasses. loadData stores the opened object in data before handing
 * it to onDataReady, so cleanup can close it later; a failed open goes to onLoadFailed and leaves
 * data as it was.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

public abstract class AssetFetcher implements DataFetcher {
    /**
     * Last object opened by loadData; null until a load succeeds, and cleanup skips closing while
     * it is null.
     */
    public Object data;
    public final AssetManager assetManager;
    public final String assetPath;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(final Priority priority, final DataFetcher.DataCallback callback) {
        try {
            Object result = this.openData(this.assetManager, this.assetPath);
            this.data = result;
            callback.onDataReady(result);
        } catch (IOException e) {
            // The isLoggable result is discarded, so nothing is actually logged here.
            Log.isLoggable("AssetPathFetcher", 3);
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        Object data = this.data;
        if (data == null) {
            return;
        }
        // Close errors are swallowed, so cleanup itself never throws an IOException.
        try {
            this.closeResource(data);
        } catch (IOException ex) {
        }
    }

    @Override
    public void cancel() {
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @NonNull
    @Override
    public abstract Class getDataClass();

    public abstract void closeResource(final Object p0) throws IOException;

    public abstract Object openData(final AssetManager p0, final String p1) throws IOException;
}
