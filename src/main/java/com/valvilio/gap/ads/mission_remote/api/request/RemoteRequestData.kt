/*
 * Carries one fetch: URL, cache-key file name and optional stored validators.
 */
package com.valvilio.gap.ads.mission_remote.api.request

data class RemoteRequestData(val url: String, val file: String, val lastModified: String?, val etag: String?)
