package bodyarea

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import app.quiz.summary.BodyArea

/** The quiz summary's body area screen: each area's point on its picture, as fractions of its size. */
object BodyAreaScreen {
    val areaWeights: Map<BodyArea, Pair<Float, Float>> get() = app.quiz.summary.areaWeights
}

/** One area's button on the summary's body picture: where its button's middle was laid out. */
class BodyAreaState(val area: BodyArea) {
    val centerOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)
}
