package app.errors.ui

/** A screen's view model that an error dialog's retry asks to load again. */
interface ErrorRetryViewModel {
    fun requestRefresh(forceRefresh: Boolean)
}
