package app.registration

import app.storage.ContextProvider
import backend.BackendServer
import dates.today
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppDriver
import testing.answerQuiz
import testing.continueToRegistration

/**
 * E-mail registration: after the quiz answered on its screens and its result's Continue, the
 * e-mail step, then the password step registers the account with the quiz's answers at the backend,
 * keeps its tokens and opens the main container as a new user.
 */
@RunWith(RobolectricTestRunner::class)
class EmailRegistrationTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    /** The quiz, its result's Continue and the e-mail step (a wrong e-mail first): the password step, shown without an error. */
    private fun openPasswordStep(): AppDriver = AppDriver(BackendServer.start()).apply {
        answerQuiz("Ann")
        continueToRegistration()
        type("registration_email", "ann")
        click("registration_continue")
        waitFor("Enter a valid email")
        type("registration_email", "ann@example.org")
        click("registration_continue")
        waitFor("registration_password")
        waitFor("ann@example.org")
        assertFalse(shown("Something went wrong"))
    }

    private fun create(app: AppDriver, password: String, repeated: String) {
        app.type("registration_password_new", password)
        app.type("registration_password_repeat", repeated)
        app.click("registration_password_create")
    }

    private fun accessToken() = ContextProvider(RuntimeEnvironment.getApplication()).get()

    @Test
    fun aNewAccountIsRegisteredWithTheQuizAnswers() {
        val app = openPasswordStep()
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
        val periodStart = LocalDate.today().minus(DatePeriod(days = 3)).toString()
        assertEquals(periodStart, user.profile["cycleTrackingSettings"]!!.jsonObject["cycleStart"]!!.jsonPrimitive.content)
        assertEquals(user, BackendServer.store.userOfAccessToken(accessToken()))
    }

    /** A backend that can't be reached: the general error, nothing stored, and the button can be pressed again. */
    @Test
    fun aFailedRegistrationShowsTheErrorAndAllowsAnotherTry() {
        val app = openPasswordStep()
        BackendServer.stop()
        create(app, "secret1", "secret1")
        app.waitFor("Something went wrong")
        assertNull(accessToken())
        app.click("registration_password_create")
        app.waitFor("Something went wrong")
    }
}
