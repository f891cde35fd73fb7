package unnamed

import java.io.Closeable

/**
 * Implements Closeable, so callers can scope a session with use { }.
 */
abstract class FileSystemSession : Closeable {
    abstract val fileSystem: rd1
    abstract val metadata: Metadata
    abstract fun openSource(): hu
    abstract class Metadata
}
