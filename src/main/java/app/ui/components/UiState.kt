package app.ui.components

/**
 * The state DelayedValueCoroutine stores once its 1500 ms delay has passed: a flag, a value and the
 * mask of the values left at their defaults, as its one caller hands them.
 */
class UiState(val visible: Boolean, val value: Int, val defaults: Int)
