package app.workout

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.analytics.events.LandscapeOpened
import app.analytics.events.OrientationChangeSource
import app.analytics.events.PortraitOpened
import app.analytics.events.ScreenOrientation
import app.analytics.events.WorkoutPaused
import app.analytics.events.WorkoutResumedEvent
import app.quality.CycleQualityUpdater
import app.quality.QualityHistoryRepositoryHolder
import app.ratereview.WorkoutReviewPromptUseCase
import app.state3.StateMarker
import app.video.preview.VideoPreviewHolder
import congrats.logWithParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import playstate.CompletionIdle
import playstate.ExercisePreview
import playstate.InitialPlayState
import profile.sync.ProfileSettingsProvider
import store.StateStore
import tracking.AnalyticsEvent

class WorkoutPlayViewModel(
    private val fetchVideoPreviewUseCase: VideoPreviewHolder,
    private val getWorkoutPlayInfoByIdUseCase: QualityHistoryRepositoryHolder,
    internal val completeWorkoutUseCase: CycleQualityUpdater,
    internal val analytics: Analytics,
    private val saveCompletedWorkoutAndTryLaunchReviewUseCase: WorkoutReviewPromptUseCase,
    internal val subscribeProfileUseCase: ProfileSettingsProvider,
    internal val zendeskManager: StateMarker,
) : ViewModel() {
    private val stateStore = StateStore()

    internal val loadingState = MutableStateFlow<Any>(CompletionIdle)
    val loadingFlow = loadingState.asStateFlow()

    private val previewState = MutableStateFlow<ExercisePreview?>(null)
    val previewFlow = previewState.asStateFlow()

    private val errorState = MutableStateFlow<Throwable?>(null)
    val errorFlow = errorState.asStateFlow()

    private val completionState = MutableStateFlow<Any?>(null)
    val completionFlow = completionState.asStateFlow()

    private val playState = MutableStateFlow(InitialPlayState)
    val playFlow = playState.asStateFlow()

    /**
     * A channel delivers each command to a single collector once, unlike the state flows that
     * replay their latest value.
     */
    private val commandChannel = Channel<Any>()
    val commands = commandChannel.receiveAsFlow()

    private val events = MutableSharedFlow<Any>()

    // stats
    private var resumeTimeMillis: Long = 0L
    private var accumulatedMillis: Long = 0L
    private var sessionStartMillis: Long = 0L

    // Adds the time since the last resume to the accumulated play time.
    fun accumulatePlayTime() {
        // A zero resume time means playback is not running, so repeated calls never count the same
        // interval twice.
        if (resumeTimeMillis > 0L) {
            // Example: resumed at 10000, now 13500, accumulated 2000 gives 5500.
            accumulatedMillis = System.currentTimeMillis() - resumeTimeMillis + accumulatedMillis
            // Clearing the resume time marks the interval as counted until the next resume sets it
            // again.
            resumeTimeMillis = 0L
        }
    }

    fun trackOrientationChange(isPortrait: Boolean, orientationChangeSource: OrientationChangeSource) {
        if (isPortrait) {
            logWithParams(analytics, PortraitOpened) { orientationChangeSource }
        } else {
            logWithParams(analytics, LandscapeOpened) { orientationChangeSource }
        }
    }

    fun trackPlayback(
        workoutId: String,
        workoutName: String?,
        workoutType: String?,
        paused: Boolean,
        isPortrait: Boolean,
    ) {
        val preview = previewFlow.value
        val orientation = if (isPortrait) ScreenOrientation.Portrait else ScreenOrientation.Landscape
        // Null workout type, name or exercise are left out of the map rather than sent as empty
        // values.
        val params = buildMap {
            put("workoutId", workoutId)
            if (workoutType != null) {
                put("workoutType", workoutType)
            }
            preview?.exercise?.name?.let { put("exercise", it) }
            if (workoutName != null) {
                put("workoutName", workoutName)
            }
            put("orientation", orientation.value)
        }
        // The same parameters serve both events; only the paused flag picks which one is logged.
        val event: AnalyticsEvent = if (paused) WorkoutPaused else WorkoutResumedEvent
        analytics.logEventWithParams(event, params)
    }

    companion object {
        // Maps a 0..1 fraction to a percentage range label.
        fun progressBucket(fraction: Float): String {
            // The fraction is truncated, so 0.209 gives 20 and lands in "0-20", while 0.21 gives
            // 21 and lands in "20-40".
            val percent = (fraction * 100).toInt()
            return when {
                percent in 0..20 -> "0-20"
                percent in 21..40 -> "20-40"
                percent in 41..60 -> "40-60"
                percent in 61..80 -> "60-80"
                else -> "80-100"
            }
        }
    }
}
