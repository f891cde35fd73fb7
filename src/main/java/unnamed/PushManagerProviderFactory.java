/*
 * Supplies the PushManager from an AppModule. Both get and the static providePushManager call the
 * module's providePushManager, and checkNotNullFromProvides rejects a null result.
 */
package unnamed;

public final class PushManagerProviderFactory implements ValueSupplier {
  public final AppModule component;

  public PushManagerProviderFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public PushManager get() {
    return providePushManager(component);
  }

  public static PushManagerProviderFactory create(AppModule component) {
    return new PushManagerProviderFactory(component);
  }

  public static PushManager providePushManager(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.providePushManager());
  }

}
