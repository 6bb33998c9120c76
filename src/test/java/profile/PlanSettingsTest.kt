package profile

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.cycle.CurrentCycleInfo
import app.cycle.CyclePhase
import app.plan.preferences2.MealPlanPreferences
import app.sylalio.lambda.PlanValueSupplier
import app.workout5.FitnessLevel
import backend.BackendServer
import belrebex.preferences.BelreBexPreferences
import plan.PlanTypeModel
import preferences.PersonalDetailsPreferences
import profile.api.Profile
import profile.api.UpdateProfileModel
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/**
 * The plans' settings, her age and her cycle's durations from the profile hub, against the backend
 * stand-in: Ann (ProfileHubTest's user) changes them on their screens, and each change is sent to
 * user/profile.
 */
@RunWith(RobolectricTestRunner::class)
class PlanSettingsTest {
    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun plan(user: backend.BackendStore.User): JsonObject = user.profile["belreBexPreferences"]!!.jsonObject

    private fun enabled(app: AppDriver, tag: String) = !app.find(tag)!!.config.contains(SemanticsProperties.Disabled)

    /** Opens the hub's [entry] and picks its [stored] value again: [update] stays disabled. */
    private fun storedRefused(app: AppDriver, entry: String, stored: String, update: String) {
        app.click(entry)
        app.waitFor(stored)
        app.click(stored)
        assertFalse(enabled(app, update))
    }

    private fun selected(app: AppDriver, tag: String) = app.find(tag)!!.config.getOrNull(SemanticsProperties.Selected) == true

    /**
     * The workout plan: fitness level, current goal and focus workouts, each picked, saved
     * to user/profile and shown on the hub. The stored level or goal picked again leaves Update
     * disabled; a third focus workout is refused (at most two).
     */
    @Test
    fun workoutPlanSettingsChangedAreStoredAndSent() {
        val (app, user) = openProfile()
        storedRefused(app, "Fitness level", "Intermediate", "UpdateFitnessLevelPreferencesButton")
        app.click("Advanced")
        assertTrue(enabled(app, "UpdateFitnessLevelPreferencesButton"))
        app.click("UpdateFitnessLevelPreferencesButton")
        app.waitUntil("level sent") { plan(user)["fitnessLevel"]!!.jsonPrimitive.content == "ADVANCED" }
        app.waitFor("profile_hub")
        app.waitFor("Advanced")

        app.click("Current goal")
        app.waitFor("LOSE_WEIGHT")
        app.click("LOSE_WEIGHT")
        assertFalse(enabled(app, "update_settings"))
        app.click("STAY_FIT")
        app.click("update_settings")
        app.waitUntil("goal sent") { plan(user)["goal"]!!.jsonPrimitive.content == "STAY_FIT" }
        app.waitFor("profile_hub")

        app.click("Focus workouts")
        app.waitFor("Strength")
        app.click("Strength")
        app.click("HIIT")
        app.click("Cardio")
        assertTrue(selected(app, "HIIT"))
        assertFalse(selected(app, "Cardio"))
        app.click("update_settings")
        app.waitUntil("focus workouts sent") { plan(user)["focusWorkoutTypes"].toString() == "[\"STRENGTH\",\"HIIT\"]" }
        app.waitFor("profile_hub")
        // What was not changed stays as stored.
        assertEquals("ESSENTIAL", plan(user)["belreBexType"]!!.jsonPrimitive.content)
    }

    /**
     * The plan type and the settings it brings: Yoga saved with its own goal and focus; back
     * to Essential is not saved until a goal is picked (the current goal's screen opens), then the
     * workout types (their screen, app.sylalio.workoutpreferences.WorkoutPreferencesScreen, opens next:
     * Strength alone leaves its Update disabled, Yoga with it enables it), and all go in one save. Training days: Friday added.
     */
    /** Opens the hub's [entry] (none: the screen the last Update opened), taps [choices] and Update. */
    private fun change(app: AppDriver, entry: String?, vararg choices: String) {
        entry?.let(app::click)
        app.waitFor(choices.first())
        choices.forEach(app::click)
        app.click("update_settings")
    }

    @Test
    fun planTypeAndTrainingDaysChangedAreStoredAndSent() {
        val (app, user) = openProfile()
        change(app, "Fitness plan", "YOGA")
        app.waitUntil("yoga plan sent") { plan(user)["belreBexType"]!!.jsonPrimitive.content == "YOGA" }
        assertEquals("FOCUS_ON_YOGA", plan(user)["goal"]!!.jsonPrimitive.content)
        assertEquals("[\"YOGA\"]", plan(user)["focusWorkoutTypes"].toString())
        app.waitFor("profile_hub")

        change(app, "Fitness plan", "ESSENTIAL")
        app.waitFor("STAY_FIT")
        assertEquals("YOGA", plan(user)["belreBexType"]!!.jsonPrimitive.content)
        change(app, null, "STAY_FIT")
        // The workout preferences' screen: a main workout besides cardio and a restorative one are needed.
        app.click("Strength")
        assertFalse(enabled(app, "UpdateWorkoutPreferencesButton"))
        app.find("WorkoutPreferencesLazyColumn")!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(13)
        app.click("Yoga")
        app.click("UpdateWorkoutPreferencesButton")
        app.waitUntil("essential plan sent") { plan(user)["belreBexType"]!!.jsonPrimitive.content == "ESSENTIAL" }
        assertEquals("STAY_FIT", plan(user)["goal"]!!.jsonPrimitive.content)
        assertEquals("[\"CARDIO\",\"STRENGTH\",\"YOGA\"]", plan(user)["workoutTypes"].toString())
        app.waitFor("profile_hub")

        app.click("Training days")
        app.waitFor("FRIDAY")
        assertFalse(enabled(app, "update_settings"))
        app.click("FRIDAY")
        app.click("update_settings")
        app.waitUntil("days sent") { plan(user)["workoutDays"].toString() == "[\"MONDAY\",\"THURSDAY\",\"FRIDAY\"]" }
    }


