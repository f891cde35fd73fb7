package com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents

/**
 * The in-app messaging event logged when the app comes to the foreground; campaigns triggered by
 * an app start are matched against it.
 */
class AppStartEvent {
    val eventName: String = "app_start"
    val timestamp: Long = System.currentTimeMillis()
}
