/*
 * Builds ImageSource instances. Two methods wrap a BufferSource2 in a SnapshotSource whose
 * directory comes from AppDirectories.safeCacheDir, one builds a FileImageSource, and another
 * fills defaults from a bit mask before calling it.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;

public abstract class CacheFactory {

    public static final File cacheFile(Context context) {
        return AppDirectories.safeCacheDir(context);
    }

    public static final File dataFile(Context context) {
        return AppDirectories.safeCacheDir(context);
    }

    public static final ImageSource createStore(BufferSource2 context, Context data) {
        // The lambda defers the directory lookup until SnapshotSource calls it, and it captures
        // the Context until then.
        return new SnapshotSource(context, () -> {
      return cacheFile(data);
   }, (ImageSource.Metadata)null);
    }

    public static final ImageSource createStoreWithHandler(BufferSource2 context, Context data, ImageSource.Metadata handler) {
        return new SnapshotSource(context, () -> {
      return dataFile(data);
   }, handler);
    }

    public static final ImageSource createSingleProcessStore(FilePath context, FileSystem data, String handler, Closeable bytes) {
        return new FileImageSource(context, data, handler, bytes, null);
    }

    public static ImageSource createSingleProcessStoreWithDefaults(FilePath file, FileSystem fileSystem, String key, Closeable closeable, int mask, Object ignored) {
        // Each set bit replaces one argument with its default: bit 2 the file system, bit 4 the
        // key and bit 8 the closeable. For example, mask 6 uses FileSystem.b and a null key but
        // keeps the given closeable. The file is never replaced, and ignored is never read.
        if ((mask & 2) != 0) {
            fileSystem = FileSystem.b;
        }

        if ((mask & 4) != 0) {
            key = null;
        }

        if ((mask & 8) != 0) {
            closeable = null;
        }

        return createSingleProcessStore(file, fileSystem, key, closeable);
    }
}
