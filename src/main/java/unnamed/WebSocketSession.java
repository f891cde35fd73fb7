/*
 * Contract for a WebSocket session that is also a CoroutineScope. It exposes a receive channel for
 * incoming traffic and a send channel for outgoing traffic, plus a list of extensions. Getter and
 * setter pairs control masking and the maximum frame size.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public interface WebSocketSession extends CoroutineScope {
   @Override
   public abstract CoroutineContext getCoroutineContext();
   
   public abstract List<Object> getExtensions();
   
   public abstract ReceiveChannel getIncoming();
   
   public abstract boolean getMasking();
   
   public abstract long getMaxFrameSize();
   
   public abstract SendChannel getOutgoing();
   
   public abstract void setMasking(boolean p1);
   
   public abstract void setMaxFrameSize(long p1);
}
