package quiz

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.remote.ConfigProvider
import app.data.model.ThemeType
import app.onboarding.BelreBexTypeQuestion
import app.onboarding.CurrentWeightQuestion
import app.onboarding.CycleDurationQuestion
import app.onboarding.CycleStartQuestion
import app.onboarding.GoalQuestion
import app.onboarding.HeightValueQuestion
import app.onboarding.MeasurementUnitQuestion
import app.onboarding.NameField
import app.quiz.model.MeasurementSystem
import app.onboarding.PeriodsDurationField
import app.onboarding.WorkoutDaysField
import app.onboarding.WorkoutTypesField
import app.quiz.screen.ConfigReader
import fitness.FitnessPlanType
import hq.Goal
import hq.RegistrationWorkoutType
import java.time.DayOfWeek
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.Json
import navigation.NavigationRouter
import norlafen.QuizIdProvider
import norlafen.QuizIdResolver
import quizresult.QuizResultDao
import quizresult2.QuizResultEntity

/** The quiz screen's state: the store of the quiz id to open. */
class QuizIdState(val state: StateFlow<QuizIdProvider>)

/**
 * The onboarding quiz ("sharedQuiz"): its look (light or dark, from the remote config) and the quiz
 * to open; the answers of a finished quiz are stored as the quiz result, which "quiz_result" shows.
 */
class QuizViewModel(
    quizIdResolver: QuizIdResolver,
    configProvider: ConfigProvider,
    private val quizResultDao: QuizResultDao,
    private val navigationRouter: NavigationRouter,
) : ViewModel() {
    val lightThemeEnabled: StateFlow<Boolean> = MutableStateFlow(configProvider.getThemeType() == ThemeType.LIGHT).asStateFlow()
    val uiState = QuizIdState(MutableStateFlow(quizIdResolver))

    /**
     * Stores the finished quiz's answers ([answers], the quiz's choices) as the quiz result, then
     * opens the result. Height and weight are kept in the unit system chosen, which is kept with
     * them. The plan type, the goal, the cycle's length and the period's start and length are
     * needed: a quiz without them throws.
     */
    fun onQuizFinished(answers: Any?) {
        val choices = answers as ConfigReader
        // The primary constructor's order (both constructors take the same names).
        val result = QuizResultEntity(
            FitnessPlanType.entries.first { it.name == pascalCase(choices.required(BelreBexTypeQuestion).name) },
            Goal.entries.first { it.name == pascalCase(choices.optional(GoalQuestion)!!.name) },
            null, // fitness involvement
            null, // workout frequency
            (WorkoutTypesField.WORKOUT_TYPES.decode(choices.answered, choices.defaults) as List<*>?)?.map { option ->
                RegistrationWorkoutType.entries.firstOrNull { it.name == pascalCase((option as Enum<*>).name) } ?: RegistrationWorkoutType.Unknown
            },
            (WorkoutDaysField.WORKOUT_DAYS.decode(choices.answered, choices.defaults) as List<*>?)?.map { DayOfWeek.valueOf((it as Enum<*>).name) },
            LocalDate.parse(requireNotNull(choices.optional(CycleStartQuestion))),
            requireNotNull(PeriodsDurationField.PERIODS_DURATION.decode(choices.answered, choices.defaults) as Int?),
            requireNotNull(choices.optional(CycleDurationQuestion)),
            NameField.NAME.decode(choices.answered, choices.defaults),
            null, // age
            choices.optional(HeightValueQuestion),
            choices.optional(CurrentWeightQuestion),
            null, // target weight
            if (choices.optional(MeasurementUnitQuestion) == MeasurementSystem.METRIC) personaldetails.MeasurementSystem.Metric else personaldetails.MeasurementSystem.Imperial,
            null, // meal style
            null, // restrictions
            null, // meals per day
        )
        viewModelScope.launch {
            quizResultDao.insert(RoomQuizResultEntity(1, Json.encodeToString(QuizResultEntity.serializer(), result)))
            navigationRouter.navigate("quiz_result")
        }
    }

    /** LOSE_WEIGHT as the backend's enums write it: LoseWeight. */
    private fun pascalCase(name: String) = name.lowercase().split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
}
