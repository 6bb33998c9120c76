package app.bodymap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

/**
 * A target zone on the body map; conditionId is the id of the condition value that selects it.
 * [circleCenter] is where its circle stands on the body and [buttonOffset] its button's offset from
 * the buttons' start, as the map lays them out; the connectors between the two are drawn from these
 * (app.quiz.summary.SelectorLineDrawer).
 */
enum class BodyArea(val conditionId: String) {
    CHEST("chest"),
    ARMS("arms"),
    BELLY("belly"),
    BUTT("butt"),
    LEGS("legs"),
    ;

    val circleCenter: MutableState<Offset> = mutableStateOf(Offset.Zero)
    val buttonOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)

    /** [buttonOffset] under the name the compiled layout callback (app.sylalio.lambda.MultiLambda's case 18) writes. */
    val centerOffset: MutableState<Offset> get() = buttonOffset

    /** The area's name, as the quiz's strings key it (quiz_target_areas_opt_chest and the rest). */
    val title: String get() = "quiz_target_areas_opt_$conditionId"

    companion object {
        val all: List<BodyArea> get() = entries
    }
}

/**
 * The body picture's layout callback: each area's circle stands on the picture laid out at [picture],
 * at the area's point of it ([areaPositions]' fractions of its size).
 */
fun placeAreaCircles(picture: LayoutCoordinates) {
    val origin = picture.positionInParent()
    areaPositions.forEach { (area, position) ->
        area.circleCenter.value = origin + Offset(picture.size.width * position.first, picture.size.height * position.second)
    }
}
