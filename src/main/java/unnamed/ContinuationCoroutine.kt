/*
 * Coroutine that hands its final state to a wrapped completion continuation after converting it
 * with resultFromFailure. It presents that completion as its caller stack frame, if the completion
 * is one, and reports no stack trace element of its own.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

open class ContinuationCoroutine(
  context: CoroutineContext,
  val completion: Continuation<Any?>
) : AbstractCoroutine<Any?>(context, true, true), CoroutineStackFrame {
  override fun A0(state: Any?) {
    completion.resumeWith(resultFromFailure(state, completion))
  }

  final override fun V(): Boolean = true
  final override val callerFrame: CoroutineStackFrame?
    get() = completion as? CoroutineStackFrame
  final override fun getStackTraceElement(): StackTraceElement? = null

  /**
   * Unlike A0, this resumes the intercepted completion through DispatchUtils.resumeCancellable
   * instead of calling resumeWith directly.
   */
  override fun w(state: Any?) =
    DispatchUtils.resumeCancellable(completion.intercepted(), resultFromFailure(state, completion))
}
