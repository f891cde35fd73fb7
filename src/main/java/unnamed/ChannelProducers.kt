/*
 * Starts producer coroutines that send into a channel, and lets a producer wait for that channel
 * to close. produceChannel builds the Channel, merges the scope's context with the given one,
 * wraps both in a ProducerCoroutine and starts it with producer as its body; the coroutine itself
 * is returned as the ReceiveChannel. awaitChannelClose must run in that producer's own coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.newCoroutineContext

// Suspends until the producer's channel is closed, then always runs block
suspend fun awaitChannelClose(
  producerContext: ProducerScope<*>,
  block: () -> Unit,
) {
  // Identity check: the current Job must be the producer itself, so a call from a child coroutine
  // or another scope throws before suspending.
  if (coroutineContext[Job] !== producerContext) {
    throw IllegalStateException("awaitClose() can only be invoked from the producer context")
  }

  try {
    suspendCancellableCoroutine<Unit> { continuation ->
      producerContext.invokeOnClose {
        continuation.resume(Unit)
      }
    }
  } finally {
    block()
  }
}

fun <T> produceChannel(
  scope: CoroutineScope,
  context: CoroutineContext = EmptyCoroutineContext,
  capacity: Int = 0,
  overflowPolicy: BufferOverflow = BufferOverflow.SUSPEND,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  onCompletion: ((Throwable?) -> Unit)? = null,
  producer: suspend ProducerScope<T>.() -> Unit,
): ReceiveChannel<T> {
  // With the defaults, capacity 0 and SUSPEND give a rendezvous channel: each send suspends until
  // a receiver takes the element.
  val channel = Channel<T>(capacity, overflowPolicy)
  val newContext = scope.newCoroutineContext(context)
  val coroutine = ProducerCoroutine(newContext, channel)
  if (onCompletion != null) {
    coroutine.invokeOnCompletion(onCompletion)
  }
  // Passing coroutine as receiver makes it the ProducerScope that the producer block runs on.
  coroutine.start(start, coroutine, producer)
  return coroutine
}

/**
 * Only scope, context, capacity and producer vary here; overflow always suspends, start is DEFAULT
 * and no completion handler is set.
 */
fun <T> produceWithDefaults(
  scope: CoroutineScope,
  context: CoroutineContext = EmptyCoroutineContext,
  capacity: Int = 0,
  producer: suspend ProducerScope<T>.() -> Unit,
): ReceiveChannel<T> = produceChannel(
  scope = scope,
  overflowPolicy = BufferOverflow.SUSPEND,
  context = context,
  capacity = capacity,
  start = CoroutineStart.DEFAULT,
  onCompletion = null,
  producer = producer,
)
