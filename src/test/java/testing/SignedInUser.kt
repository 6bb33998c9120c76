package testing

import app.auth.AuthTokenRepository
import app.storage.ContextProvider
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.authProviders
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/** Starts the backend stand-in and points the app's Koin `base_url` at it; returns its address. */
fun startBackend(): String = BackendServer.start().also { GlobalContext.get().setProperty("base_url", it) }

/**
 * Registers [email] at the backend stand-in with the registration [settings]
 * (RegistrationSettingsApiModel JSON) and stores the token pair as the app stores it after login,
 * dropping tokens the signed-in client still holds: the app then runs as that user, with a
 * month's access to her plans unless [access] is false (else the main container opens at the paywall).
 */
fun signIn(email: String, settings: String, access: Boolean = true) {
    val koin = GlobalContext.get()
    val tokens = runBlocking {
        koin.get<HttpClient>().post("/api/v3/registration") {
            contentType(ContentType.Application.Json)
            setBody("""{"credentials":{"email":"$email","password":"secret1"},"settings":$settings,"name":"Ann"}""")
        }.body<JsonObject>()
    }.getValue("token").jsonObject
    if (access) BackendServer.store.grant(BackendServer.store.userByEmail(email)!!, listOf("FITNESS_PLAN", "MEAL_PLAN"), "SUBSCRIPTION", 30)
    ContextProvider(RuntimeEnvironment.getApplication()).apply {
        put(tokens.getValue("accessToken").jsonPrimitive.content)
        update(tokens.getValue("refreshToken").jsonPrimitive.content)
    }
    koin.get<AuthTokenRepository>().client.authProviders.filterIsInstance<BearerAuthProvider>().forEach { it.clearToken() }
}

/** A user with the profile that her plan is made from, and a month's access to it (else the app opens at the paywall). */
fun userWithPlan(workoutDays: List<java.time.DayOfWeek> = java.time.DayOfWeek.entries): backend.BackendStore.User {
    val user = BackendServer.store.createUser("ana@example.com", "Ana", "email")
    BackendServer.store.grant(user, listOf("FITNESS_PLAN", "MEAL_PLAN"), "SUBSCRIPTION", 30)
    user.planCategory = JsonPrimitive("WEEKLY_28_DAY")
    user.profile["belreBexPreferences"] = buildJsonObject {
        put("belreBexType", "ESSENTIAL")
        put("fitnessLevel", "BEGINNER")
        put("workoutDays", JsonArray(workoutDays.map { JsonPrimitive(it.name) }))
    }
    return user
}

/**
 * Her whole profile, which the app loads as it opens, with her cycle (started three days ago),
 * which a done workout's plan points are stored for.
 */
fun withWholeProfile(user: backend.BackendStore.User): backend.BackendStore.User = user.apply {
    profile["belreBexPreferences"] = JsonObject(profile["belreBexPreferences"]!!.jsonObject + ("workoutTypes" to JsonArray(emptyList())))
    profile["cycleTrackingSettings"] = buildJsonObject {
        put("cycleStart", java.time.LocalDate.now().minusDays(3).toString())
        put("cycleDurationDays", 28)
        put("periodsDurationDays", 5)
    }
    profile["personalDetails"] = buildJsonObject {
        put("age", 31); put("height", 165.0); put("currentWeight", 70500.0); put("measurementSystem", "METRIC")
    }
    profile["mealSettings"] = buildJsonObject {
        put("mealStyle", "VEGAN"); put("restrictions", JsonArray(emptyList())); put("mealTimesPerDay", "THREE")
    }
}

/** Signed in: the token pair stored as the app stores it after login. */
fun signIn(user: backend.BackendStore.User) {
    val tokens = BackendServer.store.issueTokens(user)
    ContextProvider(RuntimeEnvironment.getApplication()).apply {
        put(tokens["accessToken"]!!.jsonPrimitive.content)
        update(tokens["refreshToken"]!!.jsonPrimitive.content)
    }
}

/** A new user with fitness plan access whose quiz data is missing (no plan is made for her yet), signed in. */
fun signedInWithoutPlan(email: String, name: String): backend.BackendStore.User =
    BackendServer.store.createUser(email, name, "email").also {
        BackendServer.store.grant(it, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30)
        signIn(it)
    }

/** Signed in, with the 4Q onboarding seen, the app started on [url] with [workout] (on her home) open at its description. */
fun openWorkout(url: String, user: backend.BackendStore.User, workout: String): AppDriver {
    signIn(user)
    RuntimeEnvironment.getApplication().getSharedPreferences("q4Settings", android.content.Context.MODE_PRIVATE)
        .edit().putBoolean("q4OnboardingAlreadyShown", true).commit()
    return AppDriver(url).apply { waitFor(workout); click(workout); waitFor("workout_description") }
}

/** The description's Start, then the workout's intro card (its 4Q points) and its Start, which opens the player. */
fun AppDriver.startWorkout() {
    click("Start")
    waitFor("workout_intro")
    idle(1_000)
    click("Start")
}
