/*
 * Runs an onboarding flow that asks only for the registration settings missing from the stored
 * plan state, then submits the completed settings. The init block watches the plan state and
 * rebuilds the question list and the current step each time a new missing-data value arrives.
 * onComplete fills each missing setting from the answers and runs the registration, plan
 * generation and refresh calls in order. Loading goes out through currentItem and errors through
 * submitState.
 */
package events.dispatch

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import app.plan.generate.BelreBexFetcher
import app.plan.generate.PlanGenerateCall
import app.plan.generate.PlanGenerateHolder
import app.plan.generate.PlanGenerateHolderFour
import app.plan.state.CompletedBelreBexRegistrationSettings
import app.plan.state.CurrentRegistrationSettings
import app.plan.state.BelreBexStateMissingData
import hq.BelreBexType
import hq.RegistrationWorkoutType
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import notifications.PlanUpdates
import profile.sync.ProfileRefresher
import quiz.QuizType
import state.LoadingState
import util.handleRequest

/**
 * analytics goes only to the base class, and the state subscription is used only in init, so
 * neither is kept as a field.
 */
class AdditionalQuestionsViewModel(
    private val completeBelreBexRegistrationUseCase: PlanGenerateHolder,
    private val generateBelreBexUseCase: BelreBexFetcher,
    private val fetchCurrentUserStateUseCase: PlanGenerateCall,
    private val fetchProfileUseCase: ProfileRefresher,
    analytics: Analytics,
    subscribeBelreBexStateUseCase: PlanGenerateHolderFour
) : OnboardingViewModel(analytics) {

    /**
     * Starts empty, so every field falls back to an answer until a BelreBexStateMissingData
     * value comes in.
     */
    private var state = CurrentRegistrationSettings()

    override val title: String = "additionalQuestions"

    /**
     * Filled in place, and getSteps returns this same list, so callers holding it see each
     * rebuild.
     */
    private val questions = ArrayList<AdditionalQuestionStep>()

    /**
     * Null means there is nothing to show, as when the settings lack no field.
     */
    private val stateFlow = MutableStateFlow<AdditionalQuestionStep?>(null)

    /**
     * Receives the loading states of the submit request through the first callback passed to
     * handleRequest.
     */
    private val mutableCurrentItem = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val currentItem = mutableCurrentItem.asStateFlow()

    /**
     * Null means no error: it is cleared when a submit starts and again when one succeeds.
     */
    private val mutableSubmitState = MutableStateFlow<Throwable?>(null)
    val submitState = mutableSubmitState.asStateFlow()

    init {
        // Keep the locally known registration settings in sync with the stored plan state
        subscribeBelreBexStateUseCase()
            .filterIsInstance(BelreBexStateMissingData::class)
            .distinctUntilChanged()
            .onEach { currentState ->
                state = currentState.currentRegistrationSettings ?: CurrentRegistrationSettings()
                // The questions are those the settings lack; the first is shown.
                questions.clear()
                questions.addAll(AdditionalQuestionStep.missingIn(state))
                // History is reset together with the list, so back navigation never points at
                // steps from the previous list.
                navigationHistory.clear()
                stateFlow.value = questions.firstOrNull()
            }
            .launchIn(viewModelScope)
    }

    override fun getSteps(): List<AdditionalQuestionStep> = questions

    override fun getFooterState(): QuizType = QuizType.FillMissingFieldsQuiz

    override val currentStepState: MutableStateFlow<AdditionalQuestionStep?> get() = stateFlow

    override fun onComplete() {
        viewModelScope.launch {
            // Drops the error of any earlier attempt before retrying.
            mutableSubmitState.value = null

            // Values missing from the stored settings are taken from the answered questions
            val settings = CompletedBelreBexRegistrationSettings(
                name = state.name ?: titleState.value,
                planCategory = state.planCategory,
                cycleStart = state.cycleStart ?: birthDateState.value!!,
                cycleDurationDays = state.cycleDurationDays ?: sessionMinutesState.value,
                periodsDurationDays = state.periodsDurationDays ?: weeklyDaysState.value,
                goal = state.goal ?: goalState.value!!,
                workoutTypes = state.workoutTypes ?: buildList {
                    addAll(workoutTypesState.value)
                    // Used only when the stored workoutTypes is null: chosen types [A],
                    // includeCardio true and favorites [B] give [A, Cardio, B].
                    if (includeCardio) add(RegistrationWorkoutType.Cardio)
                    addAll(favoriteWorkoutsState.value)
                },
                workoutDays = state.workoutDays ?: scheduleState.value,
                belreBexType = state.belreBexType ?: BelreBexType.Essential,
                workoutFrequency = state.workoutFrequency ?: activityLevelState.value!!,
                fitnessInvolved = state.fitnessInvolved ?: experienceState.value!!,
            )

            handleRequest(
                { mutableCurrentItem.value = it },
                viewModelScope.async {
                    completeBelreBexRegistrationUseCase(settings)
                    generateBelreBexUseCase()
                    fetchProfileUseCase()
                    fetchCurrentUserStateUseCase()
                },
                { mutableSubmitState.value = it },
                {
                    mutableSubmitState.value = null
                    // Runs only on success, after the error has been cleared.
                    PlanUpdates.notifyPlanUpdated()
                },
            )
        }
    }
}
