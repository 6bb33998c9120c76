package app.ui3

import androidx.compose.ui.layout.Placeable

/**
 * The placement that app.ui3.WeekRowLambda's month measure hands its measured months to (kind 0): the
 * placeables stacked from the top, each at x 0 below the one before. Part 1's left-out
 * app/app/ui3/TrackListLambda.kt holds the first commit's class of this name (R8's merge of this placement with
 * a lazy list's items and an audio track pick over scrambled library names); this goes when it comes in.
 */
class TrackListLambda(val kind: Int, val captured: List<*>) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val placementScope = arg as Placeable.PlacementScope
        var offset = 0
        for (placeable in captured as List<Placeable>) {
            with(placementScope) { placeable.place(0, offset) }
            offset += placeable.height
        }
        return Unit
    }
}
