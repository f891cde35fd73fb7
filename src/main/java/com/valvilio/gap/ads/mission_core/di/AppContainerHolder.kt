package com.valvilio.gap.ads.mission_core.di

import android.content.Context

object AppContainerHolder {
    lateinit var appContainer: AppContainer

    fun init(context: Context) {
        if (!::appContainer.isInitialized) {
            appContainer = AppContainer(context.applicationContext)
        }
    }
}
