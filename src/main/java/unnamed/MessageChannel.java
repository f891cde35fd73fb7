/*
 * Contract for a message channel that sends text or binary messages, receives one through a Kotlin
 * suspending call taking a Continuation, and closes.
 */
package unnamed;

import okio.ByteString;
import kotlin.coroutines.Continuation;

public interface MessageChannel {

    void send(String msg);

    void send(ByteString msg);

    Object receive(Continuation completion);

    void close();

}
