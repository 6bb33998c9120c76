package app.ui3

import audio.AudioLabel
import audio.preferredLanguage
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.foundation.lazy.LazyListScope as a0_2
import g5.i1_2
import app.navigation.ScreenContentLambda

/**
 * Returns Unit for kinds 0 and 1. Any other kind returns the matching track, or null.
 */
class TrackListLambda(
    @JvmField val kind: Int,
    @JvmField val captured: List<*>
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {

        return when (kind) {

            0 -> {
                // Stacks the placeables vertically.
                val placementScope = arg as Placeable.PlacementScope
                // Each placeable is placed at x 0, and the running offset is advanced by its
                // height. For example, heights of 40 and 60 put the items at 0, 40 and 100.
                var offset = 0

                for (placeable in captured as List<Placeable>) {
                    with(placementScope) { placeable.placeRelative(0, offset) }
                    offset += placeable.height
                }
                Unit
            }

            1 -> {
                val listScope = arg as a0_2
                val size = captured.size
                // The same list is passed on, so item content can index captured by position up to
                // size minus 1.
                val itemContent = ScreenContentLambda(3, captured)
                // Registers size items at once. An empty list registers none.
                listScope.items(size, itemContent = composableLambdaInstance(2125722340, true, itemContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                Unit
            }

            else -> {
                val audioLabel = arg as AudioLabel
                // Only the first element returned by a(0) is compared for each track. On ties, the
                // first matching track in list order wins, and the result is null when neither
                // language matches.
                val tracks = captured as List<i1_2>
                // Prefer the label's resolved language, then fall back to its own language field.
                tracks.firstOrNull { it.getFormat(0).id == preferredLanguage(audioLabel) }
                    ?: tracks.firstOrNull { it.getFormat(0).id == audioLabel.language }
            }
        }
    }

}
