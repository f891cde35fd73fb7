/*
 * Fetches custom font data over the network. getRoktIcons compares the server's etag with the
 * cached one and downloads the font only when they differ.
 */
package unnamed

import com.raltetia.data.api.RoktFontRepository
import com.raltetia.network.RoktNetworkDataSource
import okhttp3.ResponseBody

internal class RoktFontRepositoryImpl(
    private val networkDataSource: RoktNetworkDataSource
) : RoktFontRepository {

    override suspend fun getCustomFont(iconName: String): ResponseBody {
        // Runs through retry with maxAttempts = 2; the requests in getRoktIcons are made directly,
        // not through retry.
        return retry(maxAttempts = 2) {
            networkDataSource.getCustomFont(iconName)
        }
    }

    override suspend fun getRoktIcons(iconName: String, localEtag: String?): IconItemModel {
        val response = networkDataSource.getRoktIcons(iconName)
        // A missing etag header makes requireNotNull throw. The quotes are stripped so that a
        // header value of "abc" matches a stored abc.
        val etag = requireNotNull(response.headers()["etag"]).removeSurrounding("\"")
        // A null localEtag never matches, so it always leads to a download.
        if (etag == localEtag) {
            return IconItemModel(EmptyState.IdleState.INSTANCE)
        }

        // This is a second request, for the body itself; the caller gets the unread byte stream
        // together with the new etag.
        val result = networkDataSource.getCustomFont(iconName)
        return IconItemModel(EmptyState.ErrorState.INSTANCE, result.byteStream(), etag)
    }
}
