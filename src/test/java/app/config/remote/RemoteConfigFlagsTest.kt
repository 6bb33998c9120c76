package app.config.remote

import app.data.model.ThemeType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import settings.ConfigLocalDataSource
import testing.AppDriver

/** Remote config's values, copied by the splash's config sync, reach the flags the screens read. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigFlagsTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val keys = listOf("ANDROID_THEME_CYCLE", "ANDROID_RATE_US_CONFIG", "ANDROID_FB_LOGIN_ENABLED")

    @After
    fun tearDown() {
        remoteConfig.setDefaultsAsync(keys.associateWith { "" })
        stopKoin()
    }

    @Test
    fun remoteValuesReachTheThemeRateUsAndLoginFlags() {
        remoteConfig.setDefaultsAsync(
            mapOf(
                "ANDROID_THEME_CYCLE" to """{"theme":"light","is_cycle_based":true}""",
                "ANDROID_RATE_US_CONFIG" to """{"isEnabled":true,"rateUsType":"native","triggers":
                    {"postOnboardingEnabled":false,"firstWorkoutEnabled":true,"secondSessionEnabled":true}}""",
                "ANDROID_FB_LOGIN_ENABLED" to true,
            ),
        )
        val app = AppDriver()
        app.waitFor("welcome")

        val koin = GlobalContext.get()
        assertEquals(ThemeType.LIGHT, koin.get<ConfigRepositoryImpl>().getThemeType())
        val stored = koin.get<ConfigLocalDataSource>().settings
        assertTrue(stored.getBoolean("ANDROID_THEME_CYCLE_BASED", false))
        assertTrue(stored.getBoolean("ANDROID_RATE_US_ENABLED", false))
        assertEquals("native", stored.getStringOrNull("ANDROID_RATE_US_TYPE"))
        assertEquals(listOf(false, true, true), listOf("ANDROID_RATE_US_QUIZ", "ANDROID_RATE_US_WORKOUT", "ANDROID_RATE_US_SECOND_LAUNCH").map { stored.getBoolean(it, false) })
        assertTrue(stored.getBoolean("ANDROID_FB_LOGIN_ENABLED", false))
    }
}
