/*
 * Base activity that registers itself as a reward listener in onCreate, onStart and onResume, and
 * unregisters in onPause, so callbacks arrive only while it is in the foreground. It also binds
 * itself to the reward manager once, when created. Every listener callback has an empty body, so a
 * subclass overrides only the ones it needs and never has to call super.
 */
package com.valvilio.gap.ads.mission_ui.api.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valvilio.gap.ads.mission_core.RakutenReward
import com.valvilio.gap.ads.mission_core.api.status.RakutenRewardClaimStatus
import com.valvilio.gap.ads.mission_core.data.MissionAchievementData
import com.valvilio.gap.ads.mission_core.data.RakutenRewardUser
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.listeners.RakutenRewardListener
import com.valvilio.gap.ads.mission_core.observers.RakutenRewardManager
import com.valvilio.gap.ads.mission_core.status.RakutenRewardSDKStatus

/**
 * This class should be inherited by activities and extended to provide feedback
 * about the state of Mission Rewards
 *
 *```
 * public class MyCustomActivity extends RakutenRewardBaseAppCompatActivity {
 *     --- Rest of the code ---
 * }
 *```
 */
open class RakutenRewardBaseAppCompatActivity : AppCompatActivity(),
    RakutenRewardListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RakutenReward.addRakutenRewardListener(this)
        // The activity is passed as both arguments.
        RakutenRewardManager.bindRakutenRewardIn(this, this)
    }

    override fun onPause() {
        super.onPause()
        // Removal happens after super.onPause, and onPause is the only place the listener is
        // removed.
        RakutenReward.removeRakutenRewardListener(this)
    }

    override fun onResume() {
        // Registration happens before super.onResume, so the listener is back before the activity
        // resumes.
        RakutenReward.addRakutenRewardListener(this)
        super.onResume()
    }

    /**
     * Registering here as well restores the listener when the activity returns from the background
     * after a pause.
     */
    override fun onStart() {
        RakutenReward.addRakutenRewardListener(this)
        super.onStart()
    }

    @ExcludeJacocoGeneratedReport
    override fun onSDKConsentPresented() {
    }

    @ExcludeJacocoGeneratedReport
    override fun onSDKConsentClosed() {
    }

    @ExcludeJacocoGeneratedReport
    override fun onSDKStatusChanged(status: RakutenRewardSDKStatus) {
    }

    @ExcludeJacocoGeneratedReport
    override fun onUnclaimedAchievement(achievement: MissionAchievementData) {
    }

    @ExcludeJacocoGeneratedReport
    override fun onUserUpdated(user: RakutenRewardUser) {
    }

    @ExcludeJacocoGeneratedReport
    override fun onSDKClaimPresented(missionAchievementData: MissionAchievementData) {
    }

    /**
     * The claim status arrives together with the achievement that was claimed.
     */
    @ExcludeJacocoGeneratedReport
    override fun onSDKClaimClosed(
        missionAchievementData: MissionAchievementData,
        status: RakutenRewardClaimStatus
    ) {
    }
}
