package unnamed;

public interface SyncHandler {
    public void handleEvent(SyncEvent event);

    public void applyUpdate(Resource update, DataSourceType updateType, boolean isPerformedByAdmin);

    /**
     * Implementations expose a lock object through this method.
     */
    public Object getLock();
}
