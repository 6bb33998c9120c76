package app.state

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A snapshot state whose value app.core.descriptors.QuizViewModel copies into a target state,
 * reading it through app.readers.StateReader.
 */
class ObservedState(initial: Any?) : State<Any?> {
    override var value: Any? by mutableStateOf(initial)
}
