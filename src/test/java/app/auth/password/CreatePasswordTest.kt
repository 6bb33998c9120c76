package app.auth.password

import app.storage.ContextProvider
import backend.BackendServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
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
import testing.AppDriver
import testing.signIn

/**
 * Create password: an account made through a social sign-in (no e-mail, no password) sets its
 * e-mail and a password on "create_password/{email}" (user/password/set); the new token pair is
 * kept and the app opens the main container. The social login screen that leads there
 * (app.login3) is not in the build, so the route is opened through NavigationRouter.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePasswordTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    @Test
    fun aSocialAccountGetsItsEmailAndPassword() {
        val url = BackendServer.start()
        val user = BackendServer.store.createUser(null, "Ann", "google")
        BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30)
        // Her plan's registration data, so the launch opens home rather than the complete-profile questions.
        user.planCategory = JsonPrimitive("WEEKLY_28_DAY")
        user.profile["belreBexPreferences"] = buildJsonObject { put("belreBexType", "ESSENTIAL"); put("workoutDays", JsonArray(listOf(JsonPrimitive("MONDAY")))) }
        val app = AppDriver(url)
        app.waitFor("welcome")
        signIn(user)
        GlobalContext.get().get<NavigationRouter>().navigate("create_password/ann@example.org")
        app.waitFor("password_screen")

        app.type("password_new", "secret1")
        app.type("password_repeat", "secret2")
        app.click("password_submit")
        app.waitFor("The passwords don't match")
        assertNull(user.password)

        app.type("password_repeat", "secret1")
        app.click("password_submit")
        app.waitFor("main_container")
        app.waitFor("today_section")
        assertEquals("ann@example.org" to "secret1", user.email to user.password)
        val tokens = ContextProvider(RuntimeEnvironment.getApplication())
        // The session goes on with the new pair (the old one is refused from now on).
        app.waitUntil("the new tokens") { BackendServer.store.userOfAccessToken(tokens.get()) == user }
    }
}
