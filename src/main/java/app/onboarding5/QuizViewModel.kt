package app.onboarding5

import ac0.createQuizSteps
import androidx.lifecycle.viewModelScope
import navigation.NavigationRouter
import hq.RegistrationWorkoutType
import norlafen.QuizPrefsHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import analytics.Analytics
import quiz.QuizType as FooterState
import app.config.remote.ConfigProvider
import app.config.remote.ConfigRepositoryImpl
import app.data.model.ThemeType
import app.plan3.QuizResultSubmitter

internal class QuizViewModel(
    val navigationRouter: NavigationRouter,
    val saveQuizResultUseCase: QuizResultSubmitter,
    analytics: Analytics,
    configProvider: ConfigProvider,
) : OnboardingViewModel(analytics) {
    val eventChannel = Channel<Any>()
    val events = eventChannel.receiveAsFlow()
    /**
     * Assumes the provider is a ConfigRepositoryImpl; any other implementation throws
     * ClassCastException at construction. The theme is read once, so a later config change does
     * not update this flow.
     */
    val isLightTheme = MutableStateFlow((configProvider as ConfigRepositoryImpl).getThemeType() == ThemeType.LIGHT).asStateFlow()
    override val title: String = "quiz"

    val quizPrefsHolder = QuizPrefsHolder()

    override fun getFooterState(): FooterState = FooterState.StandardQuiz

    val questions = createQuizSteps { }.toMutableList()

    /**
     * The first step is taken eagerly, so an empty step list throws NoSuchElementException at
     * construction.
     */
    val questionsState = MutableStateFlow(questions.first())

    @JvmField val totalSteps = 3

    override val currentStepState: MutableStateFlow<OnboardingQuestion>
        get() = questionsState

    override fun getSteps(): List<OnboardingQuestion> = questions

    override fun onComplete() {
        // Combines the main selection, favourites and an optional Cardio; the same type may appear
        // twice if chosen in more than one place.
        val selectedWorkoutTypes = buildList {
            val mainTypes = workoutTypesState.value
            addAll(mainTypes)

            val favoriteTypes = favoriteWorkoutsState.value
            addAll(favoriteTypes)

            if (includeCardio) {
                add(RegistrationWorkoutType.Cardio)
            }
        }

        // The profile save runs in the background; the step below changes without waiting for it
        // or seeing its failure.
        viewModelScope.launch {
            saveProfileUseCase.invoke(
                newName = null,
                age = null,
                workoutTypes = selectedWorkoutTypes,
                belreBex = null,
                planUpdateId = null,
            )
        }

        // Returns to the last step in the navigation history; an empty history throws
        // NoSuchElementException.
        questionsState.value = navigationHistory.last() as OnboardingQuestion
    }
}
