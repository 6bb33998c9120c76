/*
 * Composable lambda that draws ValuePickerComponents.SliderThumb with the captured checked flag,
 * interaction source, width and height.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.ui

import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractiveToggleContent(
    val checked: Boolean,
    val interactionSource: MutableInteractionSource,
    val width: Float,
    val height: Float,
    val updateFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val checkedValue = checked

        // The incoming p2 is ignored. The stored updateFlags, with the lowest bit set, go through
        // updateChangedFlags instead.
        ValuePickerComponents.SliderThumb(
            checkedValue,
            interactionSource,
            width,
            height,
            p1,
            updateChangedFlags(updateFlags or 1)
        )
    }
}
