package app.duration

import app.home.HomeViewModel

/**
 * Cancels the view model's running job, if any, and launches it again
 * in the view model's scope.
 */
class RestartJobFunction(
    private val viewModel: HomeViewModel,
) : () -> Unit {
    /**
     * This holds no state of its own, so each call simply delegates to restartJob again.
     */
    override fun invoke() {
        viewModel.restartJob()
    }
}
