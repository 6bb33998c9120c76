package app.onboarding.ui

import kotlin.jvm.functions.Function2

class InteractiveToggleContent(
    val checked: Boolean,
    val interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    val width: Float,
    val height: Float,
    val updateFlags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        val checkedValue = checked

        // Setting the low bit of updateFlags forces the thumb to recompose when it is called again
        // through this lambda.
        ValuePickerComponents.SliderThumb(
            checkedValue,
            interactionSource,
            width,
            height,
            p1,
            x0.t_2.I0(updateFlags or 1)
        )
    }
}
