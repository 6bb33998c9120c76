package app.update

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** The remote config's minimum supported version against the installed one (the manifest's 1). */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun tearDown() {
        remoteConfig.publish(emptyMap())
        stopKoin()
    }

    /** A minimum above the installed version: the splash goes to force update, whose button opens the store. */
    @Test
    fun versionBelowTheMinimumIsSentToTheStore() {
        remoteConfig.publish(mapOf("ANDROID_MINIMUM_SUPPORTED_VERSION" to 2))
        val app = AppDriver()
        app.waitFor("force_update")
        app.click("Update")
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=app.sylalio.android", opened.dataString)
    }

    /** The installed version itself is still supported: the splash goes on to sign-up / sign-in. */
    @Test
    fun installedVersionAtTheMinimumGoesOn() {
        remoteConfig.publish(mapOf("ANDROID_MINIMUM_SUPPORTED_VERSION" to 1))
        val app = AppDriver()
        app.waitFor("welcome")
    }
}
