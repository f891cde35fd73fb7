/*
 * Abstract source of a long timestamp; subclasses decide how it is obtained and in what unit.
 */
package unnamed;

public abstract class TimeSource {
    
    public abstract long getTimestamp();
}
