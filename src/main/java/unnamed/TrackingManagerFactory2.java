/*
 * Dagger factory that builds a TrackingManager from the App, an EventTracker, an AdjustAnalytics,
 * a FirebaseTracker and a PreferenceProvider, each supplied by its own raw Provider. create only
 * wraps the constructor. get() resolves and casts the five providers in field order, and
 * provideTrackingManager then passes them to the module's provideTrackingManager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.co.valvilio.beauty.android.common.App;
import jp.co.valvilio.beauty.android.domain.manager.tracking.EventTracker;
import jp.co.valvilio.beauty.android.domain.manager.tracking.FirebaseTracker;
import jp.co.valvilio.beauty.android.domain.manager.tracking.TrackingManager;

/**
 * Factory for TrackingManager. Each get() reads all five providers and calls
 * provideTrackingManager on the module.
 */
public final class TrackingManagerFactory2 implements Factory<TrackingManager> {
  /**
   * Module whose provideTrackingManager builds the manager.
   */
  public final AppModule component;

  public final Provider appProvider;

  /**
   * Field names do not match the types cast in get(). trackingTypeProvider yields EventTracker,
   * sessionProvider yields AdjustAnalytics, trackingConfigProvider yields FirebaseTracker and
   * userProvider yields PreferenceProvider.
   */
  public final Provider trackingTypeProvider;

  public final Provider sessionProvider;

  public final Provider trackingConfigProvider;

  public final Provider userProvider;

  public TrackingManagerFactory2(AppModule component, Provider appProvider,
      Provider trackingTypeProvider, Provider sessionProvider,
      Provider trackingConfigProvider, Provider userProvider) {
    this.component = component;
    this.appProvider = appProvider;
    this.trackingTypeProvider = trackingTypeProvider;
    this.sessionProvider = sessionProvider;
    this.trackingConfigProvider = trackingConfigProvider;
    this.userProvider = userProvider;
  }

  public static TrackingManagerFactory2 create(AppModule component, Provider appProvider,
      Provider trackingTypeProvider, Provider sessionProvider,
      Provider trackingConfigProvider, Provider userProvider) {
    return new TrackingManagerFactory2(component, appProvider, trackingTypeProvider, sessionProvider, trackingConfigProvider, userProvider);
  }

  public static TrackingManager provideTrackingManager(AppModule instance, App app,
      EventTracker trackingType, AdjustAnalytics session, FirebaseTracker trackingConfig,
      PreferenceProvider user) {
    // checkNotNullFromProvides throws when the module returns null, so callers never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTrackingManager(app, trackingType, session, trackingConfig, user));
  }

  @Override
  public TrackingManager get() {
    // Each provider is read again on every call. The casts are unchecked, so a provider bound to
    // the wrong type fails here with ClassCastException, not at construction.
    return provideTrackingManager(component, (App) appProvider.get(), (EventTracker) trackingTypeProvider.get(), (AdjustAnalytics) sessionProvider.get(), (FirebaseTracker) trackingConfigProvider.get(), (PreferenceProvider) userProvider.get());
  }
}
