/*
 * Holds observable onboarding state for data binding and turns button clicks into
 * OnboardingNavigator calls. An OS-version check decides whether the notification-permission steps
 * are shown or skipped. Each click handler casts navigator to OnboardingNavigator, so the
 * navigator must implement it before any click arrives.
 */
package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import jp.co.valvilio.beauty.android.domain.model.OnBoardingItem

class OnboardingViewModel : BaseViewModel3() {
    val windowWidthSize = ObservableField<Int>()
    val enabledState = ObservableField<Boolean>(false)
    /**
     * Set to true only in onAllowNotificationClicked and never reset in this class.
     */
    val notificationAccepted = ObservableBoolean(false)
    val item = ObservableField<OnBoardingItem>()

    // Maps an onboarding page index to its tracking key; unknown indexes fall back to the first step.
    fun getStepKey(step: Int): String {
        var localGtmClickKey = "onboarding_step1"
        // For example, step 4 or -1 matches no branch, so "onboarding_step1" is returned.
        when (step) {
            0 -> {
                localGtmClickKey = "onboarding_step1"
            }
            1 -> {
                localGtmClickKey = "onboarding_step2"
            }
            2 -> {
                localGtmClickKey = "onboarding_step3"
            }
            3 -> {
                localGtmClickKey = "onboarding_push_android"
            }
        }
        return localGtmClickKey
    }

    fun onGetStartedClicked() {
        // When isDeviceAndroid12Below is true, the permission screen is skipped.
        if (DeviceUtils.instance.isDeviceAndroid12Below()) {
            (navigator as OnboardingNavigator).openMensModeOrTopScreen()
        } else {
            (navigator as OnboardingNavigator).openNotificationPermission()
        }
    }

    fun onNextButtonClicked() {
        (navigator as OnboardingNavigator).onNextClicked()
    }

    fun onAllowNotificationClicked() {
        // Set before navigating, so bound views see true on both branches.
        notificationAccepted.set(true)
        if (DeviceUtils.instance.isDeviceAndroid12Below()) {
            (navigator as OnboardingNavigator).openMensModeOrTopScreen()
        } else {
            (navigator as OnboardingNavigator).openNotificationOnboarding()
        }
    }

    fun setItem(item: OnBoardingItem) {
        this.item.set(item)
    }
}
