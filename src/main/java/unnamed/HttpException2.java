/*
 * IOException that carries an HTTP status code; each constructor chains to the three-argument one,
 * which appends the code to the message, so a 404 gives "Http request failed, status code: 404".
 */
package unnamed;

import java.io.IOException;

public final class HttpException2 extends IOException {
  private static final long serialVersionUID = 1L;

  public final int statusCode;

  public HttpException2(int statusCode) {
    this("Http request failed", statusCode);
  }

  public int getStatusCode() {
    return statusCode;
  }

  public HttpException2(String message, int statusCode) {
    this(message, statusCode, null);
  }

  public HttpException2(String message, int statusCode, Throwable cause) {
    super(message + ", status code: " + statusCode, cause);
    this.statusCode = statusCode;
  }
}
