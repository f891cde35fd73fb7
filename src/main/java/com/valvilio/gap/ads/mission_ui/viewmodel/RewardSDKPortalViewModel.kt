/*
 * Holds the reward portal's screen state: the reward point total, the unclaimed item count and
 * banner text, the sorted unclaimed list, the signed-in user's point total and a fullscreen
 * loading flag. Each refresh launches a coroutine in viewModelScope and writes the result into
 * observable fields or LiveData. The loading flag is reference counted. claimUiClosed shows it and
 * sets the count to one. updateUnclaimlist adds one while it runs. Each finishRequest removes one
 * and hides the flag at zero. The banner text depends on setRemoteResources having been called
 * first.
 */
package com.valvilio.gap.ads.mission_ui.viewmodel

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilio.gap.ads.mission_core.Failed
import com.valvilio.gap.ads.mission_core.RakutenAuth
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.RakutenRewardCoroutine
import com.valvilio.gap.ads.mission_core.Success
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenAuthUserInfo
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.status.RakutenRewardTokentype
import com.valvilio.gap.ads.mission_ui.ui.fragment.tab.RakutenRewardUnclaimFragment.SortOrder
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RewardSDKPortalViewModel : ViewModel() {
  val unclaimItemNumber = ObservableInt(0)
  val unclaimMessage = ObservableField<String>()
  val rewardPoint = ObservableInt(0)
  val unclaimItems = MutableLiveData<Pair<List<MissionAchievementData>, SortOrder>?>()
  val unclaimSuccess = MutableLiveData(true)
  private var rakutenAuthUserInfo: RakutenAuthUserInfo? = null
  private var remoteResources: HashMap<String, String> = HashMap()
  val totalRakutenPoint = ObservableLong(0)
  private val _fullscreenLoadIndicator = MutableLiveData<Boolean>()
  val fullscreenLoadIndicator: LiveData<Boolean> get() = _fullscreenLoadIndicator
  /**
   * Null means no claim-triggered loading is active, so the safe calls that increment or decrement
   * do nothing.
   */
  private var pendingRequests: AtomicInteger? = null

  private var sortOrder: SortOrder = SortOrder.SORT_NEW
  private val unclaimList = ArrayList<MissionAchievementData>()

  /**
   * Lazy, so it is computed once on first access and does not follow later sign-in changes.
   */
  val rakutenAuthRowVisibility by lazy {
    if (RakutenReward.tokenType == RakutenRewardTokentype.RAKUTEN_AUTH &&
      RakutenAuth.hasUserSignedIn()
    ) View.VISIBLE else View.GONE
  }

  val userName get() = RakutenAuth.getUserName()


  fun scheduleRequestFinish() {
    viewModelScope.launch {
      // Releases the hold set by claimUiClosed after two seconds. For example, the count is 1
      // after a claim and 2 while the list loads. It drops to 1 when the list returns and to 0
      // after the delay, which hides the indicator.
      delay(2 * 1000)
      finishRequest()
    }
  }

  private fun finishRequest() {
    // Hide the loading indicator once every pending request has finished
    if (pendingRequests?.decrementAndGet() == 0) {
      _fullscreenLoadIndicator.value = false
      pendingRequests = null
    }
  }

  private fun updateUnclaimMessage(unclaimItem: Int) {
    unclaimItemNumber.set(unclaimItem)
    // Locale.ENGLISH fixes how the count is formatted into the remote banner template.
    unclaimMessage.set(String.format(Locale.ENGLISH, remoteResources["portal_claim_points_banner"]?:"", unclaimItem))
  }

  fun claimUiClosed(status: RakutenRewardClaimStatus) {
    if (status == RakutenRewardClaimStatus.SUCCESS) {
      pendingRequests = AtomicInteger(1)
      _fullscreenLoadIndicator.value = true
      scheduleRequestFinish()
    }
  }

  /**
   * Fetches only when the info is not cached yet. A failure leaves the cache null, so a later call
   * tries again.
   */
  fun getRakutenAuthUserInfo() {
    if (RakutenReward.tokenType == RakutenRewardTokentype.RAKUTEN_AUTH &&
      RakutenAuth.hasUserSignedIn() && rakutenAuthUserInfo == null
    ) {
      viewModelScope.launch {
        val result = RakutenAuth.getUserInfo()
        when (result) {
          is Failed -> {
            totalRakutenPoint.set(0)
          }
          is Success -> {
            val userInfo = result.data
            rakutenAuthUserInfo = userInfo
            totalRakutenPoint.set(userInfo.points)
          }
        }
      }
    }
  }

  fun setRemoteResources(resources: HashMap<String, String>) {
    remoteResources = resources
  }

  fun sortUnclaim(order: SortOrder) {
    if (unclaimList.isNotEmpty()) {
      when (order) {
        SortOrder.SORT_NEW -> {
          // Newest first. Equal dates fall back to ascending name order.
          val cmp = compareByDescending<MissionAchievementData> { it.achievedDate }
          unclaimList.sortWith { o1, o2 ->
            val ret = cmp.compare(o1, o2)
            if (ret == 0) compareValues(o1.name, o2.name) else ret
          }
        }
        SortOrder.SORT_OLD -> {
          // Oldest first, then ascending by name.
          unclaimList.sortWith(
            compareBy<MissionAchievementData> { it.achievedDate }
              .thenBy { it.name })
        }
      }
    }

    // Stored even when the list is empty, so the next updateUnclaimlist sorts its fresh data in
    // this order.
    this.sortOrder = order
    // Observers receive the backing list itself, which updateUnclaimlist later clears and refills
    // in place.
    unclaimItems.value = Pair(unclaimList, order)
  }

  fun updateMemberOnlyInfo(point: Int, unclaim: Int) {
    rewardPoint.set(point)
    updateUnclaimMessage(unclaim)
  }

  fun updateMemberInfo() {
    viewModelScope.launch {
      val result = RakutenRewardCoroutine.memberInfo()
      when (result) {
        is Failed -> {
          rewardPoint.set(0)
          updateUnclaimMessage(0)
        }
        is Success -> {
          val member: RakutenRewardUser = result.data
          rewardPoint.set(member.point)
          updateUnclaimMessage(member.unclaimed)
        }
      }
    }
  }

  fun unclaimError() {
    unclaimSuccess.value = false
  }

  fun updateUnclaimlist() {
    // Incremented before launching, so the indicator cannot hide while this request is still
    // running.
    pendingRequests?.incrementAndGet() // Hold reference while this request is processing
    viewModelScope.launch {
      val result = RakutenRewardCoroutine.getUnclaimedItems()
      when (result) {
        is Failed -> {
          // A null value tells observers there is no list. Both branches call finishRequest, so
          // the count is balanced on either outcome.
          unclaimItems.value = null
          unclaimSuccess.value = false
          finishRequest()
        }
        is com.valvilio.gap.ads.mission_core.Success -> {
          // The contents are replaced, then sortUnclaim publishes them in the saved order.
          unclaimList.clear()
          unclaimList.addAll(result.data)

          sortUnclaim(sortOrder)
          unclaimSuccess.value = true
          finishRequest()
        }
      }
    }
  }

  /**
   * Counts one more pending request so the loading indicator stays shown until it finishes.
   * */
  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  fun incrementCount() {
    pendingRequests?.incrementAndGet() // Hold reference while this request is processing
  }

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  fun decrementCount() {
    // Uses the same zero check as real requests, so tests can drive the indicator down to hidden.
    finishRequest()
  }
}
