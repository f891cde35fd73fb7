/*
 * Declares cookie authentication operations: reading the provider and user id, a two-string
 * validity check, clearing, and four suspending calls. Those calls return Object and take a
 * Continuation, so a result can come back directly or later through the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import r10.one.auth.providers.LegacyCookieProvider;

public interface CookieAuthService {
    LegacyCookieProvider getCookieProvider();

    String getCookieUserVfId();

    boolean isCookieValid(String first, String second);

    Object refreshCookies(LegacyCookieProvider provider, Continuation<? super String> continuation);

    Object register(String first, String second, String third, String fourth, Continuation<? super Boolean> continuation);

    Object saveCookies(LegacyCookieProvider provider, Continuation<? super String> continuation);

    void clearCookies();

    Object fetchCookies(LegacyCookieProvider provider, Continuation<? super String> continuation);
}
