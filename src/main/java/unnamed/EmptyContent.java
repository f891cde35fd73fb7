/*
 * Shared outgoing body with no content that reports a length of zero rather than leaving the
 * length unknown.
 */
package unnamed;

import io.ktor.http.content.OutgoingContent;

final public class EmptyContent extends OutgoingContent.NoContent {

  public static final EmptyContent INSTANCE = new EmptyContent();

  public static final long ZERO_LENGTH = 0;

  @Override
  public Long getContentLength() {
    return ZERO_LENGTH;
  }

  @Override
  public String toString() {
    return "EmptyContent";
  }
}
