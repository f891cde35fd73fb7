package r10.one.auth.session

import android.app.PendingIntent
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlin.PublishedApi
import r10.one.auth.ForceAccount
import r10.one.auth.MediationOptionsDsl
import r10.one.auth.Prompt

/**
 * The calling activity is always required here, so build() passes the init check for every mode.
 */
@MediationOptionsDsl
public class SessionMediationOptionsBuilder @PublishedApi internal constructor(
    private val callingActivity: FragmentActivity
) {

    private var forceAccount: ForceAccount? = null

    private var guestLogin: Boolean? = null

    private var silent: Boolean = false

    private var requiredPrompts: Set<Prompt> = emptySet()

    private var resumeStrategy: ResumeStrategy = ResumeStrategy.ResumeCallingActivity

    /**
     * Whether the SDK should automatically trigger Mediation when it is required in the current
     * authentication journey to advance.
     */
    public var mode: MediationMode = MediationMode.WHENEVER_REQUIRED

    /**
     * The authentication method to use for performing the login, or `null` for the default.
     */
    public var requestedAuthenticationMethod: String? = null

    /**
     * Enforces that the user logs in using the specified account.
     */
    public fun enforce(forceAccount: ForceAccount) {
        // Only one account is kept, so a later call replaces an earlier one.
        this.forceAccount = forceAccount
    }

    /**
     * Signals that the current request allows a guest login.
     */
    public fun allowGuestLogins() {
        // Stays null rather than false unless called. The null is passed through unchanged to
        // MediationOptions.
        guestLogin = true
    }

    /**
     * Adds [Prompt] values that are required during mediation.
     */
    public fun require(vararg prompts: Prompt) {
        // Adds to the prompts from earlier calls rather than replacing them. Repeated prompts
        // collapse because this is a Set.
        requiredPrompts += prompts
    }

    /**
     * Marks this request as silent.
     */
    public fun silent() {
        silent = true
    }

    /**
     * Request the authentication screen UI to be explicitly shown.
     */
    public fun always() {
        // Same as assigning mode directly. The last write before build() wins.
        mode = MediationMode.ALWAYS
    }

    /**
     * Sets the [intent] to use to resume the app when complete.
     */
    public fun resumeWith(intent: Intent) {
        // Every resumeWith overload overwrites the same field, so only the last call takes effect.
        resumeStrategy = ResumeStrategy.ResumeWithIntent(intent)
    }

    /**
     * Sets the [pendingIntent] to use to resume the app when complete.
     */
    public fun resumeWith(pendingIntent: PendingIntent) {
        resumeStrategy = ResumeStrategy.ResumeWithPendingIntent(pendingIntent)
    }

    /**
     * Sets the [activity] to use to resume the app when complete.
     */
    public fun resumeWith(activity: FragmentActivity) {
        // Only the activity's class is kept, not the instance passed in.
        resumeStrategy = ResumeStrategy.ResumeActivity(activity::class.java)
    }

    /**
     * Sets [activityClass] to use to resume the app when complete.
     */
    public fun resumeWith(activityClass: Class<out FragmentActivity>) {
        resumeStrategy = ResumeStrategy.ResumeActivity(activityClass)
    }

    /**
     * Sets [T], the type of the activity to use to resume the app when complete.
     */
    public inline fun <reified T : FragmentActivity> resumeWith() {
        // The reified type lets the class be taken from the type argument. It goes through the
        // Class overload.
        resumeWith(T::class.java)
    }

    /**
     * Reads the current field values, so build() can be called again after further changes.
     */
    public fun build(): SessionMediationOptions = SessionMediationOptions(
        mode = mode,
        callingActivity = callingActivity,
        requestedAuthenticationMethod = requestedAuthenticationMethod,
        forceAccount = forceAccount,
        guestLogin = guestLogin,
        requiredPrompts = requiredPrompts,
        resumeStrategy = resumeStrategy
    )
}
