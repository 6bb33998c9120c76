/*
 * Reacts only to Rive events named "animationEnd" by calling sliderState.b(), and ignores all
 * other events.
 */
package app.analytics2

import app.rive.runtime.kotlin.core.RiveEvent
import app.slider.SessionHolder

class RiveSliderEventListener(
    val sliderState: SessionHolder,
    val variant: Int,
) : (RiveEvent) -> Unit {

    override operator fun invoke(riveEvent: RiveEvent) {
        if (riveEvent.name == "animationEnd") {
            sliderState.b()
        }
    }
}
