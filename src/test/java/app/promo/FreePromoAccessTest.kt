package app.promo

import app.promo2.PromoAccessSnapshot
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import app.appsflyer.AppsFlyerConversionDataHandler
import app.model3.ProductAccessType
import com.appsflyer.AppsFlyerConversionListener
import com.android.billingclient.api.PlayStoreStandIn
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.FirebaseApp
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
        PlayStoreStandIn.reset()
        remoteConfig.publish(emptyMap())
        // Firebase's apps are static: the next test's application starts its own.
        FirebaseApp.clearInstancesForTest()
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

    /**
     * Ana, signed in without access, installed the app from the promo quiz's link (AppsFlyer's
     * conversion data, during the splash). As the main container opens, her device's push token
     * makes hers a free promo account: its access lands in product_access, the token is replaced,
     * and she stays home, not at the paywall. A token the backend refuses leaves her at the paywall.
     */
    @Test
    fun promoQuizLinkGivesAFreePromoAccount() {
        val (app, token) = promoLaunch(tokenValid = true)
        val accesses = GlobalContext.get().get<GetProductAccessesUseCase>()
        app.waitUntil("the promo access") { runBlocking { accesses.getProductAccesses() }.any { it.source == ProductAccessType.Promo } }
        assertNotEquals(token, runBlocking { FirebaseMessaging.getInstance().token.await() })
        app.idle(1000)
        assertTrue(app.shown("today_section") && !app.shown("1 month"))
    }

    @Test
    fun refusedTokenLeavesThePaywall() {
        val (app, _) = promoLaunch(tokenValid = false)
        app.waitFor("1 month")
        assertTrue(runBlocking { GlobalContext.get().get<GetProductAccessesUseCase>().getProductAccesses() }.isEmpty())
    }

    /**
     * The free-app account: Ana, signed in without access, whose store account is in Ukraine
     * (Play's billing config, the test's own call): as the main container opens, her device's push
     * token makes hers a free-app account (free-app/create-account), its FREE access lands in
     * product_access, the token is replaced, and she stays home, not at the paywall.
     */
    @Test
    fun ukrainianStoreGivesAFreeAppAccount() {
        PlayStoreStandIn.setCountry("UA")
        val url = BackendServer.start()
        signIn(userWithPlan().apply { productAccess.clear() })
        val app = AppDriver(url)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "app.sylalio.android.firebaseinitprovider")
        val token = runBlocking { FirebaseMessaging.getInstance().token.await() }
        BackendServer.registerBoughtToken(token)
        val accesses = GlobalContext.get().get<GetProductAccessesUseCase>()
        app.waitUntil("the free-app access") { runBlocking { accesses.getProductAccesses() }.any { it.source == ProductAccessType.Free } }
        assertNotEquals(token, runBlocking { FirebaseMessaging.getInstance().token.await() })
        app.idle(1000)
        assertTrue(app.shown("today_section") && !app.shown("1 month"))
    }

    private fun promoLaunch(tokenValid: Boolean): Pair<AppDriver, String> {
        remoteConfig.publish(mapOf("ANDROID_PROMO_ACCESS_FEATURE" to """{"isEnabled":true,"quizTypes":["promo_quiz"],"rateUsType":null}"""))
        val url = BackendServer.start()
        signIn(userWithPlan().apply { productAccess.clear() })
        val app = AppDriver(url)
        // Firebase's start, as a device runs the manifest's FirebaseInitProvider before the app
        // (Robolectric starts no provider on its own).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "app.sylalio.android.firebaseinitprovider")
        (GlobalContext.get().get<AppsFlyerConversionDataHandler>() as AppsFlyerConversionListener)
            .onConversionDataSuccess(mutableMapOf<String, Any>("quiz_id" to "promo_quiz"))
        val token = runBlocking { FirebaseMessaging.getInstance().token.await() }
        if (tokenValid) BackendServer.registerBoughtToken(token)
        return app to token
    }
}
