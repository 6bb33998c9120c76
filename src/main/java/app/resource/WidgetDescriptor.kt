package app.resource

import app.support3.EmptyContext
import app.support3.MutableState2
import runtime.FlowUtils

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

    /**
     * Constructor values seed the observable state holders; later changes go through these, while
     * id and listenedEventNames stay fixed.
     */
    init {
        this.title = FlowUtils.mutableStateOf(title, EmptyContext)
        this.texts = FlowUtils.mutableStateOf(texts, EmptyContext)
        this.inputs = FlowUtils.mutableStateOf(inputs, EmptyContext)
    }
}
