/*
 * Describes a widget by id and the event names it listens to. Its title, texts and inputs are held
 * in Compose mutable state, so readers of those values recompose when they are reassigned.
 */
package app.resource

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState as MutableState2

class WidgetDescriptor(
    val id: Int,
    val listenedEventNames: List<Any?> = emptyList(),
    title: String? = null,
    texts: List<Any?> = emptyList(),
    inputs: List<Any?> = emptyList(),
) {
    val title: MutableState2<String?>
    val texts: MutableState2<List<Any?>>
    val inputs: MutableState2<List<Any?>>

    init {
        this.title = mutableStateOf(title)
        this.texts = mutableStateOf(texts)
        this.inputs = mutableStateOf(inputs)
    }
}
