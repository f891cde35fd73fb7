/*
 * Base for handling a server reply string. errorFor returns null for non-blank text, and otherwise
 * a Throwable whose message depends on isErrorResponse.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class ResponseErrorChecker {
    public abstract void onResult(String result, ResultCallback3 onResponse);

    public final Throwable errorFor(String result, boolean isErrorResponse) {
        return result != null && !StringsKt.isBlank(result)
                ? null
                : new Throwable(isErrorResponse ? "1001 : Unspecified server error occurred." : "1002 : Data received from server is in incorrect format.");
    }
}
