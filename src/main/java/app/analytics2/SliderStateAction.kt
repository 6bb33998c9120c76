package app.analytics2

import app.slider.SessionHolder

class SliderStateAction(
    val sliderState: SessionHolder,
    val variant: Int,
) : () -> Unit {

    override operator fun invoke() {
        // Even variants up to 6 move forward, every other variant moves back.
        if (variant in 0..6 && variant % 2 == 0) {
            sliderState.b()
        } else {
            sliderState.c()
        }
    }
}
