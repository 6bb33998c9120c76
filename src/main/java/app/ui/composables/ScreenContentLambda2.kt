/*
 * The suppression makes the internal updateChangedFlags reachable. One Function2 class re-invokes
 * one of four composables with the composer it receives and its stored arguments. The second
 * argument is ignored, and the low bit is forced on the changed flags before they are passed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.billing.ui.ConsultationCard
import app.mealplan2.Label
import rating.RatingBar

/** Restart lambda shared by several composables; [mode] selects which one is called again. */
class ScreenContentLambda2 : Function2<Any?, Any?, Unit> {
    val mode: Int
    val first: Int
    val second: Int
    val captured: Any
    val third: Int

    /**
     * Used for RatingBar. Mode 3 falls to the else branch, and captured holds the rating callback.
     */
    constructor(first: Int, second: Int, onRatingSelected: (Int) -> Unit, third: Int) {
        mode = 3
        this.first = first
        this.second = second
        captured = onRatingSelected
        this.third = third
    }

    /**
     * Used for ReviewItem, Label and ConsultationCard. Here mode must be 0, 1 or 2, because the
     * else branch casts captured to a callback.
     */
    constructor(modifier: Modifier, first: Int, second: Int, third: Int, mode: Int) {
        this.mode = mode
        captured = modifier
        this.first = first
        this.second = second
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changedArg: Any?) {
        when (mode) {
            // The roles of the fields change with mode. For ReviewItem, third carries the changed
            // flags; for Label and ConsultationCard, second does, and third is passed last.
            0 -> ReviewItem(
                captured as Modifier,
                first,
                composer as Composer,
                second,
                updateChangedFlags(third or 1)
            )
            1 -> Label(
                captured as Modifier,
                first,
                composer as Composer,
                updateChangedFlags(second or 1),
                third
            )
            2 -> ConsultationCard(
                captured as Modifier,
                first,
                composer as Composer,
                updateChangedFlags(second or 1),
                third
            )
            else -> RatingBar(
                first,
                second,
                captured as (Int) -> Unit,
                composer as Composer,
                updateChangedFlags(third or 1)
            )
        }
    }
}
