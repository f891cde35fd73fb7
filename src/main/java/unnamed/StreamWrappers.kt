/*
 * Exposes a ByteInputChannel as a java.io InputStream by wrapping it in ChannelInputStream with an
 * optional context.
 */
package unnamed

import java.io.InputStream

private val ADAPTER_LOGGER: StreamLogger by lazy { StreamLoggerFactory.forClass(StreamAdapter::class.java) }

private val primarySentinel = Any()

private val secondarySentinel = Any()

fun ByteInputChannel.wrapStream(coroutineContext: AdapterContext? = null): InputStream =
    ChannelInputStream(coroutineContext, this)
