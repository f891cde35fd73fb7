/*
 * A coroutine scope that also hands out a Ktor byte channel to write to.
 */
package unnamed;
import io.ktor.utils.io.ByteWriteChannel;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public interface ChannelCoroutineScope2 extends CoroutineScope {
    ByteWriteChannel getChannel();
    @Override
    CoroutineContext getCoroutineContext();
}
