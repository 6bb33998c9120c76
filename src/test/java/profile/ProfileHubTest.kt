package profile

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import analytics.events.TrackedEvent
import analytics.events.AnalyticsEvent
import analytics.EventProvider
import app.sylalio.android.R
import backend.BackendServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.koin.core.context.GlobalContext
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn

/**
 * The profile tab from the start, against the backend stand-in: a signed-in user opens the main
 * container, taps her picture in the home's header, and the profile hub shows her and her settings.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileHubTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun personalDetails(user: backend.BackendStore.User): JsonObject = user.profile["personalDetails"]!!.jsonObject

    /** Her name, email, plan and access, and the personal details in her units. */
    @Test
    fun profileHubShowsTheUserAndHerSettings() {
        val (app, _) = openProfile()
        app.waitFor("Ann")
        app.waitFor("ann@example.org")
        app.waitFor("Workout plan: Essential")
        app.waitFor("Full access")
        app.waitFor("165 cm")
        app.waitFor("70.5 kg")
        app.waitFor("62.0 kg")
        app.waitFor("Intermediate")
    }

    private fun saveEnabled(app: AppDriver) = !app.find("save_settings")!!.config.contains(SemanticsProperties.Disabled)

    /**
     * Height 165 to 170 cm and current weight 70.5 to 68.5 kg, each saved and sent to
     * user/profile, and shown on the hub. The stored weight typed again is no change, so Save
     * refuses it (the view model's input state counts it unmodified).
     */
    @Test
    fun personalDetailsChangedAreStoredAndSent() {
        val (app, user) = openProfile()
        app.click("Height")
        app.type("height_cm", "170")
        app.click("save_settings")
        app.waitFor("170 cm")
        app.waitUntil("height sent") { personalDetails(user)["height"]!!.jsonPrimitive.float == 170f }

        app.click("Current weight")
        app.type("weight_input", "69")
        app.type("weight_input", "70.5")
        assertFalse(saveEnabled(app))
        app.type("weight_input", "68.5")
        assertTrue(saveEnabled(app))
        app.click("save_settings")
        app.waitFor("68.5 kg")
        app.waitUntil("weight sent") { personalDetails(user)["weightSettings"]!!.jsonObject["currentWeight"]!!.jsonPrimitive.float == 68500f }
        // What was not changed stays as stored.
        assertEquals(62000f, personalDetails(user)["weightSettings"]!!.jsonObject["targetWeight"]!!.jsonPrimitive.float)
    }

    /**
     * Imperial chosen on the height screen, 5 ft 7 in saved: the profile is imperial, and the
     * hub shows the height in feet and inches and the weights in pounds.
     */
    @Test
    fun unitsSwitchedShowTheFiguresInThem() {
        val (app, user) = openProfile()
        app.click("Height")
        app.click("Imperial")
        app.waitFor("height_in")
        app.type("height_in", "7")
        app.click("save_settings")
        app.waitFor("5 ft 7 in")
        app.waitFor("155 lbs")
        app.waitFor("137 lbs")
        assertEquals("IMPERIAL", personalDetails(user)["measurementSystem"]!!.jsonPrimitive.content)
        assertEquals(170.18f, personalDetails(user)["height"]!!.jsonPrimitive.float, 0.01f)
    }

    /**
     * The settings' pages are tracked through PlanActionHandler: the height
     * screen's page shown, and its close when she goes Back without saving; a save is no close.
     */
    @Test
    fun settingsPagesAreTrackedShownAndClosed() {
        val (app, _) = openProfile()
        val events = CopyOnWriteArrayList<AnalyticsEvent>()
        CoroutineScope(Dispatchers.Unconfined).launch { GlobalContext.get().get<EventProvider>().events.collect { events += it } }
        fun tracked(name: String, key: String) = events.filter { it.eventName == name }.map { (it as TrackedEvent).getParams()[key] }

        app.click("Height")
        app.waitUntil("height's page shown") { tracked("settingPageShown", "pageName") == listOf("height") }
        app.click("Back")
        app.waitUntil("height's close") { tracked("settingClosed", "type") == listOf("height") }

        app.click("Current weight")
        app.waitUntil("weight's page shown") { tracked("settingPageShown", "pageName") == listOf("height", "currentWeight") }
        app.type("weight_input", "68.5")
        app.click("save_settings")
        app.waitFor("68.5 kg")
        assertEquals(listOf("height"), tracked("settingClosed", "type"))
    }

    /** Log out on the hub signs her out (the stored tokens cleared) and opens the welcome. */
    @Test
    fun logOutEntrySignsOut() {
        val (app, _) = openProfile()
        app.click("Log out")
        app.waitFor("welcome")
        assertEquals(null, runBlocking { (GlobalContext.get().get<app.store.AuthManager>() as app.store.StoreRepository).getAccessToken() })
    }

    /** With a month's plan bought on Play, Manage subscription opens Play's page of it. */
    @Test
    fun manageSubscriptionEntryOpensPlaysPage() {
        val (app, _) = openProfile { user ->
            user.subscriptions.add(Json.parseToJsonElement(
                """{"productId": "fitness_plan_1_month", "expiredAt": "${java.time.Instant.now().plusSeconds(2_592_000)}",
                "createdAt": "${java.time.Instant.now()}", "paymentProvider": "PLAY_MARKET", "paymentMethod": "GOOGLE_PLAY"}""",
            ).jsonObject)
        }
        // The hub fetches her subscriptions as it opens; the entry reads the stored ones.
        app.waitUntil("her subscription stored") {
            runBlocking(kotlinx.coroutines.Dispatchers.IO) { GlobalContext.get().get<app.subscriptions3.GetSubscriptionsUpdatesUseCase>().execute().first() }.isNotEmpty()
        }
        app.click("Manage subscription")
        val activity = org.robolectric.Shadows.shadowOf(app.activity)
        app.waitUntil("Play's page") { activity.peekNextStartedActivity() != null }
        val opened = activity.nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/account/subscriptions?sku=fitness_plan_1_month&package=app.sylalio.android", opened.dataString)
    }

    /** Help opens its screen, whose Contact us and Privacy policy open their pages. */
    @Test
    fun helpEntryOpensItsPages() {
        val (app, _) = openProfile()
        app.click("Help")
        val activity = org.robolectric.Shadows.shadowOf(app.activity)
        for ((title, link) in listOf("Contact us" to R.string.contact_us_link, "Privacy policy" to R.string.privacy_policy_link)) {
            app.click(title)
            val opened = activity.nextStartedActivity
            assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
            assertEquals(app.activity.getString(link), opened.dataString)
        }
    }

    /** Delete account deletes her on the backend and signs her out to the welcome. */
    @Test
    fun deleteAccountEntryDeletesAndSignsOut() {
        val (app, _) = openProfile()
        app.click("Delete account")
        app.waitFor("welcome")
        assertEquals(null, BackendServer.store.userByEmail("ann@example.org"))
    }

    /**
     * Español chosen on the profile's Language: the app's strings come in Spanish, and the
     * choice is kept for the next start.
     */
    @Test
    fun languageChosenIsAppliedToTheAppsStrings() {
        val before = java.util.Locale.getDefault()
        try {
            val (app, _) = openProfile()
            app.click("Language")
            app.click("español")
            app.waitFor("Altura")
            app.waitFor("Datos personales")
            assertEquals("es", GlobalContext.get().get<language.LocalRepositoryLokalise>().get()?.language)
        } finally {
            java.util.Locale.setDefault(before)
            com.lokalise.sdk.Lokalise.setLocale(before.language, before.country)
        }
    }
}

