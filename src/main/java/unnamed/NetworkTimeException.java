package unnamed;

/**
 * Exception that also carries a network time in milliseconds.
 */
public class NetworkTimeException extends Exception {

    /**
     * Stays 0 unless set; the constructor only wraps the cause.
     */
    public long networkTimeMs;

    public NetworkTimeException(Throwable throwable) {
        super(throwable);
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }
}
