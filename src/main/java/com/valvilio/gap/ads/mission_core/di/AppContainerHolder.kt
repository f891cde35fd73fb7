package com.valvilio.gap.ads.mission_core.di

import android.content.Context

object AppContainerHolder {
    lateinit var appContainer: AppContainer

    /**
     * Called once when the process starts; the container holds the application context.
     */
    fun init(context: Context) {
        appContainer = AppContainer(context.applicationContext)
    }
}
