package unnamed;

/**
 * Job outcomes are split by whether a resource was produced; the failure call carries no resource.
 */
public interface ResultHandler {
    /**
     * Called when the job produced a resource.
     *
     * @param engineJob The job that finished.
     * @param key Cache key.
     * @param resource Result resource of the job.
     */
    public void handleResult(EngineJob engineJob, Digestible key, EngineResource resource);

    /**
     * Called when the job finished without a resource.
     *
     * @param engineJob The job that finished.
     * @param key Cache key.
     */
    public void handleFailure(EngineJob engineJob, Digestible key);
}
