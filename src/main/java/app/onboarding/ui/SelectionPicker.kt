package app.onboarding.ui

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.element.Slider as SliderElement
import home.composeIn

/**
 * A quiz's slider (app.ui.composables.ComposeScreenLambda's case 10): Material's slider from the element's start to
 * its end value in its steps, on [value] (the start while that is no number), a move handed to [onValue] as a whole
 * number. The answers given are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun selectionPicker(
    modifier: Modifier?,
    slider: SliderElement,
    value: String,
    onValue: (Any?) -> Unit,
    selectedValues: Map<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    Slider(
        value = value.toFloatOrNull() ?: slider.startValue,
        onValueChange = { onValue(it.toInt()) },
        modifier = modifier ?: Modifier,
        valueRange = slider.startValue..slider.endValue,
        steps = slider.steps,
    )
}
