/*
 * Resolves class names for coroutine stack-trace handling and falls back to fixed strings when
 * reflection throws.
 */
package unnamed

internal object StackTraceUtils {
    /**
     * Captured once, when the object is first initialized.
     */
    val stackTraceElement = CallerLocator().currentCaller()

    val baseContinuationClassName: String =
        try {
            // If the class cannot be loaded, the literal name below is used instead.
            Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
        } catch (e: Throwable) {
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        }

    val recoveryClassName: String =
        try {
            StackTraceUtils::class.java.canonicalName
        } catch (e: Throwable) {
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        }

    fun <E : Throwable> identity(exception: E): E = exception
}
