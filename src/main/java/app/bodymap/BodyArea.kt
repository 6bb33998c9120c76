package app.bodymap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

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

    companion object {
        val all: List<BodyArea> get() = entries
    }
}
