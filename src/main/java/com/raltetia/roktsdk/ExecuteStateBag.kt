package com.raltetia.roktsdk

import java.lang.ref.WeakReference

/**
 * The partner's callback of one placement request and when its load started and ended.
 */
class ExecuteStateBag(
    val callback: WeakReference<Rokt.RoktCallback>?,
    var eventStartTimestamp: Long? = null,
    var eventEndTimeStamp: Long? = null,
)
