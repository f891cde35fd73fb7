/*
 * Gives dependency injection a FirebaseTracker. Both get() and the static provide ask
 * AppModule.provideTrackingHelper for the tracker and reject a null result with
 * ProvidesChecks.requireNonNull.
 */
package unnamed;

import jp.co.valvilio.beauty.android.domain.manager.tracking.FirebaseTracker;

public final class TrackingManagerFactory implements ProviderFactory {
  public final AppModule module;

  public TrackingManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseTracker get() {
    return provide(module);
  }

  public static TrackingManagerFactory create(AppModule module) {
    return new TrackingManagerFactory(module);
  }

  public static FirebaseTracker provide(AppModule module) {
    return ProvidesChecks.requireNonNull(module.provideTrackingHelper());
  }
}
