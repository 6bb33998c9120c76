/*
 * Registers a user with a full profile on the local backend and starts the app until its home
 * shows. It then delivers a new Firebase push token through ServiceStarter to
 * SylalioFirebaseMessagingService, and waits until IterableApi's user data fields hold properties
 * derived from the profile. The expected values cover derived properties, such as a level and a
 * BMI range, that do not appear as such in the profile. tearDown stops Koin and the backend.
 */
package app.dashboard

import android.content.Intent
import app.sylalio.android.tools.push.SylalioFirebaseMessagingService
import backend.BackendServer
import com.google.firebase.messaging.ServiceStarter
import com.iterable.iterableapi.IterableApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.signIn
import testing.startBackend

/**
 * The user's properties, from the app's start: a user just registered opens the app, her profile
 * is stored, and the dashboard sets her properties from it (UserPropertyUpdater); those Iterable
 * takes are saved while pushes are off and reach Iterable once her push token comes.
 */
@RunWith(RobolectricTestRunner::class)
class UserPropertiesJobTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun herProfileReachesIterableAsUserProperties() {
        val url = startBackend()
        signIn(
            "cleo@example.org",
            """{"planCategory":"REGULAR_CYCLE_BASED",
            "cycleDetails":{"cycleStart":"${java.time.LocalDate.now().minusDays(2)}","cycleDurationDays":26,"periodsDurationDays":6},
            "belreBexPreferences":{"goal":"STAY_FIT","fitnessInvolved":"MONTH","belreBexType":"ESSENTIAL","workoutTypes":["CARDIO"],"workoutDays":["WEDNESDAY"]},
            "personalDetails":{"age":36,"height":171.0,"currentWeight":80000.0,"targetWeight":72000.0,"measurementSystem":"METRIC"},
            "mealSettings":{"mealStyle":"OMNIVORE","mealTimesPerDay":"FOUR","restrictions":[]}}""",
        )
        val app = AppDriver(url)
        app.waitFor("today_section")

        val context = RuntimeEnvironment.getApplication()
        // getInstance is called by reflection with access checks turned off. startMessagingService
        // then records the NEW_TOKEN intent as a started service under Robolectric.
        val starter = ServiceStarter::class.java.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null) as ServiceStarter
        starter.startMessagingService(context, Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-cleo"))
        // Robolectric does not run started services on its own, so the recorded intent is taken
        // back with nextStartedService. A service is built, created and given one startCommand to
        // handle the token.
        Robolectric.buildService(SylalioFirebaseMessagingService::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1)
        val fields = IterableApi.getInstance().userDataFields
        // The properties arrive asynchronously once the token is handled, so this polls until four
        // of the keys exist. The next assertion also reads mealGoal.
        app.waitUntil("her properties sent") { fields.has("goal") && fields.has("level") && fields.has("age") && fields.has("bmiRange") }
        // Every value is read with getString, so the age is compared as "36".
        assertEquals(listOf("STAY_FIT", "intermediate", "36", "overweight", "loseWeight"),
            listOf("goal", "level", "age", "bmiRange", "mealGoal").map { fields.getString(it) })
    }
}
