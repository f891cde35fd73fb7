package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * tryEmit takes no Continuation, so it returns at once with a success flag.
 */
public interface ReplayingEventFlow extends vc5, xf1 {
    @Override
    Object emit(Object obj, Continuation continuation);

    @Override
    List getReplayCache();

    nq5 getSubscriptionCount();

    boolean tryEmit(Object obj);

    void resetReplayCache();
}
