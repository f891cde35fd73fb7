/*
 * Failed-condition error listing the user info still required, joined by commas in its message.
 */
package r10.one.auth

class UserInfoRegistrationRequiredError(
    val requiredUserInfo: Set<String>
) : FailedConditionError("The requested resource requires the end user registers additional information: ${requiredUserInfo.joinToString(", ")}.")
