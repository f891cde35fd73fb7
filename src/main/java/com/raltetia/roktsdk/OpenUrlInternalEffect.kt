package com.raltetia.roktsdk

import unnamed.RoktUxEvent

/**
 * Emits a [RoktSdkContract.Effect.OpenUrlInternal] containing the original [event] so the UI
 * can open the URL inside the SDK.
 *
 * @param event the [RoktUxEvent.OpenUrl] describing the URL to open.
 */
internal class OpenUrlInternalEffect(
    private val event: RoktUxEvent.OpenUrl,
) : () -> RoktSdkContract.Effect {
    /** Creates the effect that requests opening an internal URL. */
    override fun invoke() = RoktSdkContract.Effect.OpenUrlInternal(event)
}
