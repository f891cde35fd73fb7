/*
 * Finds which required serialized fields were never read by comparing bit masks, then throws an
 * exception that names them.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

internal object MissingFieldsHelper {

	fun throwMissingFields(seen: Int, mask: Int, descriptor: SerialDescriptor): Nothing {
		// Example: mask 0b101 and seen 0b001 give missing 0b100, so only element 2's name is
		// reported.
		val missing = mask and seen.inv()
		val names = mask.asIterable().filter { ((1 shl it) and missing) != 0 }.map { descriptor.getElementName(it) }
		throw MissingFieldException(names, descriptor.serialName)
	}

	private fun Int.asIterable() = Iterable {
		iterator {
			for (i in 0 until 32) {
				yield(i)
			}
		}
	}
}
