package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Main dispatcher backed by an asynchronous handler on the main looper, or null if it could not be created.
 */
@JvmField
@Deprecated("Use Dispatchers.Main instead", level = DeprecationLevel.HIDDEN)
val Main: ImmediateCapableBase? = try {
    HandlerDispatcher(createHandler(Looper.getMainLooper(), async = true))
} catch (suppress: Throwable) {
    null
}

/**
 * Creates a handler for [looper]; when [async] is set, its messages are asynchronous where the platform allows it.
 */
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        // API 28 and later provide Handler.createAsync, which is reached through reflection here.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                .invoke(null, looper) as Handler
        }

        // Older platforms use the constructor that takes an async flag; if it is missing, messages
        // stay synchronous.
        val constructor = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
        } catch (_: NoSuchMethodException) {
            return Handler(looper)
        }
        // A null callback is passed, and true marks the messages as asynchronous.
        return constructor.newInstance(looper, null, true)
    }

    return Handler(looper)
}

fun createDispatcher(handler: Handler, name: String): ImmediateCapableBase {
    return HandlerDispatcher(handler, name)
}
