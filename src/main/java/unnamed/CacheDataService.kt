package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Files in the SDK's cache folder, read and written on the IO dispatcher.
 */
class CacheDataService(
    context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) {
    private val folder = File(context.cacheDir, "rokt_cache")

    suspend fun fetch(key: String): String? = withContext(ioDispatcher) {
        File(folder, key).takeIf { it.exists() }?.readText()
    }

    suspend fun save(key: String, value: String): Boolean = withContext(ioDispatcher) {
        folder.mkdirs()
        File(folder, key).writeText(value)
        true
    }

    suspend fun clear() {
        withContext(ioDispatcher) { folder.deleteRecursively() }
    }
}
