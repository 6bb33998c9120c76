package app.onboarding.ui

import kotlin.jvm.functions.Function2

class InteractiveToggleContent(
    val checked: Boolean,
    val interactionSource: d0.m_2,
    val width: Float,
    val height: Float,
    val updateFlags: Int
) : Function2<x0.n_2, Int, Unit> {
    override fun invoke(p1: x0.n_2, p2: Int) {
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
