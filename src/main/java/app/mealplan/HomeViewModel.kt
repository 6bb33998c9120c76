package app.mealplan

import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.flow2.MappedFlow
import app.http4.asItemFlow
import app.http4.asObservedFlow
import app.http4.launchInScope
import app.http4.onEachValue
import app.inbox.InboxEvent
import app.log.Logger
import app.onboarding5.OnboardingViewModel
import app.plan.category.PlanCategory
import app.plan.generate.MealPlanFetcher
import app.plan.generate.MealPlanStateObserver
import app.plan.generate.PlanGenerateRefreshCall
import app.plan.generate.PlanGenerateWrapper
import app.plan.state.CurrentRegistrationSettings
import app.quiz.FooterType
import app.util.CursorUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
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
     * Starts from default settings and is passed as is to registration in onComplete.
     */
    private var mealPlanState: CurrentRegistrationSettings = CurrentRegistrationSettings()

    val initialItems = InboxEvent.createChannel()
    private val itemsFlow = initialItems.asItemFlow()
    private val items: MutableList<Any> = ArrayList()

    private val questionsFlow = MutableStateFlow<Any?>(null)

    private val uiStateFlow = MutableStateFlow(PlanCategory.Initial)
    val uiState = uiStateFlow.asStateFlow()

    private val resultFlow = MutableStateFlow<Any?>(null)
    val result = resultFlow.asStateFlow()

    private val errorFlow = MutableStateFlow<Any?>(null)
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
        runCatchingNonCancellation {
            fetchMealPlanStateUseCase.refreshPlan()
        }.onFailure { error ->
            Logger.errorLazy(error) { "Failed to refresh analytics meal plan state" }
            errorFlow.emit(CursorUtil.toErrorState(error))
        }
        // Cancels any earlier collector so that calling this again leaves only one subscription
        // writing state.
        collectJob?.cancel()
        val state = MappedFlow(subscribeMealPlanStateUseCase.observeMealPlanState(), 4).asObservedFlow()

        collectJob = onEachValue(MealPlanStatusCollector(this, null), state).launchInScope(viewModelScope)
    }

    override fun onComplete() {
        // Both calls run in order in one coroutine, so generation starts only after registration
        // has returned. The coroutine is tied to viewModelScope and stops when the view model is
        // cleared.
        viewModelScope.launch {
            completeMealPlanRegistrationUseCase(mealPlanState)
            generateMealPlanUseCase()
        }
    }

    override val title: String
        get() = "additionalQuestions"

    override val footerState: FooterType
        get() = FooterType.FillMissingFieldsQuiz

    override val currentStepState: MutableStateFlow<Any?>
        get() = questionsFlow
}
