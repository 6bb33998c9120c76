package workout

import backend.BackendPlans
import backend.BackendServer
import app.flow.merge.QualityPointsDiagramApi
import app.quality.CycleQualityUpdater
import app.sylalio.database.RoomAppDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import ki.CycleRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import quality.points.RoomQualityPointsDao
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.signIn
import testing.userWithPlan

/**
 * The workout description: a signed-in user with a fitness plan (the stand-in made it from
 * her profile: essential workouts, a beginner, every day) and fitness plan access starts the app and
 * lands on the home with today's workout; a tap on it opens its description, which shows the
 * workout and, from fitness-plan/workout/{id}, the video's length and its exercises in order, and
 * plays its video preview; Close returns to the home.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDescriptionTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun todaysWorkoutShowsItsExercises() {
        val url = BackendServer.start()
        val user = userWithPlan()
        BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30)
        val slot = BackendPlans.currentPlan(user)!!.slotOn(java.time.LocalDate.now())!!
        val workout = slot.workout!!
        signIn(user)
        // She has seen the 4Q onboarding, which comes before a first workout (q4/Q4OnboardingJobTest).
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("q4Settings", 0).edit().putBoolean("q4OnboardingAlreadyShown", true).commit()

        val app = AppDriver(url)
        app.waitFor(workout.name)
        app.click(workout.name)
        app.waitFor("workout_description")
        app.waitFor("Video ${(workout.durationSeconds + 59) / 60} min")
        // Its video preview (privileged/workouts/{id}) plays the workout's video.
        app.waitFor("video_preview")
        val players = generateSequence(listOf<android.view.View>(app.activity.window.decorView)) { level ->
            level.flatMap { (it as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<androidx.media3.ui.PlayerView>().toList()
        assertEquals(BackendPlans.playInfoJson(slot, url)["videoUrl"]!!.jsonPrimitive.content,
            players.single().player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        workout.exercises.forEachIndexed { index, exercise -> app.waitFor("${index + 1}. ${exercise.name}", 5_000) }
        app.click("Close")
        app.waitFor("today_section")
    }

    /**
     * The finished workout (data level: the player that finishes it is not in the build): a
     * user with a plan and a cycle opens the app, which stores her cycle; today's workout is
     * completed through the app's completion use case (app.quality.CycleQualityUpdater, which the
     * player's and congrats' view models call): the backend records it
     * (fitness-plan/workout/{id}/complete) and the plan's quality points it answers, earned of
     * possible, are stored for her cycle; the 4Q diagram of the timeframe (read through
     * app.flow.merge.QualityPointsDiagramApi) lists it as done.
     */
    @Test
    fun finishedWorkoutIsSentAndThePlansPointsStored() {
        val url = BackendServer.start()
        val today = java.time.LocalDate.now()
        val user = userWithPlan()
        user.profile["cycleTrackingSettings"] = buildJsonObject { put("cycleStart", today.minusDays(3).toString()) }
        BackendServer.store.grant(user, listOf("FITNESS_PLAN"), "SUBSCRIPTION", 30)
        val plan = BackendPlans.currentPlan(user)!!
        val slot = plan.slotOn(today)!!
        signIn(user)
        val app = AppDriver(url)
        app.waitFor(slot.workout!!.name)

        val koin = GlobalContext.get()
        val stored = runBlocking {
            koin.get<CycleRepository>().refreshCycleInfo(today.toKotlinLocalDate())
            koin.get<CycleQualityUpdater>().updateCycleQuality(slot.id.toString())
            val cycleStart = koin.get<CycleRepository>().observeCurrentCycle().first().startDate
            RoomQualityPointsDao(koin.get<RoomAppDatabase>() as RoomAppDatabase_Impl).findPlanQualityPoints(cycleStart.toString())
        }
        stored!!
        assertTrue(BackendPlans.isCompleted(user, slot))
        // The 4Q diagram of today's timeframe (user/4q/{day}/diagram) lists it among the done workouts.
        val diagram = runBlocking { koin.get<QualityPointsDiagramApi>().fetchDiagram(today.toString()) }
        assertEquals(listOf(slot.id.toString()), diagram.items.map { it.detailId })
        assertEquals(stored.earnedStrength, diagram.size.first.width)
        val points = BackendPlans.planPointsJson(user, plan)
        val earned = points["earned"]!!.jsonObject
        val possible = points["possible"]!!.jsonObject
        assertEquals(earned["strength"]!!.jsonPrimitive.int, stored.earnedStrength)
        assertEquals(earned["endurance"]!!.jsonPrimitive.int, stored.earnedEndurance)
        assertEquals(possible["flexibility"]!!.jsonPrimitive.int, stored.possibleFlexibility)
        assertEquals(possible["coordination"]!!.jsonPrimitive.int, stored.possibleCoordination)
        assertTrue(stored.earnedStrength + stored.earnedEndurance + stored.earnedFlexibility + stored.earnedCoordination > 0)
    }
}
