/*
 * Looks for a disk-cached file under any of the helper's cache keys and starts loading it with the
 * first model loader able to handle it. startNext walks the keys in order, building a DataCacheKey
 * from each key and the helper's signature, until the disk cache returns a file that still has
 * model loaders to try. It then tries those loaders in order until one builds load data whose data
 * class has a load path, and starts that fetcher with itself as the callback. Fetch results go to
 * the callback tagged as data disk cache, with the source key of the file found.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * Generates {@link ModelLoader.LoadData} for data cached on disk under the given cache keys.
 */
public class DataCacheGenerator implements DataFetcher.DataCallback<Object>, DataFetcherGenerator {
    public final List<Digestible> cacheKeys;
    public final DecodeHelper helper;
    public final DataFetcherGenerator.FetcherReadyCallback callback;

    /**
     * Starts at -1 so the first increment in startNext selects key 0.
     */
    public int sourceIndex = -1;
    public Digestible sourceKey;

    public List<ModelLoader<File, ?>> modelLoaders;
    /**
     * Index of the next loader to try; it persists across startNext calls, so a later call resumes
     * after the last loader tried.
     */
    public int modelLoaderIndex;

    /**
     * Volatile so that cancel, possibly on another thread, sees the latest value startNext wrote.
     */
    public volatile ModelLoader.LoadData<?> loadData;

    public File cacheFile;

    public DataCacheGenerator(List<Digestible> cacheKeys, DecodeHelper helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    public DataCacheGenerator(DecodeHelper helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    @Override
    public boolean startNext() {
        Logger5.logMessage("DataCacheGenerator.startNext");

        try {
            // Loops while no key has yielded loaders yet or the current file's loaders are used
            // up. A key with no cache file leaves modelLoaders as it was, and the loop moves on to
            // the next key.
            while (modelLoaders == null || !hasMoreModelLoaders()) {
                sourceIndex++;
                // Once every key is tried it returns false, and later calls keep returning false
                // because sourceIndex only grows.
                if (sourceIndex >= cacheKeys.size()) {
                    return false;
                }

                Digestible sourceId = cacheKeys.get(sourceIndex);
                Digestible originalKey = new DataCacheKey(sourceId, helper.getSignature());
                cacheFile = helper.getDiskCache().get(originalKey);
                if (cacheFile != null) {
                  this.sourceKey = sourceId;
                  modelLoaders = helper.getModelLoaders(cacheFile);
                  modelLoaderIndex = 0;
                }
            }

            loadData = null;
            boolean started = false;
            while (!started && hasMoreModelLoaders()) {
                ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
                loadData =
                        modelLoader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(),
                                helper.getOptions());
                // A loader may return null or a fetcher whose data class cannot be decoded; both
                // are skipped and the next loader is tried.
                if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                    started = true;
                    loadData.fetcher.loadData(helper.getPriority(), this);
                }
            }
            // False here means this file's loaders all failed; since modelLoaderIndex now equals
            // the size, the next call advances to the next key.
            return started;
        } finally {
            Logger5.flush();
        }
    }

    private boolean hasMoreModelLoaders() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        // Copied to a local so a write between the null check and the call cannot leave a null to
        // dereference.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // sourceKey is passed both as the source key and as the attempted key.
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSourceType.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSourceType.DATA_DISK_CACHE);
    }

}
