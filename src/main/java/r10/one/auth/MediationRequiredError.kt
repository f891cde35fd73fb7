package r10.one.auth

/**
 * No usable session exists, so the user has to log in.
 */
public class MediationRequiredError(
    debugMessage: String = "Mediation is required",
    exception: Throwable? = null,
) : FailedConditionError(debugMessage, exception)
