package app.onboarding5

import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel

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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.get
import profile.domain.ProfileRepository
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

    // The answers app.onboarding5.ProfileSaveCoroutine saves, read from the step form's states; each
    // is named as that coroutine reads it and passed to PlanParams in the place its comment names.

    /** The goal (PlanParams' goal). */
    val goal get() = goalState

    /** The name (name). */
    val name get() = titleState

    /** How long the user has been into fitness (fitnessInvolved). */
    val fitness get() = experienceState

    /** The first day of the last period (firstPeriodDay). */
    val cycleStart get() = birthDateState

    /** The training days picked (workoutDays). */
    val workoutDays: StateFlow<WorkoutDaysState> =
        scheduleState.map { WorkoutDaysState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, WorkoutDaysState(scheduleState.value))

    /** How often the user works out (workoutFrequency). */
    val diet get() = activityLevelState

    /** The period's length in days, as selectPeriodDuration sets it (periodsDuration). */
    val age get() = weeklyDaysState

    /** The cycle's length in days, as selectCycleDuration sets it (cycleDuration). */
    val periodDuration get() = sessionMinutesState

    /** The age (age). */
    val cycleDuration get() = ageState

    /** The weight in kilograms (currentWeight). */
    val currentWeight get() = weightKgState

    /** The height in centimetres (height). */
    val height get() = heightCmState

    /** The target weight in kilograms (targetWeight). */
    val targetWeight get() = targetWeightKgState

    /** The meal restrictions and whether they were skipped (restrictions). */
    val restrictions get() = dietaryRestrictions

    /** The meals a day and whether they were skipped (mealsPerDay). */
    val frequency get() = mealsPerDay

    /** The profile the answers are saved to. */
    val profileRepository: ProfileRepository by lazy { get() }

    /** Emits once the answers are saved. */
    val profileSaved = MutableSharedFlow<Unit>()
}
