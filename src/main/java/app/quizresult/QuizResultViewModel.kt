/*
 * Loads the latest quiz result once, in viewModelScope when the view model is created, and
 * publishes it as a QuizResultState through a read-only StateFlow. The flow stays null until
 * loading finishes, and it also stays null when no result exists.
 */
package app.quizresult

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cycle.WorkoutPhase
import dates.today
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import quizresult.QuizResultRepository
import app.quizresult.usecase.GetQuizResultUseCase
import resultstate.QuizResultState

class QuizResultViewModel(
    getQuizResultUseCase: GetQuizResultUseCase,
    private val analytics: Analytics
) : ViewModel() {
    private val resultState = MutableStateFlow<QuizResultState?>(null)
    val result = resultState.asStateFlow()

    init {
        viewModelScope.launch {
            // Reaches the repository by casting the use case's repository property, so that
            // property must hold a QuizResultRepository.
            val quizResult = (getQuizResultUseCase.repository as QuizResultRepository).getLatestQuizResult()
            if (quizResult != null) {
                // If the cycle length, period length or first period day is missing, an
                // IllegalArgumentException is thrown inside the coroutine and no state is
                // published.
                val cycleLength = requireNotNull(quizResult.cycleDuration)
                resultState.value = QuizResultState(
                    quizResult.goal,
                    WorkoutPhase(
                        cycleLength,
                        requireNotNull(quizResult.periodsDuration),
                        // days elapsed since the period start
                        requireNotNull(quizResult.firstPeriodDay).daysUntil(LocalDate.today())
                    ),
                    cycleLength,
                    quizResult.workoutTypes ?: emptyList(),
                    quizResult.workoutDays ?: emptyList()
                )
            }
        }
    }
}
