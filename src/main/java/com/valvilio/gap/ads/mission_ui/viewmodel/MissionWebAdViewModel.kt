/*
 * Builds the ad wall URL from the singleton module's wall value plus app code, ad id, app name and
 * SDK version, and sets it on a LiveData exposed read-only when loadAdUrl is called.
 */
package com.valvilio.gap.ads.mission_ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valvilio.gap.ads.mission_core.helpers.AdUrlBuilder
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKAdModule

class MissionWebAdViewModel : ViewModel() {

    private val _loadWebAd = MutableLiveData<String>()
    val loadWebAd: LiveData<String>
        get() = _loadWebAd

    fun loadAdUrl() {
       _loadWebAd.value = getAdUrl()
    }

    private fun getAdUrl() : String{
        return AdUrlBuilder(RewardSDKAdModule.wall)
            .addAppCode()
            .addAdId()
            .addAppName()
            .addSdkVersion()
            .build()
    }
}
