package unnamed;

import kotlin.jvm.functions.Function0;

public interface DispatchRunner {
    /**
     * Shared marker instance. It has no fields or behaviour.
     */
    public SingletonHolder1 instance = SingletonHolder1.$$INSTANCE;

    public void launch(Function0 action);

    public static final class SingletonHolder1 {
        static final SingletonHolder1 $$INSTANCE = new SingletonHolder1();

        private SingletonHolder1() {
        }
    }

}
