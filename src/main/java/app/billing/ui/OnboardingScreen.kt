package app.billing.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import app.sylalio.android.R
import events.dispatch.AdditionalQuestionStep
import events.dispatch.StepQuestion
import home.composeIn
import quiz.QuizSection
import quiz.QuizStep

/**
 * The onboarding quiz's screen in the compiled form its restart lambda (app.onboarding5.ScreenLambda's
 * variant 0) calls: back ([onBackPressed], also the system's back) beside [progressBar], then the
 * question of [currentScreen] in [quizPart] answered on [viewModel] (the complete-profile question
 * of that answer), and Next ([onNextClick]), held until the question is answered. A screen that
 * asks no question (a part's info screen) has Next alone.
 */
@Suppress("UNUSED_PARAMETER")
fun OnboardingScreen(
    viewModel: OnboardingViewModel,
    progressBar: Function2<Composer, Int, Unit>,
    quizPart: QuizSection,
    currentScreen: QuizStep,
    onBackPressed: () -> Unit,
    onNextClick: () -> Unit,
    composer: Composer,
    changed: Int,
) = composeIn(composer) {
    BackHandler(onBack = onBackPressed)
    Column(Modifier.fillMaxSize().padding(16.dp).testTag(currentScreen.name), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            progressBar(currentComposer, 0)
        }
        val answered = questionOf(currentScreen)?.let { StepQuestion(it, viewModel) } ?: true
        Button(onNextClick, Modifier.fillMaxWidth(), enabled = answered) { Text(stringResource(R.string.next_button)) }
    }
}

/** The complete-profile question that asks what [step] asks; none for the steps it has no question of. */
private fun questionOf(step: QuizStep): AdditionalQuestionStep? = when (step) {
    QuizStep.PeriodDuration -> AdditionalQuestionStep.PeriodsDuration
    QuizStep.MainWorkouts -> AdditionalQuestionStep.WorkoutTypes
    QuizStep.MealPreference -> AdditionalQuestionStep.MealStyle
    QuizStep.NumberOfMeals -> AdditionalQuestionStep.MealsPerDay
    else -> AdditionalQuestionStep.entries.find { it.name == step.name }
}
