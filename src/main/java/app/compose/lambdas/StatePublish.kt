package app.compose.lambdas

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the state's value: the click handlers' form of `value =` on a view model's state. */
internal fun <T> MutableStateFlow<T>.publish(value: T) {
    this.value = value
}
