package y60

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.model.element.Paddable

/** A quiz element's place: [modifier] within the element's paddings, in dp. */
fun elementModifier(modifier: Modifier, element: Paddable): Modifier {
    val paddings = element.paddings
    return modifier.padding(
        start = paddings.start.dp,
        top = paddings.top.dp,
        end = paddings.end.dp,
        bottom = paddings.bottom.dp,
    )
}
