package app.onboarding2

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the flow's value (the plan's cycle start date as its callbacks move it). */
internal fun <T> MutableStateFlow<T>.updateValue(value: T) {
    this.value = value
}
