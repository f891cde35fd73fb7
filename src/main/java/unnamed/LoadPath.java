/*
 * Decodes data into a transcoded resource by trying a list of decode paths in order until one
 * produces a result. load borrows an exception list from a pool for the attempt and always hands
 * it back. tryDecodePaths collects each path's LoadException in that list, so a total failure can
 * report every cause.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.data.DataRewinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final String failureMessage;
    public final Pools.Pool<List<Throwable>> pool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> pool) {
        this.dataClass = dataClass;
        this.pool = pool;
        this.decodePaths = (List) ObjectUtils.requireNonNull(decodePaths);
        // For InputStream, Bitmap and BitmapDrawable classes this reads "Failed
        // LoadPath{InputStream->Bitmap->BitmapDrawable}".
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public Resource<Transcode> load(DataRewinder<Data> rewinder, Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback) throws LoadException {
        List list = (List) ObjectUtils.checkNotNull(this.pool.acquire());
        try {
            return this.tryDecodePaths(rewinder, options, width, height, decodeCallback, list);
        } finally {
            // Runs in finally, so the list goes back to the pool whether decoding succeeds or
            // throws.
            this.pool.release(list);
        }
    }

    public final Resource<Transcode> tryDecodePaths(DataRewinder<Data> rewinder, Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> decodeCallback, List<Throwable> exceptions) throws LoadException {
        int size = this.decodePaths.size();
        Resource<Transcode> result = null;
        // If the first path throws, the second returns null and the third returns a resource, the
        // third's result is returned and the list holds one exception. A null return counts as
        // failure without a recorded cause, and exceptions other than LoadException propagate at
        // once.
        for (int index = 0; index < size; ++index) {
            DecodePath<Data, ResourceType, Transcode> decodePath = this.decodePaths.get(index);
            try {
                result = decodePath.decode(rewinder, width, height, options, decodeCallback);
            } catch (LoadException ex) {
                exceptions.add(ex);
            }
            if (result != null) {
                break;
            }
        }
        if (result == null) {
            // The causes are copied because the pooled list goes back to the pool after this
            // throws; with no decode paths the exception carries no causes.
            throw new LoadException(this.failureMessage, new ArrayList<Throwable>(exceptions));
        }
        return result;
    }

    public Class<Data> getDataClass() {
        return this.dataClass;
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + Arrays.toString(this.decodePaths.toArray()) + '}';
    }
}
