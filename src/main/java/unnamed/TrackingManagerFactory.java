package unnamed;

import jp.co.valvilio.beauty.android.domain.manager.tracking.FirebaseTracker;

public final class TrackingManagerFactory implements ProviderFactory {
  public final AppComponent module;

  public TrackingManagerFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public FirebaseTracker get() {
    return provide(module);
  }

  public static TrackingManagerFactory create(AppComponent module) {
    return new TrackingManagerFactory(module);
  }

  public static FirebaseTracker provide(AppComponent module) {
    return (FirebaseTracker) ProvidesChecks.requireNonNull(module.provideTrackingHelper());
  }
}
