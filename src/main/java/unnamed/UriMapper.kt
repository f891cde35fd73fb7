package unnamed

import android.content.ContentResolver
import android.net.Uri

/**
 * For URIs with the android.resource scheme, the current configuration is added to the key.
 */
class UriMapper : ValueSerializer {
    override fun serialize(data: Any, converterContext: ConverterContext) = mapUri((data as Uri), converterContext)
    /**
     * Resource URIs can resolve to different content per configuration, so the key includes it.
     * Other URIs key on their string alone.
     */
    fun mapUri(uri: Uri,converterContext: ConverterContext): String = if (uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
        "$uri-${AppDirectories.configurationKey(converterContext.context.resources.configuration)}"
    } else {
        uri.toString()
    }
}
