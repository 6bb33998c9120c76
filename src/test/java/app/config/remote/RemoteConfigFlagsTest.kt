package app.config.remote

import app.insight.settings.PairSource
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
import split.SettingsPair
import testing.AppDriver

/**
 * The bundled defaults (xml/remote_config_defaults) and the fetched values, copied by the splash's
 * config sync, reach the flags and splits the screens read.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigFlagsTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun tearDown() {
        remoteConfig.publish(emptyMap())
        stopKoin()
    }

    @Test
    fun defaultsAndFetchedValuesReachTheFlagsAndSplits() {
        remoteConfig.publish(
            mapOf(
                "ANDROID_RATE_US_CONFIG" to """{"isEnabled":true,"rateUsType":"native","triggers":
                    {"postOnboardingEnabled":false,"firstWorkoutEnabled":true,"secondSessionEnabled":true}}""",
                "ANDROID_FB_LOGIN_ENABLED" to true,
                "ANDROID_SPLIT_EXP" to "paywall_b",
                "ANDROID_EXPERIMENTS" to """["ANDROID_EXP_ONBOARDING","ANDROID_EXP_UNSET"]""",
                "ANDROID_EXP_ONBOARDING" to "onboarding_short",
            ),
        )
        val app = AppDriver()
        app.waitFor("welcome")

        val local = GlobalContext.get().get<ConfigLocalDataSource>()
        // Not fetched: the theme comes from the defaults XML.
        assertEquals("dark", local.getTheme())
        val stored = local.settings
        assertTrue(stored.getBoolean("ANDROID_RATE_US_ENABLED", false))
        assertEquals("native", stored.getStringOrNull("ANDROID_RATE_US_TYPE"))
        assertEquals(listOf(false, true, true), listOf("ANDROID_RATE_US_QUIZ", "ANDROID_RATE_US_WORKOUT", "ANDROID_RATE_US_SECOND_LAUNCH").map { stored.getBoolean(it, false) })
        assertTrue(stored.getBoolean("ANDROID_FB_LOGIN_ENABLED", false))
        // The split and the experiments with a value are stored as the user's splits.
        val splits = GlobalContext.get().get<PairSource>().loadPairs()
        assertEquals(listOf(SettingsPair("paywall", "b"), SettingsPair("onboarding", "short")), splits)
    }
}
