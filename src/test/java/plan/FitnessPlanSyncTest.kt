package plan

import app.database.dao.PhaseDao
import app.sync.PhaseLoader
import app.workouts.FeedApi
import backend.BackendPlans
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.userWithPlan

/**
 * The fitness plan synced into the database from the start: a signed-in user whose plan the backend
 * stand-in made from her profile (essential workouts, a beginner, a weekly plan, every day a
 * workout day) opens the app; the home syncs the plan's phases (api/v2/fitness-plan).
 */
@RunWith(RobolectricTestRunner::class)
class FitnessPlanSyncTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private lateinit var plan: BackendPlans.FitnessPlan

    /** Starts the app with her signed in, as the backend stand-in at [url] has her. */
    private fun start(url: String): AppDriver {
        plan = BackendPlans.currentPlan(userWithPlan().also { signIn(it) })!!
        return AppDriver(url)
    }
    private val dao get() = GlobalContext.get().get<PhaseDao>()
    private fun activities() = runBlocking { dao.getPhaseActivities() }

    /** The plan, as the backend has it: its segments' dates, and each day's activity, in order. */
    private fun assertStored() {
        val phases = runBlocking { dao.getPhases() }
        assertEquals(listOf("Periods", "LateFollicular", "EarlyLuteal", "LateLuteal"), phases.map { it.type.name })
        assertEquals(plan.start.toString(), phases.first().startDate)
        assertEquals(plan.end.toString(), phases.last().endDate)
        assertEquals(plan.slots.map { it.id.toString() to it.date.toString() }, activities().map { it.activityId to it.date })
        assertEquals(plan.slots.map { if (it.workout == null) "rest" else it.workout!!.purpose.lowercase() },
            activities().map { it.purpose.name.lowercase() })
        // Its workouts are in the workout store, each on its day.
        val days = plan.slots.map { kotlinx.datetime.LocalDate.parse(it.date.toString()) }
        val workouts = runBlocking { GlobalContext.get().get<FeedApi>().loadProgramInfos(days) }
        assertEquals(plan.slots.filter { it.workout != null }.map { it.id.toString() to it.date.toString() },
            workouts.map { it.id to it.date.toString() }.sortedBy { it.second })
    }

    /** The home shows today's workout of her plan, and the plan's phases are in the database. */
    @Test
    fun thePlanLandsInTheDatabaseAndTheHomeShowsIt() {
        val url = BackendServer.start()
        val app = start(url)
        app.waitFor(plan.slotOn(java.time.LocalDate.now())!!.workout!!.name)
        app.waitUntil("the plan's phases stored") { activities().size == plan.slots.size }
        assertStored()
    }

    /** A second sync replaces the stored plan; one that fails to fetch it keeps the stored one. */
    @Test
    fun aResyncReplacesAndAFailedOneKeepsThePlan() {
        val url = BackendServer.start()
        val app = start(url)
        app.waitUntil("the plan's phases stored") { activities().size == plan.slots.size }
        val loader = GlobalContext.get().get<PhaseLoader>()
        runBlocking { loader.loadPhases() }
        assertStored()
        BackendServer.stop()
        assertTrue(runCatching { runBlocking { loader.loadPhases() } }.isFailure)
        assertStored()
    }

    /**
     * Her plan replaced (every day a workout day, then Mondays only): at her next start the home
     * syncs the new plan, and its rest days keep no workout of the plan before.
     */
    @Test
    fun aNewPlanLeavesNoWorkoutOnItsRestDays() {
        val url = BackendServer.start()
        val first = start(url)
        first.waitUntil("the plan's phases stored") { activities().size == plan.slots.size }
        val user = BackendServer.store.userByEmail("ana@example.com")!!
        user.plans.clear()
        user.profile["belreBexPreferences"] = kotlinx.serialization.json.JsonObject(user.profile["belreBexPreferences"]!!.let { it as kotlinx.serialization.json.JsonObject } +
            ("workoutDays" to kotlinx.serialization.json.JsonArray(listOf(kotlinx.serialization.json.JsonPrimitive("MONDAY")))))
        val replaced = BackendPlans.currentPlan(user)!!
        val app = AppDriver(url)
        app.waitUntil("the new plan stored") { runBlocking { dao.getPhaseActivities() }.map { it.activityId } == replaced.slots.map { it.id.toString() } }
        val days = GlobalContext.get().get<app.sylalio.database.RoomAppDatabase>().openHelper.readableDatabase
            .query("SELECT date FROM date_workout_relation ORDER BY date").use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }
        assertEquals(replaced.slots.filter { it.workout != null }.map { it.date.toString() }, days)
    }

    /** Her login syncs the plan config (fitness-plan/settings) into the database, as the backend offers it. */
    @Test
    fun aLoginStoresThePlanConfig() {
        val url = BackendServer.start()
        BackendServer.store.createUser("ann@example.org", "Ann", "standard").password = "secret1"
        val app = AppDriver(url)
        app.waitFor("Log in")
        app.click("Log in")
        app.type("login_email", "ann@example.org").also { app.type("login_password", "secret1") }
        app.click("login_submit")
        app.waitFor("main_container")
        val config = runBlocking { GlobalContext.get().get<planconfig.PlanConfigRepository>().observePlanConfig().first() }
        assertEquals(listOf("LOSE_WEIGHT", "STAY_FIT", "BUILD_MUSCLES"), config.goals.map { it.type })
        assertEquals(listOf("Lose weight", "Stay fit", "Build muscles"), config.goals.map { it.name })
        assertEquals(backend.BackendContent.workouts.map { it.planType }.distinct(), config.belreBexTypes.map { it.type })
    }
}
