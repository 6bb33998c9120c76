/*
 * Stores the arguments of one WorkoutImage call and replays them with a Composer.
 * ConstrainedRowContent makes the same call inline, with masked flags and a last argument of 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package we

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import n20.WorkoutImage
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class WorkoutImageContent(
    @JvmField val modifier: Modifier,
    @JvmField val imageUrl: String,
    @JvmField val workoutName: String,
    @JvmField val tileWidthDp: Int,
    @JvmField val tileHeightDp: Int,
    @JvmField val tag: Int,
    @JvmField val bucketIndex: Int,
    @JvmField val resourceBinding: Int,
    @JvmField val ampLutEntry: Int
) : Function2<Composer, Int, Unit> {
    /**
     * resourceBinding gets its lowest bit set before updateChangedFlags, and ampLutEntry is passed
     * last unchanged. p2 is ignored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        WorkoutImage(
            modifier,
            imageUrl,
            workoutName,
            tileWidthDp,
            tileHeightDp,
            tag,
            bucketIndex,
            p1,
            updateChangedFlags(resourceBinding or 1),
            ampLutEntry
        )
    }
}
