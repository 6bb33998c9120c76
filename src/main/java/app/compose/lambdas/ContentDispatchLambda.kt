/*
 * Wraps a call to one of three composables as a (Composer, Int) function, so Compose can call it
 * again with the same captured arguments. Each public constructor fixes the mode and stores its
 * two non-shared arguments in the untyped composable and composable2 slots. invoke unpacks those
 * slots by mode and passes along the shared modifier, color and both flag words.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import app.billing.ui.ScreenComposables
import app.compose.animation.AnimatedVisibilityContentFn
import app.hormone.HormonePriority
import common.categoryPoints
import androidx.compose.foundation.layout.PaddingValues
import layouts.ContentLayouts
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import workoutpoints.WorkoutPointSet

// Calls one of several composables, chosen by [mode], with the captured values.
class ContentDispatchLambda private constructor(
    val mode: Int,
    val modifier: Modifier2?,
    val color: Long,
    val composable: Any?,
    val composable2: Any?,
    val changedFlags: Int,
    val changedFlags2: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Mode 2: content is stored in composable and the nullable padding in composable2.
     */
    constructor(
        modifier: Modifier2?,
        color: Long,
        padding: PaddingValues?,
        content: AnimatedVisibilityContentFn,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(2, modifier, color, content, padding, changedFlags, changedFlags2)

    /**
     * Mode 1: categoryName is stored in composable and points in composable2.
     */
    constructor(
        modifier: Modifier2?,
        categoryName: String,
        color: Long,
        points: WorkoutPointSet,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(1, modifier, color, categoryName, points, changedFlags, changedFlags2)

    /**
     * Mode 0: text is stored in composable and the hormone priority in composable2. The parameter
     * order differs from the other two constructors.
     */
    constructor(
        hormonesState: HormonePriority,
        text: String,
        color: Long,
        modifier: Modifier2?,
        changedFlags: Int,
        changedFlags2: Int,
    ) : this(0, modifier, color, text, hormonesState, changedFlags, changedFlags2)

    /**
     * Every call passes changedFlags through updateChangedFlags with bit 0 set, while
     * changedFlags2 goes on unchanged.
     */
    override operator fun invoke(composer: Composer, i: Int) {
        when (mode) {
            0 -> {
                val hormonesState = composable2 as HormonePriority
                val text = composable as String
                ScreenComposables.IconLabel(
                    hormonesState,
                    text,
                    color,
                    modifier,
                    composer,
                    updateChangedFlags(changedFlags or 0x1),
                    changedFlags2,
                )
            }
            1 -> {
                val categoryName = composable as String
                val points = composable2 as WorkoutPointSet
                categoryPoints(
                    modifier,
                    categoryName,
                    color,
                    points,
                    composer,
                    updateChangedFlags(changedFlags or 0x1),
                    changedFlags2,
                )
            }
            else -> {
                // Only mode 2 reaches here, because the primary constructor is private and only
                // the three constructors above set a mode.
                val padding = composable2 as PaddingValues?
                val content = composable as AnimatedVisibilityContentFn
                ContentLayouts.paddedContent(
                    modifier,
                    color,
                    padding,
                    content,
                    composer,
                    updateChangedFlags(changedFlags or 0x1),
                    changedFlags2,
                )
            }
        }
    }
}
