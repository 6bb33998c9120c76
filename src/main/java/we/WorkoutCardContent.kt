/*
 * Stores the arguments of one WorkoutCard call and replays them with a Composer, handing over both
 * click handlers as given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package we

import kotlin.jvm.functions.Function2
import s3.WorkoutCard
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

class WorkoutCardContent(
    @JvmField val imageUrl: String,
    @JvmField val workoutName: String,
    @JvmField val tileWidthDp: Int,
    @JvmField val tileHeightDp: Int,
    @JvmField val tag: Int,
    @JvmField val bucketIndex: Int,
    @JvmField val onWorkoutOpenClick: () -> Unit,
    @JvmField val onCloseClick: () -> Unit,
    @JvmField val resourceBinding: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Here tag reaches WorkoutCard unchanged, and resourceBinding is the value whose lowest bit is
     * set before updateChangedFlags. p2 is ignored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        WorkoutCard(
            imageUrl,
            workoutName,
            tileWidthDp,
            tileHeightDp,
            tag,
            bucketIndex,
            onWorkoutOpenClick,
            onCloseClick,
            p1,
            updateChangedFlags(resourceBinding or 1)
        )
    }
}
