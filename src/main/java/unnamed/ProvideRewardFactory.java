/*
 * Supplies a RewardsManager. get() reads five providers, casts each value to the type its position
 * expects and passes them to the module's provideRewardManager, whose result must not be null. The
 * field names do not say which type each provider yields, so the mapping is fixed by argument
 * position alone.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.valvilio.gap.ads.mission_core.RakutenReward;

public final class ProvideRewardFactory implements ValueSupplier {
    public final AppModule module;
    public final DependencyProvider missionProvider;
    public final DependencyProvider rewardProvider;
    public final DependencyProvider adProvider;
    public final DependencyProvider listenerProvider;
    public final DependencyProvider configProvider;

    /**
     * Providers must be passed in the order mission, reward, ad, listener, config; swapping two of
     * them breaks the casts in get().
     */
    public ProvideRewardFactory(AppModule module, DependencyProvider missionProvider, DependencyProvider rewardProvider, DependencyProvider adProvider, DependencyProvider listenerProvider, DependencyProvider configProvider) {
        this.module = module;
        this.missionProvider = missionProvider;
        this.rewardProvider = rewardProvider;
        this.adProvider = adProvider;
        this.listenerProvider = listenerProvider;
        this.configProvider = configProvider;
    }

    public static ProvideRewardFactory create(AppModule module, DependencyProvider missionProvider, DependencyProvider rewardProvider, DependencyProvider adProvider, DependencyProvider listenerProvider, DependencyProvider configProvider) {
        return new ProvideRewardFactory(module, missionProvider, rewardProvider, adProvider, listenerProvider, configProvider);
    }

    public static RewardsManager provide(AppModule module, EventBus missionUseCase, RakutenReward rakutenReward, DispatcherProvider dispatcherProvider, TokenProvider adTokenProvider, AuthProvider config) {
        return Preconditions.checkNotNullFromProvides(module.provideRewardManager(missionUseCase, rakutenReward, dispatcherProvider, adTokenProvider, config));
    }

    @Override
    public RewardsManager get() {
        // The five provider calls run left to right, once each per get(), and yield in turn
        // EventBus, RakutenReward, DispatcherProvider, TokenProvider and AuthProvider.
        return provide(module, (EventBus) missionProvider.get(), (RakutenReward) rewardProvider.get(), (DispatcherProvider) adProvider.get(), (TokenProvider) listenerProvider.get(), (AuthProvider) configProvider.get());
    }
}
