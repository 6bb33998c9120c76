package app.plan.generate

import app.flags.ApiMarkerInterfaceM
import app.plan.state.BelreBexMissingState
import app.plan.state.BelreBexOkState
import app.plan.state.BelreBexState
import app.plan.state.BelreBexStateMissingData
import app.plan.state.BelreBexUnknownState
import app.plan.state.CompletedBelreBexRegistrationSettings
import app.plan.state.CurrentRegistrationSettings
import app.plan.state.MealPlanMissingState
import app.plan.state.MealPlanOkState
import app.plan.state.MealPlanState
import app.plan.state.MealPlanStateMissingData
import app.plan.state.MealPlanUnknownState
import app.profile.model.DietaryRestriction
import app.workout5.FitnessLevel
import hq.FitnessInvolvement
import hq.WorkoutFrequency
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import mealrequest.MealPlanRequestModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The plan generate repository over the backend (the authenticated [client]): the fitness plan's
 * state from user/status and the meal plan's from meal-plan/status, the filled-in registration
 * settings sent to user/profile, the plans made with a post to fitness-plan and meal-plan.
 */
class PlanGenerateRemoteRepository(private val client: HttpClient) : ApiMarkerInterfaceM {
    private val belreBexState = MutableStateFlow<BelreBexState?>(null)
    private val mealPlanState = MutableStateFlow<MealPlanState?>(null)

    override fun observeBelreBexState(): Flow<BelreBexState> = belreBexState.filterNotNull()

    override suspend fun generatePlan() {
        belreBexState.value = fetchState("/api/v1/user/status")
    }

    override suspend fun createBelreBex() {
        client.post("/api/v2/fitness-plan")
    }

    override suspend fun completeBelreBexRegistration(settings: CompletedBelreBexRegistrationSettings) {
        patchProfile(buildJsonObject {
            put("belreBexPreferences", buildJsonObject {
                put("goal", wireName(settings.goal))
                put("fitnessLevel", wireName(fitnessLevelOf(settings.fitnessInvolved, settings.workoutFrequency)))
                put("belreBexType", wireName(settings.belreBexType))
                put("workoutTypes", JsonArray(settings.workoutTypes.map { JsonPrimitive(wireName(it)) }))
                put("workoutDays", JsonArray(settings.workoutDays.map { JsonPrimitive(it.name) }))
            })
            put("cycleTrackingSettings", buildJsonObject {
                put("cycleStart", settings.cycleStart.toString())
                put("cycleDurationDays", settings.cycleDurationDays)
                put("periodsDurationDays", settings.periodsDurationDays)
            })
        })
    }

    override fun observeMealPlanState(): Flow<MealPlanState> = mealPlanState.filterNotNull()

    override suspend fun refreshPlan() {
        mealPlanState.value = when (val state = fetchState("/api/v1/meal-plan/status")) {
            is BelreBexOkState -> MealPlanOkState.INSTANCE
            is BelreBexMissingState -> MealPlanMissingState.INSTANCE
            is BelreBexStateMissingData -> MealPlanStateMissingData(state.currentRegistrationSettings)
            else -> MealPlanUnknownState.INSTANCE
        }
    }

    /** The meal settings that [settings] holds (no restriction: an empty list). */
    override suspend fun completeMealPlanRegistration(settings: CurrentRegistrationSettings) {
        patchProfile(buildJsonObject {
            put("mealSettings", buildJsonObject {
                settings.mealStyle?.let { put("mealStyle", wireName(it)) }
                settings.restrictions?.let { restrictions ->
                    put("restrictions", JsonArray(restrictions.filter { it != DietaryRestriction.None }.map { JsonPrimitive(wireName(it)) }))
                }
                settings.mealsPerDay?.let { put("mealTimesPerDay", wireName(it)) }
            })
        })
    }

    override suspend fun createMealPlan() {
        client.post("/api/v2/meal-plan")
        refreshPlan()
    }

    override suspend fun postMealPlanQuiz(request: MealPlanRequestModel) {
        client.post("/api/v1/meal-plan/quiz") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }
    }

    private suspend fun patchProfile(body: JsonObject) {
        client.patch("/api/v2/user/profile") {
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }

    /** A plan state {status, missingData: {settings, name}} as the app's states. */
    private suspend fun fetchState(path: String): BelreBexState {
        val json = client.get(path).body<JsonObject>()
        return when (json["status"]?.jsonPrimitive?.contentOrNull) {
            "OK" -> BelreBexOkState.INSTANCE
            "MISSING_PLAN" -> BelreBexMissingState.INSTANCE
            "MISSING_QUIZ_DATA" -> BelreBexStateMissingData((json["missingData"] as? JsonObject)?.let(::settingsOf))
            else -> BelreBexUnknownState.INSTANCE
        }
    }

    /** The settings the backend already holds; what it lacks stays null. */
    private fun settingsOf(missingData: JsonObject): CurrentRegistrationSettings {
        val settings = missingData["settings"] as? JsonObject
        val cycle = settings?.get("cycleDetails") as? JsonObject
        fun int(key: String) = (cycle?.get(key) as? JsonPrimitive)?.intOrNull
        return CurrentRegistrationSettings(
            name = (missingData["name"] as? JsonPrimitive)?.contentOrNull,
            cycleStart = (cycle?.get("cycleStart") as? JsonPrimitive)?.contentOrNull?.let(LocalDate::parse),
            cycleDurationDays = int("cycleDurationDays"),
            periodsDurationDays = int("periodsDurationDays"),
        )
    }

    companion object {
        /** An enum value as the backend names it: LoseWeight as LOSE_WEIGHT. */
        fun wireName(value: Enum<*>) = value.name.replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()

        /**
         * The fitness level the registration answers give, as the onboarding reports it: a year of
         * training makes an intermediate with three or more workouts a week, more than a year an
         * advanced one, or an intermediate with one or two; everyone else is a beginner.
         */
        fun fitnessLevelOf(involvement: FitnessInvolvement, frequency: WorkoutFrequency): FitnessLevel {
            val often = frequency == WorkoutFrequency.Daily || frequency == WorkoutFrequency.PerWeekThreeFour
            return when (involvement) {
                FitnessInvolvement.Year -> if (often) FitnessLevel.Intermediate else FitnessLevel.Beginner
                FitnessInvolvement.MoreYear -> when {
                    often -> FitnessLevel.Advanced
                    frequency == WorkoutFrequency.PerWeekOneTwo -> FitnessLevel.Intermediate
                    else -> FitnessLevel.Beginner
                }
                else -> FitnessLevel.Beginner
            }
        }
    }
}
