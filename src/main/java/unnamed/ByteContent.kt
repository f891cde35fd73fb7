/*
 * Exposes a whole byte array, from offset 0 to its size, as a read channel.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel as ResponseBody2
import io.ktor.utils.io.ByteReadChannel as responseBodyOf

fun wrap(content: ByteArray): ResponseBody2 = responseBodyOf(content, 0, content.size)
