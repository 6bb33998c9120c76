package review

import app.workout.source.WorkoutOrigin
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The dashboard's reviewLauncher: the review use cases launch a rate-us prompt here (the app's
 * popup, the store's in-app review, or a workout's feedback), and the dashboard, which holds the
 * activity, shows it (app.dashboard.ActivityEventHandlerCoroutine).
 */
class Preferences {
    private val _events = MutableSharedFlow<WorkoutOrigin>(extraBufferCapacity = 1)
    val events: SharedFlow<WorkoutOrigin> = _events.asSharedFlow()

    suspend fun launchReview(origin: WorkoutOrigin) {
        _events.emit(origin)
    }
}
