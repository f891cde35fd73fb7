/*
 * Fetches missions in a coroutine bound to the view model's lifetime and publishes the outcome for
 * data binding: the list goes to LiveData, and three observable flags pick the success or failure
 * state and which extra elements show.
 */
package com.valvilio.gap.ads.mission_ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenRewardCoroutine
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.data.MissionData

import kotlinx.coroutines.launch

class MissionViewModel : ViewModel() {

    val missionSuccess = ObservableBoolean(true)
    val missionInfoVisible = ObservableBoolean(false)
    val dividerLineVisible = ObservableBoolean(false)
    val missionItems = MutableLiveData<List<MissionData>>()
    fun loadMissions() {
        viewModelScope.launch {
            when(val missionsResult = RakutenRewardCoroutine.getMissions()) {
                is Failed -> {
                    // On failure the LiveData keeps whatever list it held before; only the flags
                    // change.
                    missionSuccess.set(false)
                    missionInfoVisible.set(false)
                    dividerLineVisible.set(false)
                }
                is Success -> {
                    val missions = missionsResult.data
                    missionSuccess.set(true)
                    missionItems.value = missions
                    // Info and divider are exclusive: zero missions show only the info, and any
                    // non-empty list shows only the divider.
                    missionInfoVisible.set(missions.isEmpty())
                    dividerLineVisible.set(missions.isNotEmpty())
                }
            }
        }
    }
}
