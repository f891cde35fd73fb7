/*
 * Bundles six dependency objects into a single holder that exposes each as a read-only property.
 */
package unnamed

class ManagerContainer(
    public val pnpManager: PnpManager,
    public val pitariManager: PitariViewModel,
    public val rewardManager: RewardsManager,
    public val ratManager: AnalyticsInitializer,
    public val inAppMessageManager: IamManager,
    public val roktManager: RoktInitializer
)
