/*
 * Immutable holder that returns the DeferredJob given at construction through JobOwner.getJob.
 */
package unnamed;

public final class JobHolder implements JobOwner {
  public final DeferredJob job;

  public JobHolder(DeferredJob job) {
    this.job = job;
  }

  @Override
  public DeferredJob getJob() {
    return job;
  }
}
