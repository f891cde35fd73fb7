/*
 * Wraps an OkHttp response in an unchecked exception with the message "HTTP <code>: <message>",
 * keeping the response for callers.
 */
package unnamed;

import okhttp3.Response;

public final class HttpException3 extends RuntimeException {
    public final Response response;

    public HttpException3(Response response) {
        super("HTTP " + response.code() + ": " + response.message());
        this.response = response;
    }

    public final Response getResponse() {
        return this.response;
    }
}
