/*
 * Plugs File models into a model-loader pipeline. The factory creates the loader, the loader
 * accepts every File and returns LoadData keyed by that file, and the fetcher reads the whole file
 * into a ByteBuffer and hands the buffer or the IOException to the callback.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class FileByteBufferLoader implements ModelLoader {
    @Override
    public LoadData buildLoadData(Object model, int width, int height, Options options) {
        // A model that is not a File throws ClassCastException here; handles does the same cast.
        return buildLoadDataForFile((File) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return handlesFile((File) model);
    }

    public LoadData buildLoadDataForFile(File file, int i, int i2, Options options2) {
        // The File itself, wrapped in ObjectKey, identifies this load, and a new fetcher is made
        // for each request.
        return new LoadData(new ObjectKey(file), new ByteBufferFetcher(file));
    }

    public boolean handlesFile(File file) {
        // Every File is accepted; nothing here checks that it exists or can be read.
        return true;
    }

    public static final class ByteBufferFetcher implements PrecomputedFutureChecker {
        public final File file;

        public ByteBufferFetcher(File file2) {
            this.file = file2;
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void loadData(LoadPriority priority, DataCallback dataCallback) {
            // The read runs on the calling thread inside loadData, so cancel and cleanup have no
            // pending work or open resource to deal with.
            try {
                dataCallback.onDataReady(FileUtils2.readByteBuffer(this.file));
            } catch (IOException e) {
                Log.isLoggable("ByteBufferFileLoader", 3);
                // The error goes to the callback instead of being thrown, so callers learn of it
                // only through onLoadFailed.
                dataCallback.onLoadFailed(e);
            }
        }

        @Override
        public void cancel() {
        }

        @Override // unnamed.PrecomputedFutureChecker
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override // unnamed.PrecomputedFutureChecker
        public DataSourceType getDataSource() {
            // The bytes come from the local file system, hence LOCAL.
            return DataSourceType.LOCAL;
        }
    }

    public static class ByteBufferFileLoaderFactory implements LoaderFactory {
        @Override
        public ModelLoader create(LoaderRegistry multiModelLoaderFactory) {
            // The registry argument is not used; each call returns a new loader, which holds no
            // state.
            return new FileByteBufferLoader();
        }
    }
}
