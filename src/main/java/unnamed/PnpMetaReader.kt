/*
 * Runs background work on a shared executor and hands the outcome back through a Handler; it also
 * reads values from the app's manifest meta-data and from a reserved entry of push payload maps.
 * submit wraps the work in a FutureTask, queues it and returns that task so callers can cancel it.
 * The queued runnable then runs the task and posts the result or the exception to the handler,
 * unless the task was cancelled. The meta-data readers pick the getApplicationInfo overload by SDK
 * level and return false or null when the package or bundle is missing.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.google.gson.Gson
import com.valvilio.tech.mobile.push.model.PnpReservedParam
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

object PnpMetaReader {

    @VisibleForTesting
    internal const val PNP_RESERVED_KEY = "_pnp_reserved"

    /**
     * Single-threaded, so submitted tasks run one at a time in submission order. Being a mutable
     * field, it can be swapped before calls to submit.
     */
    @JvmField
    internal var executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * The returned Future is the same task that runs, so cancelling it suppresses both callbacks.
     * If a caller passes its own task, backgroundTask is not run. The handler defaults to the main
     * looper, so callbacks run on the UI thread unless another handler is given.
     */
    fun <T> submit(
        backgroundTask: Callable<T>,
        function: ((T) -> Unit)?,
        task: FutureTask<T> = FutureTask(backgroundTask),
        handler: Handler = Handler(Looper.getMainLooper()),
        exceptionHandler: ((Exception) -> Unit)?
    ): Future<T> = task.also {
        executor.submit { runAndPostResult(task, function, handler, exceptionHandler) }
    }

    private fun <T> runAndPostResult(
        task: FutureTask<T>,
        function: ((T) -> Unit)?,
        handler: Handler,
        exceptionHandler: ((Exception) -> Unit)?
    ) {
        try {
            // Running the task and then calling get raises any exception from the callable here as
            // an ExecutionException, and a cancellation as a CancellationException. The catch
            // below handles both.
            task.run()
            val result: T = task.get()
            function?.let {
                // return@let only skips posting the result; a task cancelled after it finished
                // still delivers nothing.
                if (task.isCancelled) return@let
                handler.post { deliverResult(it, result) }
            }
        } catch (e: Exception) {
            exceptionHandler?.let {
                // Cancellation also reaches this catch through get, so this check keeps a
                // cancelled task from reporting an error.
                if (task.isCancelled) return
                handler.post { deliverError(it, e) }
            }
        }
    }

    private fun <T> deliverResult(function: ((T) -> Unit), result: T) {
        function(result)
    }

    private fun deliverError(function: (Exception) -> Unit, error: Exception) {
        function.invoke(error)
    }

    /**
     * Returns false when the bundle is absent, the key is missing or the package lookup fails.
     * TIRAMISU and later take the ApplicationInfoFlags overload instead of the int-flag one.
     */
    fun hasBooleanMetaData(context: Context, key: String): Boolean {
        return try {
            val bundle = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    val appInfoFlags = PackageManager.ApplicationInfoFlags.of(
                        PackageManager.GET_META_DATA.toLong()
                    )
                    context.packageManager.getApplicationInfo(context.packageName, appInfoFlags).metaData
                }
                else -> {
                    context.packageManager.getApplicationInfo(
                        context.packageName, PackageManager.GET_META_DATA
                    ).metaData
                }
            }
            bundle?.getBoolean(key) ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getStringMetaData(context: Context, key: String): String? {
        return try {
            val bundle = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    val appInfoFlags = PackageManager.ApplicationInfoFlags.of(
                        PackageManager.GET_META_DATA.toLong()
                    )
                    context.packageManager.getApplicationInfo(context.packageName, appInfoFlags).metaData
                }
                else -> {
                    context.packageManager.getApplicationInfo(
                        context.packageName, PackageManager.GET_META_DATA
                    ).metaData
                }
            }
            // Trims leading and trailing characters at or below the space character, such as
            // spaces, tabs and newlines. A missing key or bundle yields null.
            bundle?.getString(key)?.trim { it <= ' ' }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getPushType(payloadData: Map<String, Any?>): String? {
        // Both reserved-field readers return null without parsing when the entry is absent or
        // exactly "{}". Otherwise Gson parses the string into PnpReservedParam and the matching
        // field is returned.
        val pnpReserved = payloadData[PNP_RESERVED_KEY] as String?
        if (pnpReserved == null || pnpReserved.equals("{}", true))
            return null
        return Gson().fromJson(pnpReserved, PnpReservedParam::class.java).pushType
    }

    fun getRequestId(payloadData: Map<String, Any?>): String? {
        val pnpReserved = payloadData[PNP_RESERVED_KEY] as String?
        if (pnpReserved == null || pnpReserved.equals("{}", true))
            return null
        return Gson().fromJson(pnpReserved, PnpReservedParam::class.java).requestId
    }
}
