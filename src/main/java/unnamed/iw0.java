/*
 * Holds a current timeout, a fixed retry limit and a backoff multiplier; the no-argument
 * constructor uses 2500, 1 and 1.0f. Neither constructor sets currentRetryCount, so it starts at
 * 0.
 */
package unnamed;

public class iw0 implements gk4 {
    public int currentRetryCount;
    public int currentTimeout;
    public final int maxRetries;
    public final float backoffMultiplier;

    public iw0() {
        this(2500, 1, 1.0f);
    }

    public float getBackoffMultiplier() {
        return this.backoffMultiplier;
    }

    @Override
    public int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    @Override
    public int getCurrentTimeout() {
        return this.currentTimeout;
    }

    public iw0(int timeout, int maxRetries, float backoffMultiplier) {
        this.currentTimeout = timeout;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
