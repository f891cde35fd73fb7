package r10.one.auth

/**
 * A condition the operation needs is not met; retrying does not help.
 */
public open class FailedConditionError(message: String, cause: Throwable? = null) : Error(message, cause)
