package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class RequestTracker {
  // All tracked requests, weakly referenced.
  public final Set<Request2> requests =
      Collections.newSetFromMap(new WeakHashMap<Request2, Boolean>());

  // Requests stopped while paused, held strongly until they are restarted or removed.
  public final Set<Request2> pausedRequests = new HashSet<>();
  public boolean isPaused;

  /**
   * Stops tracking the given request and clears it if it was tracked.
   */
  public boolean removeRequest(Request2 request) {
    // A null request counts as removed.
    if (request == null) {
      return true;
    }

    boolean isOwnedByUs = requests.remove(request);
    // Avoid short circuiting.
    isOwnedByUs = pausedRequests.remove(request) || isOwnedByUs;

    if (isOwnedByUs) {
      request.clear();
    }
    return isOwnedByUs;
  }


  /**
   * Stops any in progress loads, and clears any pending requests.
   */
  public void clearRequests() {
    // Iterates over a snapshot because removeRequest changes requests during the loop.
    for (Request2 request : (List<Request2>) BitmapUtils.snapshot(requests)) {
      removeRequest(request);
    }
    // Drops any paused entries that removeRequest did not reach.
    pausedRequests.clear();
  }

  /**
   * Pauses and clears every running or completed request, keeping it for a later restart.
   */
  public void pauseRequests() {
    isPaused = true;
    for (Request2 request : (List<Request2>) BitmapUtils.snapshot(requests)) {
      // Requests cleared here are held in pausedRequests, so the weak set alone cannot lose them
      // before restartRequests.
      if (request.isRunning() || request.isComplete()) {
        request.clear();
        pausedRequests.add(request);
      }
    }
  }

  /**
   * Pauses every running request, keeping it for a later restart.
   */
  public void resumeRequests() {
    isPaused = true;
    for (Request2 request : (List<Request2>) BitmapUtils.snapshot(requests)) {
      if (request.isRunning()) {
        request.pause();
        pausedRequests.add(request);
      }
    }
  }

  /**
   * Restarts loading any resources that have failed.
   */
  public void retryFailedRequests() {
    for (Request2 request : (List<Request2>) BitmapUtils.snapshot(requests)) {
      if (!request.isComplete() && !request.isCleared()) {
        request.clear();
        // While paused, the request is only queued, and restartRequests begins it later.
        if (!isPaused) {
          request.begin();
        } else {
          pausedRequests.add(request);
        }
      }
    }
  }

  /**
   * Restarts loading resources that have not yet completed and are not currently running.
   */
  public void restartRequests() {
    // pausedRequests is cleared after the loop, because requests that have been begun no longer
    // need the strong hold.
    isPaused = false;
    for (Request2 request : (List<Request2>) BitmapUtils.snapshot(requests)) {
      if (!request.isComplete() && !request.isRunning()) {
        request.begin();
      }
    }
    pausedRequests.clear();
  }

  /**
   * Starts tracking the given request.
   */
  public void runRequest(Request2 request) {
    // Added before the branch, so a paused request is still found by restartRequests.
    requests.add(request);

    // Begin right away unless paused; a paused request waits for a restart.
    if (!isPaused) {
       request.begin();
    } else {
      request.clear();

      Log.isLoggable("RequestTracker", Log.VERBOSE);
      pausedRequests.add(request);
    }
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
  }
}
