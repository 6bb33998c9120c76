package app.onboarding2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.quiz.Answer

/**
 * The halfway summary of the answers so far, under the name app.onboarding.ui.GoalPickerLambda's summary
 * case calls it in its list item: [quizSummaryItem] (the goal, duration, fitness level,
 * place and target zone rows, the calendar row, and the additional goals' tags).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LazyItemScope.ScreenComposables(
    goal: Answer?,
    duration: Answer?,
    level: Int?,
    place: Answer?,
    zones: Set<*>?,
    additionalGoals: Set<*>,
) = quizSummaryItem(goal, duration, level, place, zones as Set<Answer>?, additionalGoals)(this)
