package r10.one.auth.session

import android.app.PendingIntent
import androidx.fragment.app.FragmentActivity
import r10.one.auth.ForceAccount
import r10.one.auth.MediationOptions
import r10.one.auth.Prompt

/**
 * Configuration settings used to orchestrate mandatory actions, such as login.
 *
 * These are used to help configure cases where [SessionProvider] needs to trigger mediation
 * on behalf of the user:
 *  - login
 *  - required consent to share data
 *  - change of password
 *  - etc.
 *
 * @see SessionMediationOptionsBuilder
 *
 * @constructor Creates a [SessionMediationOptions] with given mechanism values.
 * @property mode Enum for possible mediation values: NEVER, ALWAYS, WHENEVER_REQUIRED
 * @property callingActivity MUST NOT be null if mode is other than NEVER
 * @property requestedAuthenticationMethod Informs SessionProvider which strategy must be used for calling AuthenticationMediator
 * @property forceAccount Sets a filter over the AuthenticationMediator login account/sub
 * @property guestLogin Informs if guestLogin is allowed by app or not
 * @property requiredPrompts Prompts the Relying Party requires during mediation
 * @property resumeStrategy Informs how the app will return from AuthenticationMediator call
 */
public data class SessionMediationOptions(
    val mode: MediationMode = MediationMode.WHENEVER_REQUIRED,
    val callingActivity: FragmentActivity? = null,
    val requestedAuthenticationMethod: String? = null,
    val forceAccount: ForceAccount? = null,
    val guestLogin: Boolean? = null,
    val requiredPrompts: Set<Prompt> = emptySet(),
    val resumeStrategy: ResumeStrategy = ResumeStrategy.ResumeCallingActivity
) {

    /**
     * Thrown as IllegalArgumentException. copy() reruns this check, so NO_MEDIATION.copy(mode =
     * MediationMode.ALWAYS) fails unless a callingActivity is also supplied.
     */
    init {
        require(mode == MediationMode.NEVER || callingActivity != null) {
            "mediation.callingActivity must be specified unless mediation.mode is NEVER"
        }
    }

    /**
     * The default mode, WHENEVER_REQUIRED, needs an activity, so NEVER is the only mode that can
     * be built with no arguments beyond itself.
     */
    public companion object {

        /**
         * Options that never trigger mediation.
         */
        public val NO_MEDIATION: SessionMediationOptions = SessionMediationOptions(
            mode = MediationMode.NEVER
        )
    }

    /**
     * Converts mediation options to an instance of [MediationOptions] with the completion intent.
     */
    internal fun toOptions(complete: PendingIntent) = MediationOptions(
        requestedAuthenticationMethod,
        forceAccount,
        guestLogin,
        requiredPrompts,
        complete
    )
}
