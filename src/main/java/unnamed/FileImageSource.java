/*
 * Backs an image with a file. The first openSource call opens the file through the given file
 * system, buffers it and caches the result, and later calls return that same source. close marks
 * the source closed and closes the cached source and the optional closeable. After that,
 * openSource fails through assertNotClosed.
 */
package unnamed;

import java.io.Closeable;

public final class FileImageSource extends ImageSource {
   public final FilePath file;
   public final FileSystem fileSystem;
   public final String diskCacheKey;
   public final Closeable closeable;
   public final ImageSource.Metadata metadata;
   public BufferedSource bufferedSource;
   public boolean closed;

   public FileImageSource(FilePath file, FileSystem fileSystem, String diskCacheKey, Closeable closeable, ImageSource.Metadata metadata) {
      super(null);
      this.file = file;
      this.fileSystem = fileSystem;
      this.diskCacheKey = diskCacheKey;
      this.closeable = closeable;
      this.metadata = metadata;
   }

   // opens the file once and reuses the buffered source afterwards
   @Override
   public synchronized BufferedSource openSource() {
    assertNotClosed();
    BufferedSource source = bufferedSource;
    if (source != null) {
        return source;
    }
    return bufferedSource = SourceBuffers.buffer(getFileSystem().source(file));
}

   @Override
   public synchronized void close() {
    // The flag is set before anything is released, so later openSource calls throw
    // IllegalStateException instead of returning the closed source.
    closed = true;
    BufferedSource source = bufferedSource;
    if (source != null) {
        CloseUtils.closeQuietly(source);
    }
    Closeable closeable = this.closeable;
    if (closeable != null) {
        CloseUtils.closeQuietly(closeable);
    }
}

   public final void assertNotClosed() {
    if (closed) {
        throw new IllegalStateException("closed");
    }
}

   public final String getDiskCacheKey$coil_base_release() {
    return diskCacheKey;
}

   public final FilePath getFile$coil_base_release() {
    return file;
}

   @Override
   public FileSystem getFileSystem() {
    return fileSystem;
}

   @Override
   public ImageSource.Metadata getMetadata() {
    return metadata;
}
}
