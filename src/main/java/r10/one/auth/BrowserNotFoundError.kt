package r10.one.auth

/**
 * No browser that can show the login page is installed.
 */
public class BrowserNotFoundError : FailedConditionError("No browser supporting custom tabs was found")
