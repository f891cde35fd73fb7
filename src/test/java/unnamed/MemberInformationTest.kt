package unnamed

import androidx.fragment.app.FragmentActivity
import jp.co.valvilio.beauty.android.common.App
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import r10.one.auth.LoginDriver
import r10.one.auth.session.mediateAndResume
import stubs.Stubs

/**
 * After a sign-in the AuthManager fetches the member's information (MemberInfoRepository over
 * SessionApiService): the profile from the session's ID token, the points from the point API (its
 * text, read by Gson) and from the backend's points call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MemberInformationTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() = Stubs.startAll()

    @Test
    fun theSignedInMembersInformationIsFetched() {
        // A stored session, restored by the session check the start screen runs.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val driver = LoginDriver(app, "member@beauty.example", "correct-horse")
        val stored = GlobalScope.async { SessionManager(app, AuthConfig()).mediateSession(activity.mediateAndResume) }
        driver.runUntil(activity) { stored.isCompleted }
        app.authManager.startCheckSession()
        driver.runUntil { app.authManager.authData.memberInformation != null }
        val member = app.authManager.authData.memberInformation!!
        assertEquals("member@beauty.example", member.email)
        // The rank comes only from the point API's text.
        assertEquals("2", member.rank)
        assertEquals("300", member.termLimitedPoint)
    }
}
