/*
 * Clears the notice and starts the profile update as an async job, which runs the optional onDone
 * callback afterwards. That job goes to runWithLoading along with start and success hooks for the
 * settings buy-flow registration. The trailing block builds a UserProfileSnapshot that compares
 * old and new plan settings. Old values come from the snapshot profile and new ones from the
 * request, and any field the request leaves null keeps its old value. Home-category users report
 * days, workout types, focus types and fitness level, while all others report days, workout types,
 * goal, plan type and cycle settings.
 */
package app.profile.tracking

import androidx.lifecycle.viewModelScope
import app.analytics.events.UserProfileSnapshot
import app.log.Logger
import category.UserCategory
import events.InboxEvent
import goals.GoalParser
import kotlinx.coroutines.async
import loading.runWithLoading
import mapping.toAnalyticsDay
import mapping.toAnalyticsGoal
import mapping.toAnalyticsLevel
import mapping.toAnalyticsPlan
import mapping.toAnalyticsWorkoutTypes
import plans.FocusParser
import profile.api.Profile
import profile.api.UpdateProfileModel

/**
 * Saves plan setting changes and, once they are saved, reports the old
 * and new values to analytics.
 */
internal class LoadAndReportPlan(
    private val viewModel: DalbeLioViewModel,
    private val request: UpdateProfileModel,
    private val onDone: (suspend () -> Unit)?,
    private val snapshot: Profile,
) {
    suspend operator fun invoke() {
        viewModel.mutableNotice.value = null
        // The job starts at once in the view model scope, so the update can run while the start
        // hook executes; onDone runs only after updateProfile returns without throwing.
        val loadJob = viewModel.viewModelScope.async {
            Logger.d { "Updating plan settings: $request" }
            viewModel.updateProfileDataUseCase.repository.updateProfile(request)
            onDone?.invoke()
        }
        runWithLoading(
            {
                // The first lambda records STARTED for the settings flow and sets the pending
                // state to SafeEventNull; the lambda after loadJob records SUCCESSFUL.
                viewModel.registerProBuyFlowUseCase.registerSettings(Status.STARTED)
                viewModel.mutableSettingsPending.value = SafeEventNull
            },
            loadJob,
            {
                viewModel.registerProBuyFlowUseCase.registerSettings(Status.SUCCESSFUL)
            },
        ) {
            // Only HOME users get focus types and fitness level; every other category reports
            // goal, plan type and cycle durations instead.
            when (snapshot.user.category) {
                UserCategory.HOME -> {
                    // The cast to PlanTypeModel throws if any stored workout type is another type.
                    val oldTrainingDays = snapshot.belreBexPreferences.workoutDays
                        .map { it.toAnalyticsDay() }
                    // A null request field means "unchanged": new equals old, so analytics sees no
                    // difference, while an empty list is reported as empty.
                    val newTrainingDays = request.trainingDays
                        ?.map { it.toAnalyticsDay() }
                        ?: oldTrainingDays

                    val oldWorkoutTypes = snapshot.belreBexPreferences.workoutTypes
                        .map { (it as plan.PlanTypeModel).analyticName }
                    // Unlike training days, an empty resolved list also falls back to the old
                    // names through takeIf, so clearing all workout types is never reported.
                    val newWorkoutTypes = request.workoutTypes
                        ?.let { viewModel.resolveWorkoutTypes(it) }
                        ?.takeIf { it.isNotEmpty() }
                        ?.map { it.analyticName }
                        ?: oldWorkoutTypes

                    val oldFocusWorkoutTypes = snapshot.belreBexPreferences.focusWorkoutTypes
                        .toAnalyticsWorkoutTypes()
                    // There is no emptiness check here, so an empty resolved list is passed to
                    // toAnalyticsWorkoutTypes instead of being replaced by the old value.
                    val newFocusWorkoutTypes = request.focusWorkoutTypes
                        ?.let { viewModel.resolveWorkoutTypes(it) }
                        ?.toAnalyticsWorkoutTypes()
                        ?: oldFocusWorkoutTypes

                    val oldFitnessLevel = snapshot.belreBexPreferences.fitnessLevel.toAnalyticsLevel()
                    val newFitnessLevel = request.fitnessLevel?.toAnalyticsLevel()
                        ?: oldFitnessLevel

                    val data = UserProfileSnapshot(
                        trainingDaysOld = oldTrainingDays,
                        trainingDaysNew = newTrainingDays,
                        workoutTypesOld = oldWorkoutTypes,
                        workoutTypesNew = newWorkoutTypes,
                        focusWorkoutTypesOld = oldFocusWorkoutTypes,
                        focusWorkoutTypesNew = newFocusWorkoutTypes,
                        fitnessLevelOld = oldFitnessLevel,
                        fitnessLevelNew = newFitnessLevel,
                    )
                    viewModel.analytics.track(data)
                }

                else -> {
                    // Days and workout types follow the same rules as the HOME branch above.
                    val oldTrainingDays = snapshot.belreBexPreferences.workoutDays
                        .map { it.toAnalyticsDay() }
                    val newTrainingDays = request.trainingDays
                        ?.map { it.toAnalyticsDay() }
                        ?: oldTrainingDays

                    val oldWorkoutTypes = snapshot.belreBexPreferences.workoutTypes
                        .map { (it as plan.PlanTypeModel).analyticName }
                    val newWorkoutTypes = request.workoutTypes
                        ?.let { viewModel.resolveWorkoutTypes(it) }
                        ?.takeIf { it.isNotEmpty() }
                        ?.map { it.analyticName }
                        ?: oldWorkoutTypes

                    val oldGoal = snapshot.belreBexPreferences.goal.analyticName
                    // Goal and plan type arrive as raw request values and are parsed before
                    // mapping; a null request value keeps the old analytics name.
                    val newGoal = request.goal
                        ?.let { GoalParser.parse(it) }
                        ?.toAnalyticsGoal()
                        ?: oldGoal

                    val oldPlanType = snapshot.belreBexPreferences.belreBexType.analyticName
                    val newPlanType = request.belreBexType
                        ?.let { FocusParser.parse(it) }
                        ?.toAnalyticsPlan()
                        ?: oldPlanType

                    // When cycle tracking settings are absent, both old durations are null, and
                    // the new ones stay null unless the request supplies them; for example, a
                    // request cycleDuration of 28 is reported against a null previous value.
                    val settings = snapshot.cycleTrackingSettings
                    val oldCycleDuration = settings?.periodCycleDuration
                    val newCycleDuration = request.cycleDuration
                        ?: oldCycleDuration
                    val oldPeriodDuration = settings?.periodsDurationDays
                    val newPeriodDuration = request.periodDuration
                        ?: oldPeriodDuration

                    val data = UserProfileSnapshot(
                        trainingDaysOld = oldTrainingDays,
                        trainingDaysNew = newTrainingDays,
                        workoutTypesOld = oldWorkoutTypes,
                        workoutTypesNew = newWorkoutTypes,
                        goalOld = oldGoal,
                        goalNew = newGoal,
                        belreBexOld = oldPlanType,
                        belreBexNew = newPlanType,
                        previousCycleDurationValue = oldCycleDuration,
                        cycleDurationValue = newCycleDuration,
                        previousPeriodsDurationValue = oldPeriodDuration,
                        periodsDuration = newPeriodDuration,
                    )
                    viewModel.analytics.track(data)
                }
            }

            // The notice is reset both before the update starts and after reporting, and the
            // InboxEvent is sent only after analytics has been tracked.
            viewModel.mutableNotice.value = null
            InboxEvent.send(viewModel.dispatchScope)
        }
    }
}
