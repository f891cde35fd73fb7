/*
 * Supplies a ProductService to dependency injection. get() pulls one value from each of the five
 * providers and casts each to the parameter type that AppModule.provideEventHandler expects. It
 * then passes them, with the module, to the static provide method, which rejects a null result
 * through ProvidesChecks.requireNonNull. The constructor and create only store the module and
 * providers.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;

/**
 * get() returns a ProductService built by AppModule.provideEventHandler from five injected
 * providers.
 */
public final class ContextFactory implements ProviderFactory {
  public final AppModule module;

  public final Provider2 eventListenerProvider;

  public final Provider2 authManagerProvider;

  public final Provider2 schedulerProvider;

  public final Provider2 loggerProvider;

  public final Provider2 contextProvider;

  public ContextFactory(AppModule module,
      Provider2 eventListenerProvider,
      Provider2 authManagerProvider,
      Provider2 schedulerProvider,
      Provider2 loggerProvider, Provider2 contextProvider) {
    this.module = module;
    this.eventListenerProvider = eventListenerProvider;
    this.authManagerProvider = authManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductService get() {
    // Every provider is read again on each call, in argument order. A provider whose value is not
    // of the cast type fails here with ClassCastException.
    return provide(module, (EventBus) eventListenerProvider.get(), (SessionManager2) authManagerProvider.get(), (RewardsManager) schedulerProvider.get(), (PitariViewModel) loggerProvider.get(), (Context) contextProvider.get());
  }

  public static ContextFactory create(AppModule module,
      Provider2 eventListenerProvider,
      Provider2 authManagerProvider,
      Provider2 schedulerProvider,
      Provider2 loggerProvider, Provider2 contextProvider) {
    return new ContextFactory(module, eventListenerProvider, authManagerProvider, schedulerProvider, loggerProvider, contextProvider);
  }

  /**
   * Static, so a caller that already holds the resolved values can build the service without a
   * factory instance.
   */
  public static ProductService provide(AppModule module, EventBus eventListener,
      SessionManager2 authManager, RewardsManager scheduler, PitariViewModel logger,
      Context context) {
    return ProvidesChecks.requireNonNull(module.provideEventHandler(eventListener, authManager, scheduler, logger, context));
  }
}
