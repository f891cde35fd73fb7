package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads data of a given type from a {@link File} through a {@link StreamOpener}.
 *
 * @param <Data> The type of the resource the file will be translated into.
 */
public class FileLoader<Data> implements ModelLoader<File, Data> {

  /**
   * Tag used by the debug-log check in FileFetcher.
   */
  private static final String TAG = "FileLoader";

  public final StreamOpener<Data> opener;

  /**
   * Factory for loaders that open a file as an {@link InputStream}.
   */
  public static class InputStreamFactory extends FileLoaderFactory<InputStream> {
    public InputStreamFactory() {
      super(new StreamOpener<InputStream>() {
        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }

        @Override
        public InputStream open(File file) throws FileNotFoundException {
          return new FileInputStream(file);
        }

        @Override
        public void close(InputStream inputStream) throws IOException {
          inputStream.close();
        }
      });
    }
  }

  /**
   * Factory for loaders that open a file as a read-only {@link ParcelFileDescriptor}.
   */
  public static class ParcelFileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
    public ParcelFileDescriptorFactory() {
      super(new StreamOpener<ParcelFileDescriptor>() {
        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
          return ParcelFileDescriptor.class;
        }

        @Override
        public ParcelFileDescriptor open(File file) throws FileNotFoundException {
          // Opened read-only; the fetcher only reads.
          return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
          parcelFileDescriptor.close();
        }
      });
    }
  }

  public FileLoader(StreamOpener<Data> opener) {
    this.opener = opener;
  }

  @Override
  public LoadData<Data> buildLoadData(File file, int width, int height, Options options) {
    // The cache key is the File itself, so two Files with the same path share an entry.
    return new LoadData<>(new ObjectKey(file), new FileFetcher<>(file, opener));
  }

  @Override
  public boolean handles(File file) {
    // Every File is accepted here; a missing file shows up later as onLoadFailed.
    return true;
  }

  /**
   * Opens and closes data of a given type for a file.
   *
   * @param <Data> The type of the opened data.
   */
  public interface StreamOpener<Data> {
    void close(Data data) throws IOException;

    Data open(File file) throws FileNotFoundException;

    Class<Data> getDataClass();
  }

  public static final class FileFetcher<Data> implements DataFetcher<Data> {
    public final File file;
    public final StreamOpener<Data> opener;
    public Data data;

    public FileFetcher(File file, StreamOpener<Data> opener) {
      this.file = file;
      this.opener = opener;
    }

    @Override
    public void loadData(ResourceEncoder encoder, DataCallback<? super Data> callback) {
      try {
        // Kept in a field so cleanup can close it. If open throws, data stays null and cleanup
        // does nothing.
        data = opener.open(file);
        callback.onDataReady(data);
      } catch (FileNotFoundException e) {
        Log.isLoggable(TAG, Log.DEBUG);
        // A missing file is reported through the callback, not thrown.
        callback.onLoadFailed(e);
      }
    }

    @Override
    public void cleanup() {
      if (data != null) {
        try {
          // Close errors are swallowed, so cleanup never throws.
          opener.close(data);
        } catch (IOException e) {
          // Ignored.
        }
      }
    }

    /**
     * Opening happens synchronously inside loadData, so there is nothing to interrupt.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public Class<Data> getDataClass() {
      return opener.getDataClass();
    }

    @Override
    public DataSourceType getDataSource() {
      return DataSourceType.LOCAL;
    }
  }

  /**
   * Base factory that creates a {@link FileLoader} for its opener.
   *
   * @param <Data> The data type the created loader produces.
   */
  public static abstract class FileLoaderFactory<Data> implements TransitionFactory2<File, Data> {
    public final StreamOpener<Data> opener;

    public FileLoaderFactory(StreamOpener<Data> opener) {
      this.opener = opener;
    }

    /**
     * Each call creates a new loader that shares this factory's opener.
     */
    @Override
    public final ModelLoader<File, Data> create(ModelLoaderRegistry multiFactory) {
      return new FileLoader<Data>(opener);
    }
  }
}
