package app.mealplan

import androidx.lifecycle.viewModelScope
import analytics.Analytics
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.log.Logger
import bmi.result.DietaryRestrictionsState
import models.MealPreferenceState
import models.MealsPerDayState
import hq.Goal
import hq.RegistrationWorkoutType
import java.time.DayOfWeek
import preferences.MeasurementSystem
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import app.plan.state.MealPlanOkState
import app.plan.state.MealPlanState
import app.plan.state.MealPlanStateMissingData
import app.plan.generate.MealPlanFetcher
import app.plan.generate.MealPlanStateObserver
import app.plan.generate.PlanGenerateRefreshCall
import app.plan.generate.PlanGenerateWrapper
import app.plan.state.CurrentRegistrationSettings
import events.dispatch.AdditionalQuestionStep
import quiz.QuizType as FooterType
import state.LoadingState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    val completeMealPlanRegistrationUseCase: PlanGenerateWrapper,
    val generateMealPlanUseCase: MealPlanFetcher,
    val fetchMealPlanStateUseCase: PlanGenerateRefreshCall,
    analytics: Analytics,
    private val subscribeMealPlanStateUseCase: MealPlanStateObserver,
) : OnboardingViewModel(analytics) {

    private var collectJob: Job? = null
    /**
     * Starts from default settings, holds the settings the meal plan's state brings, and goes to
     * registration in onComplete with the answers filling in the fields it lacks.
     */
    private var mealPlanState: CurrentRegistrationSettings = CurrentRegistrationSettings()

    val initialItems = Channel<Any>()
    private val itemsFlow = initialItems.receiveAsFlow()
    private val items: MutableList<Any> = ArrayList()

    private val questionsFlow = MutableStateFlow<Any?>(null)

    private val uiStateFlow = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val uiState = uiStateFlow.asStateFlow()

    private val resultFlow = MutableStateFlow<Any?>(null)
    val result = resultFlow.asStateFlow()

    internal val errorFlow = MutableStateFlow<Any?>(null)
    val error = errorFlow.asStateFlow()

    init {
        viewModelScope.launch { collectState() }
    }

    /**
     * Returns the backing list itself, not a copy, so later changes to items are visible to
     * callers.
     */
    override fun getSteps(): List<Any> = items

    private suspend fun collectState() {
        // Clears the previous error first so a repeated call does not leave an old error showing.
        errorFlow.emit(null)
        // A failed refresh is logged and shown as an error, but the subscription below still
        // starts, so the screen can show whatever state the observer emits.
        runCatching {
            fetchMealPlanStateUseCase()
        }.onFailure { error ->
            Logger.errorLazy(error) { "Failed to refresh analytics meal plan state" }
            errorFlow.emit(error)
        }
        // Cancels any earlier collector so that calling this again leaves only one subscription
        // writing state.
        collectJob?.cancel()
        val state = subscribeMealPlanStateUseCase()

        collectJob = state.onEach(::onMealPlanState).launchIn(viewModelScope)
    }

    override fun onComplete() {
        // Both calls run in order in one coroutine, so generation starts only after registration
        // has returned. The coroutine is tied to viewModelScope and stops when the view model is
        // cleared.
        viewModelScope.launch {
            completeMealPlanRegistrationUseCase(mealPlanState.copy(
                mealStyle = mealPlanState.mealStyle ?: mealPreference.value.mealStyle,
                restrictions = mealPlanState.restrictions ?: dietaryRestrictions.value.selectedRestrictionTypes,
                mealsPerDay = mealPlanState.mealsPerDay ?: mealsPerDay.value.mealsPerDay,
            ))
            generateMealPlanUseCase()
        }
    }

    /**
     * The meal plan's state, for the registration: an ok state, once the plan is made, is the
     * result the screen closes on; any other goes to MealPlanStatusCollector
     * (missing data restores the settings the backend holds and asks the meal plan's questions for
     * the fields they lack, from the first: the step history is cleared for them).
     */
    private suspend fun onMealPlanState(status: MealPlanState) {
        if (status is MealPlanOkState) {
            resultFlow.value = status
            return
        }
        if (status is MealPlanStateMissingData) navigationHistory.clear()
        MealPlanStatusCollector(this)(status)
    }

    override val title: String
        get() = "additionalQuestions"

    override fun getFooterState(): FooterType = FooterType.FillMissingFieldsQuiz

    override val currentStepState: MutableStateFlow<Any?>
        get() = questionsFlow

    /** Signalled once the registration's answers are saved (ResetFlowCollector). */
    val saveEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The meal plan's generation (WaitForFlowsCollector). */
    internal val planGenerate: MealPlanFetcher get() = generateMealPlanUseCase

    /** The meal plan's state refresh (WaitForFlowsCollector). */
    internal val planStatus: PlanGenerateRefreshCall get() = fetchMealPlanStateUseCase

    /** Refreshes the meal plan and its state, showing loading meanwhile (ObserverInitCollector). */
    suspend fun observeFlows() = ObserveFlowsCollector(this)()

    /** The settings the meal plan's state brought (MealPlanStatusCollector). */
    internal var currentSettings: CurrentRegistrationSettings
        get() = mealPlanState
        set(value) { mealPlanState = value }

    /** The questions for the fields the settings lack, the steps of [getSteps] (MealPlanStatusCollector). */
    internal val workoutTypesList: MutableList<Any> get() = items

    /** The question shown, [currentStepState] (MealPlanStatusCollector). */
    internal val kindFlow: MutableStateFlow<Any?> get() = questionsFlow

    /** The restored answers, on the base's states (MealPlanStatusCollector). */
    internal val nameFlow get() = titleState
    internal val startDateFlow get() = birthDateState
    internal val involvementFlow get() = experienceState
    internal val frequencyFlow get() = activityLevelState
    internal var cardioEnabled: Boolean
        get() = includeCardio
        set(value) { includeCardio = value }

    internal fun setGoal(goal: Goal) = selectGoal(goal)
    internal fun setCycleDuration(days: Int) = selectCycleDuration(days)
    internal fun setPeriods(days: Int) = selectPeriodDuration(days)
    internal fun setHeight(centimeters: Int) = updateHeightMetric(centimeters)
    internal fun setMeasurementSystem(system: MeasurementSystem) = changeUnitSystem(system)

    /** A restored restorative workout (yoga, pilates, barre), selected once where the base toggles. */
    internal fun addWorkoutType(type: RegistrationWorkoutType) {
        if (type !in favoriteWorkoutsState.value) onRestorativeWorkoutSelected(type)
    }

    /** A restored main workout, selected once where the base toggles. */
    internal fun addMainWorkoutType(type: RegistrationWorkoutType) {
        if (type !in workoutTypesState.value) onMainWorkoutSelected(type)
    }

    /** A restored workout day, selected once where the base toggles. */
    internal fun addWorkoutDay(day: DayOfWeek) {
        if (day !in scheduleState.value) onWorkoutDaySelected(day)
    }

    /** The answers the save reads where the settings lack them, under the base's names (MealPlanBuilder). */
    internal val ageFlow get() = ageState
    internal val heightFlow get() = heightCmState
    internal val currentWeightFlow get() = weightKgState
    internal val targetWeightFlow get() = targetWeightKgState
    internal val measurementFlow get() = measurementSystemState
    internal val cycleDurationFlow get() = sessionMinutesState
    internal val periodsFlow get() = weeklyDaysState
    internal val goalFlow get() = goalState
    internal val mainWorkoutsFlow get() = workoutTypesState
    internal val extraWorkoutsFlow get() = favoriteWorkoutsState
    internal val daysFlow get() = scheduleState
    internal val mealStyleFlow get() = mealPreference
    internal val restrictionsFlow get() = dietaryRestrictions
    internal val mealsFlow get() = mealsPerDay

    /** The meal plan's repository, which the registration's save posts to (MealPlanSaveCollector). */
    internal val planGenerateRepository get() = completeMealPlanRegistrationUseCase.planGenerateRepository

    /** A request of the registration started or ended (RequestCallback). */
    internal fun onRequest(started: Boolean) {
        uiStateFlow.value = if (started) LoadingState.Loading else LoadingState.Idle
    }
}

/** The questions for the meal plan's fields [this] lacks (MealPlanStatusCollector's restore). */
internal fun CurrentRegistrationSettings.allWorkoutTypes() = AdditionalQuestionStep.mealMissingIn(this)

/** Whether the meal style question is unanswered, and its answer (MealPlanBuilder). */
internal val MealPreferenceState.isEmpty get() = mealStyle == null
internal val MealPreferenceState.value get() = mealStyle

/** Whether the restrictions question is unanswered (nothing picked), and its answer (MealPlanBuilder). */
internal val DietaryRestrictionsState.isEmpty get() = selectedRestrictionTypes.isEmpty()
internal val DietaryRestrictionsState.value get() = selectedRestrictionTypes

/** Whether the meals a day question is unanswered, and its answer (MealPlanBuilder). */
internal val MealsPerDayState.isEmpty get() = mealsPerDay == null
internal val MealsPerDayState.value get() = mealsPerDay
