package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Content that writes itself into a {@link MessageDigest}.
 */
public interface Digestible {
  Charset UTF8_CHARSET = Charset.forName("UTF-8");

  void updateDigest(MessageDigest messageDigest);

  /**
   * Redeclared to state that implementations define value equality; Java still accepts Object's
   * versions.
   */
  @Override
  boolean equals(Object o);
  @Override
  int hashCode();
}
