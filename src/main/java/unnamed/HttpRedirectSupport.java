/*
 * Shared constants and a status test for HTTP redirects: a set holding the GET and HEAD methods,
 * an attribute key created once from a fixed name, and a check for redirect status codes.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class HttpRedirectSupport {
    public static final Set redirectMethods;
    public static final AttributeKey pluginKey;

    static {
        HttpMethod2[] methods = new HttpMethod2[2];
        methods[0] = HttpMethod2.companion.getGet();
        methods[1] = HttpMethod2.companion.getHead();
        // Both constants are built once in the static initializer, so every getter returns the
        // same instances.
        redirectMethods = SetsKt.setOf(methods);
        pluginKey = AttributeKeyFactory.create("io.ktor.client.plugins.HttpRedirect");
    }

    public static final Set getRedirectMethods() {
        return redirectMethods;
    }

    public static final AttributeKey getPluginKey() {
        return pluginKey;
    }

    public static final boolean isRedirect(HttpStatusCode httpStatusCode) {
        return isRedirectStatus(httpStatusCode);
    }

    public static final boolean isRedirectStatus(HttpStatusCode httpStatusCode) {
        // Compares numeric values only. 301, 302, 307, 308 and 303 return true, while 304 or 200
        // return false.
        return httpStatusCode.getValue() == HttpStatusCode.companion.getMovedPermanently().getValue() || httpStatusCode.getValue() == HttpStatusCode.companion.getFound().getValue() || httpStatusCode.getValue() == HttpStatusCode.companion.getTemporaryRedirect().getValue() || httpStatusCode.getValue() == HttpStatusCode.companion.getPermanentRedirect().getValue() || httpStatusCode.getValue() == HttpStatusCode.companion.getSeeOther().getValue();
    }
}
