package unnamed;

public interface RequestCoordinator {
    boolean isRunning();

    boolean canNotifyStatusChanged(Request2 request2);

    void onRequestFailed(Request2 request2);

    void onRequestCompleted(Request2 request2);

    RequestCoordinator getRoot();

    boolean canSetImage(Request2 request2);

    boolean isEquivalentTo(Request2 request2);

    /**
     * isComplete is true only for SUCCESS and FAILED. RUNNING, PAUSED and CLEARED all count as not
     * yet complete.
     */
    public enum Status {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);
        private final boolean isComplete;

        private Status(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isComplete() {
            return this.isComplete;
        }
    }
}
