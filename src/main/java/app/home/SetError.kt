package app.home

import homestate.HomeState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Shows [error] only while the screen still shows [loading], the state the load set, so that a
 * state set meanwhile is kept.
 */
internal fun MutableStateFlow<HomeState>.setError(loading: HomeState, error: HomeState): Boolean =
    compareAndSet(loading, error)
