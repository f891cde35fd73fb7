package com.valvilio.tech.mobile.push.model.richcomponent

/**
 * What an audio notification needs to be rebuilt by the audio receiver.
 */
data class AudioContentParam(
    val notificationId: Int,
    val iconId: Int?,
    val colorId: Int?,
    val channelId: String?,
    val url: String?,
    val banner: Banner?,
    val extended: Extended?,
    val messageData: Map<String, String>?,
    val timestamp: Long
)
