package unnamed

import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.ui.salontop.SalonTopActivity
import jp.co.valvilio.beauty.android.ui.top.TopActivity

/**
 * IAM Manager to manage the IAM SDK
 *
 * @property app the application instance
 * @property userInfoProvider Provide the logged in user information
 */
class IamManager(
    private val app: App,
    private val userInfoProvider: UserIdentity
) {
    private var currentCampaignTitle = ""
    private var currentScreen = ""

    init {
        AnalyticsTrackerManager.instance().setOnVerifyContext { screenNames, deliveryTitle ->
            val deliveryTitleLower = deliveryTitle.lowercase().trim()
            // Only the first screen name is checked. first() throws if screenNames is empty.
            val currentScreenName = screenNames.first().lowercase().trim()

            // Titles are compared lowercased and trimmed. The title is recorded even when the
            // screen check below rejects it, so that campaign stays blocked until
            // clearCampaignTitle.
            when {
                // A campaign that was already verified is not shown again
                currentCampaignTitle == deliveryTitleLower -> false

                // Campaigns targeting a top screen are only shown on the matching current screen
                currentScreenName.contains("salonscreen") ||
                        currentScreenName.contains("top") -> {
                    currentCampaignTitle = deliveryTitleLower
                    // currentScreen must hold an activity's simpleName. Any other value, including
                    // the initial empty string, rejects these campaigns.
                    when (currentScreen) {
                        SalonTopActivity::class.simpleName -> {
                            currentScreenName.contains("salonscreen")
                        }

                        TopActivity::class.simpleName -> {
                            currentScreenName.contains("top")
                        }

                        else -> false
                    }
                }

                else -> {
                    currentCampaignTitle = deliveryTitleLower
                    true
                }
            }
        }
    }

    /**
     * Initialize IAM SDK
     */
    fun initialize() {
        with(AnalyticsTrackerManager) {
            setErrorCallback(IamErrorLogger)
        }

        // User info is attached only when configure reports success.
        if (AnalyticsTrackerManager.configure(app)) {
            AnalyticsTrackerManager.instance().setUserInfo(userInfoProvider)
        }

        AppLog.logLoginFlow("initializeIAMSDK")
    }

    /**
     * Register current login user
     */
    fun registerUser(trackingCode: String?) {
        // Update tracking code to the user info provider
        userInfoProvider.userId = trackingCode ?: ""

        AppLog.logLoginFlow("registerIAM")
    }

    fun setUserId(trackingCode: String?) = registerUser(trackingCode)

    fun clear() = unregisterUser()

    /**
     * Clear current IAM campaign
     */
    fun clearCampaignTitle() {
        // Lets the last campaign pass verification again.
        currentCampaignTitle = ""
    }

    /**
     * Unregister current login user
     */
    fun unregisterUser() {
        // Update user info provider to empty string
        userInfoProvider.userId = ""

        AppLog.logLoginFlow("unregisterIAM")
    }

    fun setCurrentScreen(screenName: String) {
        currentScreen = screenName
    }

    object IamErrorLogger : (java.lang.Exception) -> Unit {
        override operator fun invoke(e: java.lang.Exception) {
            AppLog.recordException2(e)
        }
    }
}
