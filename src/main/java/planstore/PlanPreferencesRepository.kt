package planstore

import app.plan.preferences2.MealPlanPreferences
import app.tags.ApiMarkerInterfaceL
import belrebex.preferences.BelreBexPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import preferences.MeasurementSystem
import preferences.PersonalDetailsPreferences

/**
 * The plan preferences as the profile sync stores them (io.CycleSyncRepository): the workout plan's,
 * the personal details and the meal plan's. Each observe emits once a value is stored, and again on
 * each change.
 */
interface PlanPreferencesRepository : ApiMarkerInterfaceL {
    suspend fun updateBelreBex(preferences: BelreBexPreferences)
    suspend fun updatePersonalDetails(preferences: PersonalDetailsPreferences)
    suspend fun updateMealPlanPreferences(preferences: MealPlanPreferences)
    fun observeBelreBex(): Flow<BelreBexPreferences>
    fun observePersonalDetails(): Flow<PersonalDetailsPreferences>
    fun observeMealPlan(): Flow<MealPlanPreferences>

    /**
     * The personal details' measurement system, once they are stored (null while they hold none):
     * profile.sync.PlanQualityLoader, the measurement-system use case that app.di and
     * app.home2.DashboardViewModel take it for, reads it under this name.
     */
    fun planBodyQualityPointsFromAiAssessment(): Flow<MeasurementSystem?> =
        observePersonalDetails().map { it.measurementSystem }
}

/** The preferences kept for the app's run; the sync reloads them from user/profile. */
class PlanPreferencesStore : PlanPreferencesRepository {
    private val belreBex = MutableStateFlow<BelreBexPreferences?>(null)
    private val personalDetails = MutableStateFlow<PersonalDetailsPreferences?>(null)
    private val mealPlan = MutableStateFlow<MealPlanPreferences?>(null)

    override suspend fun updateBelreBex(preferences: BelreBexPreferences) { belreBex.value = preferences }
    override suspend fun updatePersonalDetails(preferences: PersonalDetailsPreferences) { personalDetails.value = preferences }
    override suspend fun updateMealPlanPreferences(preferences: MealPlanPreferences) { mealPlan.value = preferences }
    override fun observeBelreBex(): Flow<BelreBexPreferences> = belreBex.filterNotNull()
    override fun observePersonalDetails(): Flow<PersonalDetailsPreferences> = personalDetails.filterNotNull()
    override fun observeMealPlan(): Flow<MealPlanPreferences> = mealPlan.filterNotNull()
}
