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
     * activity keeps it for the splash, which opens a known one's screen (a password restore), and
     * drops an unknown one and goes on. The splash may route as soon as the activity is up (a failed
     * prefetch ends its wait early), so the stored link is checked only once it is dropped.
     */
    @Test
    fun linksReachTheSplashAtLaunchAndOnNewIntent() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sample-app://action/restore-password?token=t1"))
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(MainActivity::class.java.name, resolved!!.activityInfo.name)

        val app = AppDriver(intent = link)
        app.waitFor("change_password")

        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://sample.example/action/elsewhere")))
        app.waitFor("welcome")
        app.waitUntil("the link dropped") { storedLink() == null }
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
