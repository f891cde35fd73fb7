/*
 * Turns a File into a SourceSpec read from disk. The factory casts the request data to File and
 * creates one fetcher per request.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.io.File

/**
 * Reads a file from disk; the MIME type is taken from the file extension.
 */
internal class FileFetcher(private val file: File) : SuspendAction {
  override suspend fun run(): SourceSpec {
    // getMimeTypeFromExtension returns null for an unknown or empty extension, so the MIME type
    // can be null.
    return SourceSpec(CacheFactory.createSingleProcessStoreWithDefaults(ResourcePath.get(file)), MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension), DataSource2.DISK)
  }

  internal class FileFetcherFactory : SuspendAction.Factory {
    /**
     * Throws ClassCastException if data is not a File. converterContext and loader are not used.
     */
    override fun create(data: Any, converterContext: ConverterContext, loader: coil.b): SuspendAction = createFetcher((data as File), converterContext, loader)
    fun createFetcher(file: File,converterContext: ConverterContext,loader: coil.b): SuspendAction = FileFetcher(file)
  }
}
