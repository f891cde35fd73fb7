/*
 * Abstract clock that gives the current instant and a zone. Both factories return a SystemClock2,
 * which reads System.currentTimeMillis on each call; they differ only in the zone, either the JVM
 * default or UTC.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public abstract class Clock3 {

  public abstract Instant instant();
  public abstract ZoneId getZone();


  /**
   * The default zone is read once, when this is called, so later changes to the JVM default do not
   * affect the returned clock.
   */
  public static Clock3 systemDefault() {
    return new SystemClock2(ZoneId.systemDefault());
  }

  public static Clock3 systemUtc() {
    return new SystemClock2(ZoneOffset.UTC);
  }

  public static final class SystemClock2 extends Clock3 implements Serializable {
    private static final long serialVersionUID = 6740630888130243051L;

    public final ZoneId zone;

    public SystemClock2(ZoneId zone) {
      this.zone = zone;
    }

    @Override
    public ZoneId getZone() {
      return zone;
    }

    @Override
    public Instant instant() {
      return Instant.ofEpochMilli(currentMillis());
    }

    public long currentMillis() {
      return System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof SystemClock2) {
        return zone.equals(((SystemClock2) obj).zone);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Equal zones give equal hashes, as equals requires, since equality compares only the zone.
      return zone.hashCode() + 1;
    }

    @Override
    public String toString() {
      return "SystemClock[" + zone + "]";
    }

  }

}
