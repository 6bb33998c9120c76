package state

/**
 * The home screen's load state (app.home.HomeViewModel.loadingState): Loading while its data is
 * loading or shown, Error when the load failed and the screen shows its retry overlay.
 */
sealed interface LoadingState {
    data object Loading : LoadingState

    /** Not loading: a request has not started or has ended (util.handleRequest). */
    data object Idle : LoadingState

    data class Error(val message: String?) : LoadingState
}
