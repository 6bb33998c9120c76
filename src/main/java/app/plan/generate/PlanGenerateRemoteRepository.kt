package app.plan.generate

import app.flags.ApiMarkerInterfaceM
import app.plan.PlanStateSync
import app.plan.state.BelreBexState
import app.plan.state.CompletedBelreBexRegistrationSettings
import app.plan.state.CurrentRegistrationSettings
import app.plan.state.MealPlanState
import app.profile.model.DietaryRestriction
import app.workout5.FitnessLevel
import hq.FitnessInvolvement
import hq.WorkoutFrequency
import io.ktor.client.HttpClient
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import mealrequest.MealPlanRequestModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The plan generate repository over the backend (the authenticated [client]): the plans' states
 * synced and stored through [planStates] (app.plan.repository.PlanRepository:
 * user/status and meal-plan/status), the filled-in registration settings sent to user/profile, the
 * plans made with a post to fitness-plan and meal-plan.
 */
class PlanGenerateRemoteRepository(private val client: HttpClient, private val planStates: PlanStateSync) : ApiMarkerInterfaceM {
    private val belreBexState = MutableStateFlow<BelreBexState?>(null)
    private val mealPlanState = MutableStateFlow<MealPlanState?>(null)

    override fun observeBelreBexState(): Flow<BelreBexState> = belreBexState.filterNotNull()

    override suspend fun generatePlan() {
        planStates.syncPlanStatus()
        belreBexState.value = planStates.readCachedPlan()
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
        planStates.syncPlanConfig()
        mealPlanState.value = planStates.readCachedPlanConfig()
    }

    override suspend fun readCachedPlanConfig(): MealPlanState? = planStates.readCachedPlanConfig()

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