/** Ann, on a regular cycle plan: 165 cm, 70.5 kg, aiming for 62 kg, metric. */
internal fun ann(): backend.BackendStore.User {
    val user = BackendServer.store.createUser("ann@example.org", "Ann", "email")
    user.planCategory = JsonPrimitive("REGULAR_CYCLE_BASED")
    BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30)
    val parts = Json.parseToJsonElement(
        """{
        "belreBexPreferences": {"goal": "LOSE_WEIGHT", "fitnessLevel": "INTERMEDIATE", "belreBexType": "ESSENTIAL",
            "workoutTypes": ["CARDIO"], "focusWorkoutTypes": null, "workoutDays": ["MONDAY", "THURSDAY"]},
        "cycleTrackingSettings": {"cycleStart": "${java.time.LocalDate.now().minusDays(3)}", "cycleDurationDays": 28, "periodsDurationDays": 5},
        "personalDetails": {"age": 31, "height": 165.0, "weightSettings": {"currentWeight": 70500.0, "targetWeight": 62000.0}, "measurementSystem": "METRIC"},
        "mealSettings": {"mealStyle": "VEGAN", "restrictions": [], "mealTimesPerDay": "THREE"}
        }""",
    ).jsonObject
    user.profile.putAll(parts)
    return user
}

internal fun openProfile(setUp: (backend.BackendStore.User) -> Unit = {}): Pair<AppDriver, backend.BackendStore.User> {
    val url = BackendServer.start()
    val user = ann().also(setUp)
    signIn(user)
    val app = AppDriver(url)
    app.waitFor("today_section")
    app.waitFor("A")
    app.click("A")
    app.waitFor("profile_hub")
    app.waitFor("Height")
    return app to user
}
