package profile.domain

import app.plan3.PlanParams
import app.profile.model.DietaryRestriction
import extensions.toApi
import hq.RegistrationWorkoutType
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import profile.api.Profile
import profile.api.UpdateProfileModel

/**
 * The user's profile store. [state] follows the profile as it changes; profile.sync's loaders
 * (BodyQualityLoader, ProfileSettingsProvider, ...) read from it.
 */
interface ProfileRepository {
    val state: Flow<ProfileRepositoryState>

    /** The profile's backend side (profile.sync.ProfileFetcher reads it). */
    val remote: app.profile.domain.RemoteDataSource

    /** Reloads the profile from the backend (ProfileRefresher); the repository decides what. */
    suspend fun refreshAll()

    /** The profile as stored, null until one is, and again on each change (io.CycleSyncRepository's observeState). */
    fun observeState(): Flow<Profile?>

    /** Sends the settings set in [update] to the backend's user/profile and stores the profile it answers. */
    suspend fun uploadSettings(update: UpdateProfileModel)

    /** Saves the settings set in [update] (app.profile.tracking.LoadAndReportPlan): [uploadSettings]. */
    suspend fun updateProfile(update: UpdateProfileModel) = uploadSettings(update)

    /** The plan preferences that the sync stores (profile.sync.PlanQualityLoader reads the unit system from them). */
    val planPreferencesRepository: planstore.PlanPreferencesRepository

    /**
     * Sends the quiz's answers in [params] (app.onboarding5.ProfileSaveCoroutine) to the backend's
     * user/profile through [uploadSettings]; the name and the fitness involvement and frequency are
     * not among the settings it sends.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun saveProfile(params: PlanParams) {
        uploadSettings(
            UpdateProfileModel(
                age = params.age,
                height = params.height,
                currentWeight = params.currentWeight,
                targetWeight = params.targetWeight,
                measurementSystem = params.measurementSystem,
                belreBexType = params.belreBexType.toApi().name,
                goal = params.goal.toApi().name,
                trainingDays = params.workoutDays as List<DayOfWeek>?,
                workoutTypes = (params.workoutTypes as List<RegistrationWorkoutType>?)?.map { it.toApi().name },
                cycleDuration = params.cycleDuration,
                periodDuration = params.periodsDuration,
                mealStyle = params.mealStyle,
                mealsPerDay = params.mealsPerDay,
                restrictions = params.restrictions as List<DietaryRestriction>?,
                cycleStart = params.firstPeriodDay,
            )
        )
    }
}

/** One value of [ProfileRepository.state]: what the loaders read from the profile. */
interface ProfileRepositoryState {
    /** The body quality points the user's workouts earned, as the plan's quality widget shows them. */
    val bodyQualityPointsFromWorkouts: Any?
}
