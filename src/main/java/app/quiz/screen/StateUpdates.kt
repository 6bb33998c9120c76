package app.quiz.screen

import kotlinx.coroutines.flow.MutableStateFlow

/** Replaces the flow's value with [value]. */
internal fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
