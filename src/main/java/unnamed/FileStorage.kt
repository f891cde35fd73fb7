/*
 * Reads, writes and deletes files found by name through the context's getFile, and opens raw
 * resources as streams. writeFile copies a stream into the file in 1024-byte chunks and closes
 * both streams when done. It returns false on any exception instead of throwing.
 */
package unnamed

import android.content.Context

import java.io.FileOutputStream
import java.io.InputStream

class FileStorage(private val context: Context) {

    fun fileExists(fileName: String): Boolean {
        return context.getFile(fileName).exists()
    }

    fun writeFile(
        fileName: String,
        input: InputStream,
    ): Boolean = try {
        FileOutputStream(context.getFile(fileName)).use { output ->
            input.use {
                input.copyTo(output, 1024)
            }
        }
        true
    } catch (e: Exception) {
        false
    }

    fun deleteFile(
        fileName: String,
    ) {
        // The result of delete is ignored, so a file that is missing or cannot be removed fails
        // silently.
        context.getFile(fileName).delete()
    }

    /**
     * The caller receives an open stream and is responsible for closing it.
     */
    fun openRawResource2(resourceId: Int): InputStream {
        val openRawResource: InputStream = context.resources.openRawResource(resourceId)
        return openRawResource
    }
}
