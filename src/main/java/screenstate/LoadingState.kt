package screenstate

/** A screen while its content loads. */
data object LoadingState
