/*
 * Fetches point history in a coroutine bound to the view model's lifetime and exposes the entries
 * through LiveData, plus two observable flags that bind the success state and an empty-history
 * message.
 */
package com.valvilio.gap.ads.mission_ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenRewardCoroutine
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.data.RakutenRewardPoint
import com.valvilio.gap.ads.mission_core.data.RakutenRewardPointHistory

import kotlinx.coroutines.launch

class PointHistoryViewModel : ViewModel() {
    val point = ObservableField<String>()
    val pointHistory = MutableLiveData<List<RakutenRewardPoint>>()
    val pointHistorySuccess = ObservableBoolean(true)
    val pointHistoryInfoVisible = ObservableBoolean(false)

    fun loadPointHistory() {
        viewModelScope.launch {
            when (val pointHistoryResult = RakutenRewardCoroutine.getPointHistory()) {
                is Failed -> {
                    // A failure leaves the previously posted history in place and hides the empty
                    // message, so only the failure state shows.
                    pointHistorySuccess.set(false)
                    pointHistoryInfoVisible.set(false)
                }
                is Success<*> -> {
                    (pointHistoryResult.data as RakutenRewardPointHistory)
                        .let {
                            pointHistorySuccess.set(true)
                            pointHistory.value = it.history
                            // An empty history turns the info message on, and one or more entries
                            // turn it off.
                            pointHistoryInfoVisible.set(it.history.isEmpty())
                        }
                }
            }
        }
    }
}
