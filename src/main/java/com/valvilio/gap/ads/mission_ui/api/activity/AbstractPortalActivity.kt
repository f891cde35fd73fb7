package com.valvilio.gap.ads.mission_ui.api.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.helpers.getRemoteResources
import com.valvilio.gap.ads.mission_ui.observer.EventTrackingObserver
import com.valvilio.gap.ads.mission_ui.ui.fragment.tab.PortalTab
import com.valvilio.gap.ads.mission_ui.viewmodel.EventTrackingViewModel
import com.valvilio.gap.ads.mission_ui.viewmodel.RewardSDKPortalViewModel

/**
 * A portal screen: its tabs share the portal view model, the event tracking and the SDK's texts.
 * A member update or a closed claim refreshes the points and the unclaimed list.
 */
internal abstract class AbstractPortalActivity : RakutenRewardBaseAppCompatActivity() {
    val viewModel: RewardSDKPortalViewModel by viewModels()
    val eventTrackingViewModel: EventTrackingViewModel by viewModels()
    val remoteResources: HashMap<String, String> by lazy { getRemoteResources() }

    var currentTab: PortalTab = PortalTab.HOME
        protected set

    abstract fun moveTab(tab: PortalTab)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setRemoteResources(remoteResources)
        EventTrackingObserver.bindActivity(this, eventTrackingViewModel)
    }

    override fun onUserUpdated(user: RakutenRewardUser) {
        viewModel.updateMemberOnlyInfo(user.point, user.unclaimed)
    }

    override fun onSDKClaimClosed(missionAchievementData: MissionAchievementData, status: RakutenRewardClaimStatus) {
        viewModel.claimUiClosed(status)
        viewModel.updateUnclaimlist()
        viewModel.updateMemberInfo()
    }
}
