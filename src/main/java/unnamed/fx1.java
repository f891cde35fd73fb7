/*
 * Abstract HTTP response base that exposes its call, content, headers, status, version, timings
 * and coroutine context. toString shows the URL from ix1.d and the status.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class fx1 implements gw1, ll0 {
    public static void getContent$annotations() {
    }

    @Override
    public String toString() {
        return "HttpResponse[" + ix1.d(this).getUrl() + ", " + getStatus() + "]";
    }

    public abstract fv1 getCall();

    public abstract yv getContent();

    @Override
    public abstract CoroutineContext getCoroutineContext();

    @Override
    public abstract yt1 getHeaders();

    public abstract fm1 getRequestTime();

    public abstract fm1 getResponseTime();

    public abstract ox1 getStatus();

    public abstract ow1 getVersion();
}
