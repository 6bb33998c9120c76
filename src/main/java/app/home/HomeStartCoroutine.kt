/*
 * Clears the pending inbox event, then hands awaitLoading busy-flag callbacks, a today-info fetch
 * that async has already started, and a profile refresh.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import util.awaitLoading

internal suspend fun HomeViewModel.startHomeCoroutine() {
    _eventState.value = null

    awaitLoading(
        { isBusy = true },
        viewModelScope.async { fetchTodayInfoUseCase() },
        { isBusy = false },
        { fetchProfileUseCase() },
    )
}
