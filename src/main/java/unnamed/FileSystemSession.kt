/*
 * An abstract, closeable handle that pairs an okio file system and metadata with opening a
 * buffered source.
 */
package unnamed

import java.io.Closeable
import okio.BufferedSource
import okio.FileSystem

abstract class FileSystemSession : Closeable {
    abstract val fileSystem: FileSystem
    abstract val metadata: Metadata
    abstract fun openSource(): BufferedSource
    abstract class Metadata
}
