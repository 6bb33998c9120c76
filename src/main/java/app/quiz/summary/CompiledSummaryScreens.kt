package app.quiz.summary

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import app.screen2.MMFinalScreenParams
import app.screen2.MMHalfwayScreenParams
import home.composeIn

/*
 * The quiz summary's screens in the compiled form their restart lambda
 * (app.ui.composables.ComposeScreenLambda's cases 14 to 16) calls: an explicit Composer, the changed and default
 * masks last, a null modifier for the default.
 */

/** The survey's final screen: [showSurveyScreen]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun showSurveyScreen(
    modifier: Modifier?,
    systemValues: Map<*, *>,
    selectedAnswers: SnapshotStateMap<*, *>,
    finalScreen: MMFinalScreenParams?,
    onNextClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    showSurveyScreen(
        modifier ?: Modifier,
        systemValues as Map<String, Any?>,
        selectedAnswers as SnapshotStateMap<String, Set<app.quiz.condition.ConditionValue>>,
        finalScreen,
        onNextClick,
    )
}

/** The halfway question screen: [QuestionScreen]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun QuestionScreen(
    modifier: Modifier?,
    systemValues: Map<*, *>,
    selectedAnswers: SnapshotStateMap<*, *>,
    conditionalImage: MMHalfwayScreenParams?,
    onNextClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    QuestionScreen(
        modifier ?: Modifier,
        systemValues as Map<String, Any?>,
        selectedAnswers as SnapshotStateMap<String, Set<app.quiz.condition.QuizAnswer>>,
        conditionalImage,
        onNextClick,
    )
}

/** The body areas' picker: [showAnswerPicker]. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun showAnswerPicker(
    modifier: Modifier?,
    name: String?,
    selectedAnswers: SnapshotStateMap<*, *>,
    onValueSelected: (Any?) -> Unit,
    onNextClick: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    showAnswerPicker(
        modifier ?: Modifier,
        name,
        selectedAnswers as SnapshotStateMap<BodyArea, Boolean>,
        onValueSelected,
        onNextClick,
    )
}

/** The body areas' weights, which ComposeScreenLambda reads before the picker under this name (BodyAreaScreen.kt's areaWeights). */
val answerPickerValues: Map<BodyArea, Pair<Float, Float>> get() = areaWeights

/** The halfway screen's button, which ComposeScreenLambda reads before the screen under this name (QuizScreens.kt's HalfwayQuestion). */
val questionScreenContent get() = HalfwayQuestion
