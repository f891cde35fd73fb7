/*
 * Builds response converters for a serialization format by asking every ServiceProviders provider
 * and dropping null results.
 */
package unnamed

import kotlinx.serialization.SerialFormat

internal abstract class ConverterRegistry {

    companion object {

        fun createConverters(format: SerialFormat): List<ResponseConverter> =
            ServiceProviders.providers.mapNotNull { transformer -> transformer.transform(format) }

    }

}
