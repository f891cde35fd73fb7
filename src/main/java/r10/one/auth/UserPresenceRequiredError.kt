/*
 * Failed-condition error saying that user presence is needed; its message is fixed.
 */
package r10.one.auth

class UserPresenceRequiredError(
    cause: Throwable? = null
) : FailedConditionError("User presence is required to proceed with the operation", cause)
