package unnamed;

/**
 * Exposes the DeferredJob that an implementing object owns.
 */
public interface JobOwner {
    DeferredJob getJob();
}
