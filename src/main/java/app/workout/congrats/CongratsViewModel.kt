/*
 * Holds the congrats screen's state: the points loading state, the step-by-step diagram animation
 * state and the user's plan category. The init block keeps the plan category in step with the
 * loader for as long as viewModelScope lives. Each call to showNextPoints moves the animation
 * forward by exactly one step. The animation runs through the categories first, then the pending
 * Q4 screen, then the summary. load does nothing until categoryKey is set.
 */
package app.workout.congrats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.Q4SettingsHolder
import app.settings.Q4SettingsWriterHolder
import workout2.WorkoutPointSet
import app.workout.diagram.AbilityLevel
import app.workout.diagram.AbilityProgress
import app.quality.points2.QualityPointsLoader
import profile.sync.BodyQualityLoader
import app.quality.CycleQualityUpdater
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import analytics.Analytics
import user.PlanCategory
import app.plan.usecase.PlanQualityPointsLoader

/**
 * Dependencies are internal so that package-level extensions such as completeWorkout and
 * markFirstWorkoutQ4Shown can reach them.
 */
class CongratsViewModel(
    internal val analytics: Analytics,
    internal val getWorkoutQualityPointsUseCase: QualityPointsLoader,
    internal val getCurrentPlanQualityPointsUseCase: PlanQualityPointsLoader,
    internal val isFirstWorkoutQ4ShownUseCase: Q4SettingsHolder,
    internal val setFirstWorkoutQ4ShownUseCase: Q4SettingsWriterHolder,
    internal val completeWorkoutUseCase: CycleQualityUpdater,
    subscribePlanCategoryUseCase: BodyQualityLoader,
) : ViewModel() {

    /**
     * Starts as LoadingState.instance; the loaded workout's and plan's points follow as LoadedState.
     */
    val pointsState: MutableStateFlow<WorkoutState> =
        MutableStateFlow(LoadingState.instance)

    /**
     * A read-only view of pointsState; writers such as completeWorkout set pointsState directly.
     */
    val points: StateFlow<WorkoutState> = pointsState.asStateFlow()

    /**
     * Holds the animated diagram and cards state, or null while nothing is shown.
     */
    val animationState: MutableStateFlow<Q4ScreenState?> =
        MutableStateFlow(null)

    /**
     * Mirrors the plan category of the user.
     */
    private val visibilityState: MutableStateFlow<PlanCategory> =
        MutableStateFlow(PlanCategory.Hidden)

    val planCategory: StateFlow<PlanCategory> = visibilityState.asStateFlow()

    /**
     * While this is null, load does nothing.
     */
    var categoryKey: String? = null

    /** The analytics the congrats' clicks track their events through (WorkoutActionLambda). */
    val eventTracker: Analytics get() = analytics

    init {
        // Emissions that are not a PlanCategory are dropped; collection stops when the view model
        // is cleared.
        subscribePlanCategoryUseCase.getBodyQualityPoints().filterIsInstance<PlanCategory>()
            .onEach(visibilityState::emit)
            .launchIn(viewModelScope)
    }

    /**
     * Moves the pending points of the next category (strength, endurance, coordination, flexibility)
     * into its progress. When no category has pending points left, finishes the animation.
     */
    suspend fun showNextPoints() {
        // Without an animation state there is nothing to advance.
        val state = animationState.value ?: return
        val diagram = state.workoutResult
        val points = diagram.value
        // Only the first category with pending points, in the order strength, endurance,
        // coordination, flexibility, is handled per call. toProgress zeroes that category's
        // potentialProgress, so the next call reaches the following one; four pending categories
        // take four calls.
        if (points.strengthPoints.potentialProgress != 0) {
            diagram.value = diagram.value.copy(strengthPoints = diagram.value.strengthPoints.toProgress())
            return
        }
        if (points.endurancePoints.potentialProgress != 0) {
            diagram.value = diagram.value.copy(endurancePoints = diagram.value.endurancePoints.toProgress())
            return
        }
        if (points.coordinationPoints.potentialProgress != 0) {
            diagram.value = diagram.value.copy(coordinationPoints = points.coordinationPoints.toProgress())
            return
        }
        if (points.flexibilityPoints.potentialProgress != 0) {
            diagram.value = diagram.value.copy(flexibilityPoints = points.flexibilityPoints.toProgress())
            return
        }
        // needToShow is cleared, so the Q4 step runs once and the next call falls through to the
        // summary.
        val pending = state.showQ4State
        if (pending.needToShow) {
            state.isCongratsVisible.value = false
            pending.showState.value = true
            pending.needToShow = false
            return
        }
        // Last step: hide congrats and Q4, wait 400 ms, show the summary, wait 1000 ms more, then
        // publish the points, whose pending values are all zero by now.
        state.isCongratsVisible.value = false
        pending.showState.value = false
        delay(400)
        state.isSummaryVisible.value = true
        delay(1000)
        state.displayedWorkoutResult.value = points
    }

    /** Loads the points of the workout the congrats shows (categoryKey) again. */
    suspend fun load() {
        categoryKey?.let { LoadWorkoutResultCoroutine(this, it) }
    }

    companion object {
        /**
         * Splits earned into progress (earned minus the level's value) and pending (the level's
         * value). For example, earned 10 at a level of 3 gives (7, 3, possible), and toProgress
         * later sums these back to 10.
         */
        internal fun AbilityProgress.getRemainingPoints(level: AbilityLevel): WorkoutPointSet {
            val earnedPoints = earned - level.value
            val potentialPoints = level.value
            return WorkoutPointSet(earnedPoints, potentialPoints, possible)
        }

        private fun WorkoutPointSet.toProgress(): WorkoutPointSet {
            // Folds pending into progress and keeps the limit. For example, (7, 3, limit) becomes
            // (10, 0, limit).
            val newProgress = progress + potentialProgress
            val newPotentialProgress = 0
            return WorkoutPointSet(newProgress, newPotentialProgress, limit)
        }
    }
}
