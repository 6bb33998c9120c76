/*
 * Picks a Lottie JSON file by the selected quiz period, reads it as UTF-8 text and writes that
 * text into the given mutable state.
 */
package app.bodymap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.quiz.QuizPeriod
import app.resources.StringResources

suspend fun loadLottie(
    selectedPeriodState: State<QuizPeriod>,
    lottieContentState: MutableState<String?>
) {
    // Used as an expression, this when must cover every period, so there is no fallback path.
    val resourcePath = when (selectedPeriodState.value) {
        QuizPeriod.Morning ->"files/lottie/quiz_period_info_1.json"
        QuizPeriod.Noon ->"files/lottie/quiz_period_info_2.json"
        QuizPeriod.Evening -> "files/lottie/quiz_period_info_3.json"
        QuizPeriod.Night -> "files/lottie/quiz_period_info_4.json"
    }
    lottieContentState.value = resourcePath.let {
        StringResources.readBytes(it).decodeToString()
    }
}
