package unnamed

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer

/** Image source backed by a buffered source, falling back to a file that is deleted on close. */
private class SnapshotSource(
    private var source: BufferedSource?,
    private val sourceFactory: () -> BufferedSource,
    override val metadata: ImageSource.Metadata,
) : ImageSource() {
    private var closed = false
    private var file: Path? = null

    override val fileSystem: FileSystem
        get() = FileSystem.SYSTEM

    @Synchronized
    override fun openSource(): BufferedSource {
        checkNotClosed()
        // Reuses the cached source. Otherwise it opens the file if one is set, else a source from
        // sourceFactory, and caches that source.
        return source ?: (file?.let { fileSystem.source(it).buffer() } ?: sourceFactory())
            .also { source = it }
    }

    private fun checkNotClosed() {
        check(!closed) { "closed" }
    }

    @Synchronized
    override fun close() {
        // After close, openSource throws IllegalStateException and the backing file, if any, is
        // deleted.
        closed = true
        source?.closeQuietly()
        file?.let { fileSystem.delete(it) }
    }
}
