/*
 * Performs conditional HTTP fetches of remote resources, keyed by the file name taken from the
 * URL. fetchResource reads the stored Last-Modified and ETag for that file, wraps them in
 * RemoteRequestData and hands it to the injected RemoteApiClient. Responses write any new
 * validators back to PreferenceStore, so the next fetch of that file revalidates instead of
 * downloading again.
 */
package com.valvilio.gap.ads.mission_remote.api

import com.valvilio.gap.ads.client.http.Header
import com.valvilio.gap.ads.mission_remote.api.client.RemoteApiClient
import com.valvilio.gap.ads.mission_remote.api.client.impl.ResourceRequestClient
import com.valvilio.gap.ads.mission_remote.api.request.RemoteRequestData
import com.valvilio.gap.ads.mission_remote.storage.PreferenceStore
import com.valvilio.gap.ads.mission_remote.util.UrlUtils
import unnamed.DebugLog

class RemoteResourceClient(private val apiClient: RemoteApiClient = ResourceRequestClient()) {

    fun fetchResource(url: String, forceFetch: Boolean, success: (String?) -> Unit, failure: (Throwable) -> Unit) {
        val file = UrlUtils.getFileName(url)
        // A URL with no extractable file name has no cache key, so it fails before any request is
        // made.
        if (file == null) {
            DebugLog.logInfo("RemoteResourceClient", "Invalid URL [$url]")
            failure.invoke(IllegalArgumentException("Invalid URL [$url]"))
            return
        }
        val (lastModified, etag) = lookupCacheState(file, forceFetch)
        val data = RemoteRequestData(url, file, lastModified, etag)
        requestResource(data, success, failure)
    }

    // A forced fetch sends no conditional headers
    fun lookupCacheState(file: String, forceFetch: Boolean): Pair<String?, String?> {
        // Returning two nulls makes RemoteResourceRequest omit both If-Modified-Since and
        // If-None-Match.
        if (forceFetch)
            return null to null
        val store = PreferenceStore.INSTANCE
        return store.getLastModified(file) to store.getETag(file)
    }

    fun requestResource(data: RemoteRequestData, success: (String?) -> Unit, failure: (Throwable) -> Unit) {
        apiClient.request(data, { res ->
            saveCacheHeaders(data.file, res.header)
            res.get<String>()?.let(success)
        }, { response, error ->
            // 304 Not Modified: the cached copy is still valid
            if (response != null && response.code == 304) {
                DebugLog.logInfo("RemoteResourceClient", "Resource [${data.file}] not modified")
                saveCacheHeaders(data.file, response.header)
                // Null tells the caller nothing new arrived; RewardRemote turns it into a null
                // result.
                success.invoke(null)
            } else {
                failure.invoke(error)
            }
        })
    }

    /**
     * Only validators present in the response overwrite the stored ones; a missing header leaves
     * the earlier value in place.
     */
    private fun saveCacheHeaders(file: String, headers: Header.Builder) {
        val lastModified = headers.get("last-modified")
        val etag = headers.get("etag")
        val store = PreferenceStore.INSTANCE
        if (lastModified != null) {
            store.setLastModified(file, lastModified)
        }
        if (etag != null) {
            store.setETag(file, etag)
        }
    }
}
