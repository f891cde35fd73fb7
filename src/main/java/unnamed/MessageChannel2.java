/*
 * Message channel contract: connect, send strings, and set primary and fallback scheduling
 * strategies.
 */
package unnamed;

public interface MessageChannel2 {

    void connect();

    void setFallbackStrategy(SchedulingStrategy strategy);

    void send(String message);

    void setSchedulingStrategy(SchedulingStrategy strategy);
}