    /**
     * The meal plan: Vegan, as stored, leaves Update disabled; Vegetarian is sent, then four meals a
     * day, then the restrictions: Lactose free picked and dropped again is her stored none (Update
     * disabled), Lactose free and Gluten free are sent and shown on the hub.
     */
    @Test
    fun mealSettingsChangedAreStoredAndSent() {
        val (app, user) = openProfile()
        storedRefused(app, "Meal preference", "Vegan", "update_settings")
        change(app, null, "Vegetarian")
        val meals = { user.profile["mealSettings"]!!.jsonObject }
        app.waitUntil("meal style sent") { meals()["mealStyle"]!!.jsonPrimitive.content == "VEGETARIAN" }
        app.waitFor("profile_hub")
        change(app, "Meals per day", "Four")
        app.waitUntil("meals a day sent") { meals()["mealTimesPerDay"]!!.jsonPrimitive.content == "FOUR" }
        assertEquals("VEGETARIAN", meals()["mealStyle"]!!.jsonPrimitive.content)
        app.waitFor("profile_hub")

        app.waitFor("No restrictions")
        app.click("Restrictions")
        app.waitFor("LactoseFree")
        app.click("LactoseFree")
        assertTrue(enabled(app, "update_settings"))
        app.click("LactoseFree")
        assertFalse(enabled(app, "update_settings"))
        change(app, null, "LactoseFree", "GlutenFree")
        app.waitUntil("restrictions sent") { meals()["restrictions"].toString() == "[\"LACTOSE_FREE\",\"GLUTEN_FREE\"]" }
        app.waitFor("Lactose free, Gluten free")
    }

    /** Scrolls the wheel on screen to [index], its middle row, and lets it settle. */
    private fun wheelTo(app: AppDriver, index: Int) {
        app.waitFor("value_wheel")
        app.find("value_wheel")!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        app.idle(500)
    }

    /**
     * Age and the cycle's durations on their wheels, each sent to user/profile and shown on
     * the hub. A wheel left on the stored value (31 years, 28 days) is no change: Update stays
     * disabled.
     */
    @Test
    fun ageAndCycleDurationsChangedAreStoredAndSent() {
        val (app, user) = openProfile()
        app.click("Age")
        wheelTo(app, 31 - 18)
        assertFalse(enabled(app, "update_settings"))
        wheelTo(app, 35 - 18)
        app.click("update_settings")
        app.waitUntil("age sent") { user.profile["personalDetails"]!!.jsonObject["age"]!!.jsonPrimitive.content == "35" }
        app.waitFor("35 years")

        val cycle = { user.profile["cycleTrackingSettings"]!!.jsonObject }
        app.click("Average cycle duration")
        wheelTo(app, 28 - 18)
        assertFalse(enabled(app, "update_settings"))
        wheelTo(app, 30 - 18)
        app.click("update_settings")
        app.waitUntil("cycle sent") { cycle()["cycleDurationDays"]!!.jsonPrimitive.content == "30" }
        app.waitFor("30 days")

        app.click("Average periods duration")
        wheelTo(app, 6 - 2)
        app.click("update_settings")
        app.waitUntil("period sent") { cycle()["periodsDurationDays"]!!.jsonPrimitive.content == "6" }
        app.waitFor("6 days")
        assertEquals("30", cycle()["cycleDurationDays"]!!.jsonPrimitive.content)
    }

    /** A pending goal wins over a saved BUILD_MUSCLES: the plan is no longer taken as building muscles (PlanValueSupplier's case 9). */
    @Test
    fun pendingGoalWinsOverSavedBuildMuscles() {
        fun type(key: String) = PlanTypeModel(key, key, null, key)
        val saved = Profile(
            user.User("1", null, null, null, user.PlanCategory.Weekly),
            BelreBexPreferences(type("BUILD_MUSCLES"), FitnessLevel.Beginner, arrayListOf(), emptyList(), arrayListOf(), type("WEEKLY")),
            PersonalDetailsPreferences(null, null, null, null, null),
            MealPlanPreferences(null, null, null),
            CurrentCycleInfo(1, CyclePhase.Periods, 28, kotlinx.datetime.LocalDate(2025, 1, 1)),
            null,
        )
        val pending = mutableStateOf(UpdateProfileModel(goal = "LOSE_WEIGHT"))
        assertEquals(false, PlanValueSupplier(mutableStateOf(saved), pending, 9)())
    }
}
