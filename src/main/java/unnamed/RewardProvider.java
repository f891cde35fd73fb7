/*
 * Supplies the reward object that AppModule creates, asking the module again on each get() and
 * passing the result through Preconditions.checkNotNull.
 */
package unnamed;

import com.valvilio.gap.ads.mission_core.RakutenReward;

public final class RewardProvider implements ValueSupplier {
   public final AppModule module;

   public RewardProvider(AppModule module) {
      this.module = module;
   }

   public static RewardProvider create(AppModule module) {
      return new RewardProvider(module);
   }

   public static RakutenReward provideReward(AppModule module) {
      return Preconditions.checkNotNull(module.provideRakutenReward());
   }

   @Override
   public RakutenReward get() {
      return provideReward(this.module);
   }
}
