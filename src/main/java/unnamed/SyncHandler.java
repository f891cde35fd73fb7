/*
 * Callback contract taking Glide exceptions, resource updates with a source type and an admin
 * flag, and providing a lock object.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public interface SyncHandler {
    public void handleEvent(GlideException event);

    public void applyUpdate(Resource update, DataSourceType updateType, boolean isPerformedByAdmin);

    public Object getLock();
}
