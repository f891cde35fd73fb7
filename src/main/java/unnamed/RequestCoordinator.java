/*
 * Contract for an object that coordinates Glide requests. It decides which requests may report
 * status or set an image, receives completions and failures, and exposes a Status enum in which
 * only SUCCESS and FAILED count as complete.
 */
package unnamed;

import com.bumptech.glide.request.Request;

public interface RequestCoordinator {
    boolean isRunning();

    boolean canNotifyStatusChanged(Request request2);

    void onRequestFailed(Request request2);

    void onRequestCompleted(Request request2);

    RequestCoordinator getRoot();

    boolean canSetImage(Request request2);

    boolean isEquivalentTo(Request request2);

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
