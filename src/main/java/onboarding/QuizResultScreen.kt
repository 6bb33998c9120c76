package onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.quizresult.QuizResultViewModel
import app.sylalio.android.R
import org.koin.androidx.compose.koinViewModel

/**
 * The quiz result ("quiz_result" in "sign_up_sign_in"), in the compiled form its caller uses
 * (app.navigation.ComposableRoute's route 4): what QuizResultViewModel made of the stored answers
 * (the goal, the day of the cycle, the chosen workouts and days), and [onContinue], which leads on
 * to registration. [default] bit 0 is [modifier].
 */
fun QuizResultScreen(
    modifier: Modifier?,
    onContinue: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val body: @Composable () -> Unit = { QuizResultContent(modifier ?: Modifier, onContinue) }
    // A composable lambda compiles to a Function2 of the composer and the changed mask.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
private fun QuizResultContent(modifier: Modifier, onContinue: () -> Unit, viewModel: QuizResultViewModel = koinViewModel()) {
    val result = viewModel.result.collectAsState().value
    Column(
        modifier.fillMaxSize().background(Color(0xFF1B1B1F)).navigationBarsPadding().padding(24.dp).testTag("quiz_result"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (result != null) {
            Text(stringResource(R.string.quiz_result_goal, result.goal.name), color = Color.White)
            Text(
                stringResource(R.string.quiz_result_cycle_day, Math.floorMod(result.phase.daysSincePeriodStart, result.cycleLength) + 1, result.cycleLength),
                color = Color.White,
            )
            Text(stringResource(R.string.quiz_result_workouts, result.workoutTypes.joinToString { it.name }), color = Color.White)
            Text(stringResource(R.string.quiz_result_days, result.activeDays.joinToString { it.name }), color = Color.White)
        }
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.paywall_continue_button))
        }
    }
}
