// The registry of the stand-ins in stubs/: startAll() starts every stub server the app talks to,
// each on its fixed localhost port. The launcher and the tests call it before the app starts.
package stubs

object Stubs {
    private var started = false

    /** Each area adds its stub's start call here. */
    private val starters: List<() -> Unit> = listOf(
        stubs.auth.SignInStub::start,
        stubs.auth.AndroidKeyStoreStandIn::install,
        stubs.rewards.RewardsStub::start,
        stubs.offers.OffersStub::start,
        stubs.push.PushStub::start,
        stubs.analytics.AnalyticsStub::start,
        stubs.pitari.PitariStub::start,
        stubs.backend.BackendStub::start,
    )

    @JvmStatic
    @Synchronized
    fun startAll() {
        if (started) return
        starters.forEach { it() }
        started = true
    }
}
