package app.promo

import app.promo2.PromoAccessSnapshot
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import productaccess.GetProductAccessesUseCase
import promo.GetFreePromoAccessDaysToEndUseCase
import testing.AppDriver
import testing.signIn
import testing.userWithPlan
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/** Free promo access: its settings from the remote config, and the days a promo access has left. */
@RunWith(RobolectricTestRunner::class)
class FreePromoAccessTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        remoteConfig.publish(emptyMap())
        BackendServer.stop()
        stopKoin()
    }

    /** The promo settings the splash's config sync stored decide which quiz may give free promo access at registration. */
    @Test
    fun promoSettingsComeFromTheRemoteConfig() {
        remoteConfig.publish(mapOf("ANDROID_PROMO_ACCESS_FEATURE" to """{"isEnabled":true,"quizTypes":["promo_quiz"],"rateUsType":null}"""))
        AppDriver().waitFor("welcome")
        val forbidden = GlobalContext.get().get<PromoAccessSnapshot>()
        assertEquals(listOf(false, true), listOf(forbidden("promo_quiz"), forbidden("other_quiz")))
    }

    /**
     * A promo access of 30 days, seen in a zone whose date differs from UTC's at this hour: 30 days
     * are left on the device's calendar.
     */
    @Test
    fun promoAccessDaysAreCountedOnTheDevicesCalendar() {
        val ahead = LocalTime.now(ZoneOffset.UTC).hour >= 12
        TimeZone.setDefault(TimeZone.getTimeZone(if (ahead) "Pacific/Kiritimati" else "Etc/GMT+12"))
        val url = BackendServer.start()
        val user = userWithPlan()
        BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "PROMO", 30)
        signIn(user)
        val app = AppDriver(url)
        val accesses = GlobalContext.get().get<GetProductAccessesUseCase>()
        app.waitUntil("the access sync") { runBlocking { accesses.getProductAccesses() }.isNotEmpty() }
        assertEquals(30, runBlocking { GetFreePromoAccessDaysToEndUseCase(accesses)() })
    }
}
