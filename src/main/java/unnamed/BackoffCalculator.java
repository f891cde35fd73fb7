package unnamed;

import kotlin.random.Random;

public final class BackoffCalculator {
    public static final BackoffCalculator INSTANCE = new BackoffCalculator();

    // Doubles the previous delay and adds 1 to 60 seconds of random jitter.
    public final long computeDelay(long previousDelayMs) {
        // Example: 5000 gives 10000 plus 1000 to 60000, so 11000 to 70000 ms. There is no upper
        // cap.
        return previousDelayMs * 2 + (Random.Default.nextInt(60) + 1) * 1000;
    }
}
