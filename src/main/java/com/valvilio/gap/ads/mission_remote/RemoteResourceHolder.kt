package com.valvilio.gap.ads.mission_remote

import com.valvilio.gap.ads.mission_remote.api.RemoteResourceClient

/**
 * The one client remote resource files are fetched with.
 */
object RemoteResourceHolder {
    @get:JvmName("remoteResourceClient")
    val remoteResourceClient: RemoteResourceClient by lazy { RemoteResourceClient() }

    fun getRemoteResourceClient(): RemoteResourceClient = remoteResourceClient
}
