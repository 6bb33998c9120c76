package bodymap

import androidx.compose.runtime.Composer
import app.bodymap.BodyAreaQuestion
import home.composeIn

/** Each body map area's point on its picture, as fractions of its size (app.bodymap's). */
val areaPositions: Map<app.bodymap.BodyArea, Pair<Float, Float>> get() = BodyMapScreen.areaPositions

/**
 * The body map question (app.ui3.ContentLambda2's last kind) in [modifier]: BodyAreaQuestion over
 * [selection], the picked areas handed to [onValueSelected], Next's button to [onNextClick].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun bodyAreaQuestion(
    modifier: androidx.compose.ui.Modifier?,
    selection: answers.AnswerSelection,
    onValueSelected: (Any?) -> Unit,
    onNextClick: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    BodyAreaQuestion(modifier ?: androidx.compose.ui.Modifier, selection, onValueSelected, onNextClick)
}
