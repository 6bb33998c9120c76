package app.registration

import app.storage.ContextProvider
import backend.BackendServer
import fitness.FitnessPlanType
import hq.Goal
import hq.RegistrationWorkoutType
import java.time.DayOfWeek
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import quiz.RoomQuizResultEntity
import quizresult.QuizResultDao
import quizresult2.QuizResultEntity
import testing.AppDriver

/**
 * Job 2, e-mail registration: after the quiz (its answers stored in the quiz_result row, as the quiz
 * stores them), the password step registers the account with those answers at the backend, keeps
 * its tokens and opens the main container as a new user.
 */
@RunWith(RobolectricTestRunner::class)
class EmailRegistrationTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    private fun finishQuiz() {
        val answers = QuizResultEntity(
            FitnessPlanType.Pilates, Goal.StayFit, null, null, listOf(RegistrationWorkoutType.Pilates), listOf(DayOfWeek.MONDAY),
            LocalDate(2026, 12, 1), 5, 28, "Ann", 30, 170f, 70f, 62f, null, null, null, null,
        )
        val dao = GlobalContext.get().get<QuizResultDao>()
        runBlocking { dao.insert(RoomQuizResultEntity(1, Json.encodeToString(QuizResultEntity.serializer(), answers))) }
    }

    private fun create(app: AppDriver, password: String, repeated: String) {
        app.type("registration_password_new", password)
        app.type("registration_password_repeat", repeated)
        app.click("registration_password_create")
    }

    private fun accessToken() = ContextProvider(RuntimeEnvironment.getApplication()).get()

    @Test
    fun aNewAccountIsRegisteredWithTheQuizAnswers() {
        val url = BackendServer.start()
        val app = AppDriver(url)
        app.waitFor("welcome")
        finishQuiz()
        GlobalContext.get().get<NavigationRouter>().navigate("registration_password/ann@example.org")
        app.waitFor("registration_password")

        create(app, "abc", "abc")
        app.waitFor("At least 6 characters")
        create(app, "secret1", "secret2")
        app.waitFor("The passwords don't match")
        assertNull(BackendServer.store.userByEmail("ann@example.org"))

        create(app, "secret1", "secret1")
        app.waitFor("main_container")
        val user = BackendServer.store.userByEmail("ann@example.org")!!
        assertEquals("secret1" to "Ann", user.password to user.name)
        val plan = user.profile["belreBexPreferences"]!!.jsonObject
        assertEquals("STAY_FIT" to "PILATES", plan["goal"]!!.jsonPrimitive.content to plan["belreBexType"]!!.jsonPrimitive.content)
        assertEquals("2026-12-01", user.profile["cycleTrackingSettings"]!!.jsonObject["cycleStart"]!!.jsonPrimitive.content)
        assertEquals(user, BackendServer.store.userOfAccessToken(accessToken()))
    }

    /** A backend that can't be reached: the general error, nothing stored, and the button can be pressed again. */
    @Test
    fun aFailedRegistrationShowsTheErrorAndAllowsAnotherTry() {
        val url = BackendServer.start()
        val app = AppDriver(url)
        app.waitFor("welcome")
        finishQuiz()
        BackendServer.stop()
        GlobalContext.get().get<NavigationRouter>().navigate("registration_password/ann@example.org")
        app.waitFor("registration_password")
        create(app, "secret1", "secret1")
        app.waitFor("Something went wrong")
        assertNull(accessToken())
        app.click("registration_password_create")
        app.waitFor("Something went wrong")
    }
}
