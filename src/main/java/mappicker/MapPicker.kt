package mappicker

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import events.dispatch.Choice
import home.composeIn

/**
 * A pick among [options]' entries (app.ui3.ContentLambda2's kind 14), each shown by its value: a tap hands its key
 * to [onKeySelected] and its value to [onValueSelected]. Read from its name and arguments.
 */
fun renderMapPicker(
    modifier: Modifier?,
    options: Map<Any?, Any?>,
    onKeySelected: (Any?) -> Unit,
    onValueSelected: (Any?) -> Unit,
    composer: Composer?,
    changed: Int,
    default: Int,
) = composeIn(composer!!) {
    Column(modifier ?: Modifier) {
        options.forEach { (key, value) -> Choice(value.toString(), false) { onKeySelected(key); onValueSelected(value) } }
    }
}
