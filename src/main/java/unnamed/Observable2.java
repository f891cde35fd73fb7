package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A source that registers a Kotlin callback and returns a Subscription.
 */
public interface Observable2 {

    Subscription observe(Function1 callback);

}
