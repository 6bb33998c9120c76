package app.navigation.deeplink

import android.content.Intent
import android.net.Uri
import app.prefs.PreferenceStore
import app.sylalio.android.presentation.MainActivity
import deeplinks.RestorePassword
import deeplinks.Today
import deeplinks.UnknownTarget
import deeplinks.Workout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    private fun storedLink(): String? =
        GlobalContext.get().get<PreferenceStore>(named("deeplink")).getStringOrNull("deeplink")

    /**
     * A link the manifest's filter gives to MainActivity, at launch and again through onNewIntent: the
     * activity keeps it for the splash, which can't route an unknown one, drops it and goes on; a
     * known one opens its screen.
     */
    @Test
    fun linksReachTheSplashAtLaunchAndOnNewIntent() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sample-app://action/nowhere"))
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(MainActivity::class.java.name, resolved!!.activityInfo.name)

        val app = AppDriver(intent = link)
        assertEquals("sample-app://action/nowhere", storedLink())
        app.waitFor("welcome")
        assertNull(storedLink())

        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://sample.example/action/elsewhere")))
        assertEquals("https://sample.example/action/elsewhere", storedLink())
        app.waitUntil("the link dropped") { storedLink() == null }
        app.waitFor("welcome")

        // A link the splash routes, a password restore, opens its screen through onNewIntent too.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sample-app://action/restore-password?token=t1")))
        app.waitFor("change_password")
    }

    /** The route is the segment after the identifier, or the first one when the host is the identifier. */
    @Test
    fun routeSegmentFollowsTheIdentifier() {
        assertEquals(Today, DeepLinkRouter.parseDeepLink("sample-app://home/today", "home"))
        assertEquals(Workout("w1"), DeepLinkRouter.parseDeepLink("https://sample.example/home/workout?workoutId=w1", "home"))
        assertEquals(RestorePassword("t1"), DeepLinkRouter.parseDeepLink("sample-app://action/restore-password?token=t1", "action"))
        assertEquals(UnknownTarget("ftp://home/today"), DeepLinkRouter.parseDeepLink("ftp://home/today", "home"))
        assertEquals(UnknownTarget("sample-app://other/today"), DeepLinkRouter.parseDeepLink("sample-app://other/today", "other"))
    }
}
