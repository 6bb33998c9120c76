package app.ui3

import audio.AudioLabel
import audio.preferredLanguage
import c2.a1_2
import c2.b1_2
import app.ui.internal.a0_2
import f1.d_2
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
                val placementScope = arg as a1_2
                // Each placeable is placed at x 0, and the running offset is advanced by its e
                // value. For example, e values of 40 and 60 put the items at 0, 40 and 100.
                var offset = 0

                for (placeable in captured as List<b1_2>) {
                    a1_2.g(placementScope, placeable, 0, offset)
                    offset += placeable.e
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
                a0_2.b(listScope, size, d_2(itemContent, true, 2125722340))
                Unit
            }

            else -> {
                val audioLabel = arg as AudioLabel
                // Only the first element returned by a(0) is compared for each track. On ties, the
                // first matching track in list order wins, and the result is null when neither
                // language matches.
                val tracks = captured as List<i1_2>
                // Prefer the label's resolved language, then fall back to its own language field.
                tracks.firstOrNull { it.a(0).b == preferredLanguage(audioLabel) }
                    ?: tracks.firstOrNull { it.a(0).b == audioLabel.language }
            }
        }
    }

}
