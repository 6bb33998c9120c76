package app.workout

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.analytics.events.LandscapeOpened
import app.analytics.events.OrientationChangeSource
import app.analytics.events.PortraitOpened
import app.analytics.events.ScreenOrientation
import app.analytics.events.WorkoutClosed
import app.analytics.events.WorkoutPaused
import app.analytics.events.WorkoutResumedEvent
import app.quality.CycleQualityUpdater
import app.quality.QualityHistoryRepositoryHolder
import app.ratereview.WorkoutReviewPromptUseCase
import app.state3.StateMarker
import app.video.preview.VideoPreviewHolder
import app.workout5.FitnessLevel
import congrats.logWithParams
import formatting.ListFormatter
import androidx.lifecycle.viewModelScope
import app.workout.play.TimeCodeType
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import player.ExerciseInfo
import player.LoadedVideoUrl
import player.NoError
import player.PlayerScreenArguments
import player.TimeCodeError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import playerstate.NoRewindSegment
import playerstate.RewindSegmentState
import playstate.CompletionFinished
import playstate.CompletionIdle
import playstate.CompletionSending
import playstate.ExercisePreview
import playstate.InitialPlayState
import profile.sync.ProfileSettingsProvider
import store.StateStore
import tracking.AnalyticsEvent

class WorkoutPlayViewModel(
    internal val fetchVideoPreviewUseCase: VideoPreviewHolder,
    internal val getWorkoutPlayInfoByIdUseCase: QualityHistoryRepositoryHolder,
    internal val completeWorkoutUseCase: CycleQualityUpdater,
    internal val analytics: Analytics,
    internal val saveCompletedWorkoutAndTryLaunchReviewUseCase: WorkoutReviewPromptUseCase,
    internal val subscribeProfileUseCase: ProfileSettingsProvider,
    internal val zendeskManager: StateMarker,
) : ViewModel() {
    internal val stateStore = StateStore()

    internal val loadingState = MutableStateFlow<Any>(CompletionIdle)
    val loadingFlow = loadingState.asStateFlow()

    internal val previewState = MutableStateFlow<ExercisePreview?>(null)
    val previewFlow = previewState.asStateFlow()

    internal val errorState = MutableStateFlow<Any?>(null)
    val errorFlow = errorState.asStateFlow()

    private val completionState = MutableStateFlow<Any?>(null)
    val completionFlow = completionState.asStateFlow()

    internal val playState = MutableStateFlow(InitialPlayState)
    val playFlow = playState.asStateFlow()

    /**
     * A channel delivers each command to a single collector once, unlike the state flows that
     * replay their latest value.
     */
    private val commandChannel = Channel<Any>()
    val commands = commandChannel.receiveAsFlow()

    internal val events = MutableSharedFlow<Any>()

    /** The time codes as segments, and the current one (the player's previous and next segment buttons). */
    val segmentHistory get() = stateStore

    /** The segment a running rewind points into (RewindStateListener). */
    val rewindSegment = MutableStateFlow<RewindSegmentState>(NoRewindSegment)

    /** The exercise being played, as the player's segment buttons send it with their events (CountdownAction). */
    val uiState = WorkoutPlayUiState(previewFlow)

    /** The analytics the player's controls track their clicks through. */
    val tracker: Analytics get() = analytics

    /** The screen's state as the player screen collects it (PlayerCollectionLauncher): loading, the loaded video, a failure, the completion. */
    val scope get() = loadingFlow

    /** Whether the player's video is still loading (app.player.HomeViewModel, from the player's state and item). */
    internal val videoLoadingState = MutableStateFlow(true)
    val isLoading = videoLoadingState.asStateFlow()

    // stats
    @JvmField internal var resumeTimeMillis: Long = 0L
    private var accumulatedMillis: Long = 0L
    private var sessionStartMillis: Long = 0L

    /** The video's length as the player last read it (TrimLastTimeCodeCoroutine). */
    @JvmField internal var lastTimeMillis: Long = 0L

    /** The time played so far, as the finished workout's and the close event send it (SaveSessionCoroutine, DispatchLambda). */
    val playedMillis: Long get() = accumulatedMillis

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
            logWithParams(analytics, PortraitOpened.portraitOpened) { orientationChangeSource }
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
        val event: AnalyticsEvent = if (paused) WorkoutPaused.workoutPaused else WorkoutResumedEvent
        analytics.logEventWithParams(event, params)
    }

    /**
     * The player's play and pause buttons (CountdownAction): [playing] is true as it plays on
     * (WorkoutResumed) and false as it pauses (WorkoutPaused).
     */
    fun logWorkoutCompleted(workoutId: String, workoutName: String?, workoutType: String?, playing: Boolean, isPortrait: Boolean) =
        trackPlayback(workoutId, workoutName, workoutType, !playing, isPortrait)

    // The player's controls (playerui.PlayerScreenLambda). The time codes run on a one-second clock
    // while the workout plays, so the current exercise and the rest timer go on where the video
    // can't be decoded; each move to another time code seeks the video there (a Long command).
    private val pausedState = MutableStateFlow(true)
    val pausedFlow = pausedState.asStateFlow()

    /** Milliseconds played of the current time code. */
    private val elapsedState = MutableStateFlow(0L)
    val elapsedFlow = elapsedState.asStateFlow()

    private var clock: Job? = null
    private var workoutId: String? = null
    private var args: PlayerScreenArguments? = null

    /**
     * Loads the workout's time codes and video, then runs the start countdown and plays;
     * [onCountDownDone] runs as it plays.
     */
    fun start(args: PlayerScreenArguments, onCountDownDone: () -> Any? = {}) {
        if (workoutId != null) return
        workoutId = args.workoutId
        this.args = args
        viewModelScope.launch {
            LoadTimeCodesCoroutine(this@WorkoutPlayViewModel, args)()
            if (loadingState.value is LoadedVideoUrl) {
                DelayedActionCoroutine(this@WorkoutPlayViewModel) {
                    play()
                    onCountDownDone()
                }()
            }
        }
    }

    /**
     * The player screen starts the workout this way (app.player.CountDownDoneHandler):
     * its callback shows the player's controls once the countdown is done.
     */
    fun startWorkout(args: PlayerScreenArguments, onCountDownDone: () -> Any?) = start(args, onCountDownDone)

    /** The workout ended: it is being sent as done, or was. */
    private val finished get() = loadingState.value.let { it == CompletionSending || it is CompletionFinished }

    fun play() {
        // A finished workout (sent as done) plays no more.
        if (!pausedState.value || stateStore.timeCodes.isEmpty() || finished) return
        pausedState.value = false
        resumeTimeMillis = System.currentTimeMillis()
        clock = viewModelScope.launch {
            while (true) {
                delay(1000L)
                val current = stateStore.timeCodes[stateStore.position]
                elapsedState.value += 1000L
                if (elapsedState.value >= current.duration) moveTo(stateStore.position + 1)
            }
        }
    }

    fun pause() {
        if (pausedState.value) return
        pausedState.value = true
        clock?.cancel()
        accumulatePlayTime()
    }

    /** The next exercise; after the last one the workout is finished. */
    fun nextExercise() {
        val codes = stateStore.timeCodes
        val next = (stateStore.position + 1 until codes.size).firstOrNull { codes[it].type == TimeCodeType.Exercise }
        moveTo(next ?: codes.size)
    }

    /** The exercise before the current one, or the start of the first. */
    fun previousExercise() {
        val codes = stateStore.timeCodes
        val previous = (stateStore.position - 1 downTo 0).firstOrNull { codes[it].type == TimeCodeType.Exercise }
        moveTo(previous ?: 0)
    }

    /** Seconds left of the current rest, or null while no rest is running. */
    fun restSecondsLeft(preview: ExercisePreview?, elapsed: Long): Long? =
        preview?.exercise?.takeIf { it.type == TimeCodeType.Rest }?.let { (it.duration - elapsed + 999) / 1000 }

    private fun moveTo(index: Int) {
        val codes = stateStore.timeCodes
        elapsedState.value = 0L
        if (index >= codes.size) {
            pause()
            val id = workoutId ?: return
            if (finished) return
            loadingState.value = CompletionSending
            viewModelScope.launch {
                completeWorkoutCoroutine(id)
                // The done workout counts toward the rate-us prompt, which may ask for a rating.
                args?.run { SaveWorkoutCoroutine(this@WorkoutPlayViewModel, id, workoutName, workoutType, fitnessLevel, progressiveOverloadId, progressiveOverloadName)() }
            }
            return
        }
        stateStore.position = index
        previewState.value = ExerciseInfo(codes[index], index)
        errorState.value = codes.getOrNull(index + 1)?.let { TimeCodeError(it) } ?: NoError
        commandChannel.trySend(codes[index].start)
    }

    /**
     * The finished workout, closed from its completion screen (CloseClickAction), counts toward
     * the rate-us prompt, as a workout played to its end does.
     */
    fun saveWorkout(
        workoutId: String,
        workoutName: String?,
        workoutType: String?,
        fitnessLevel: FitnessLevel?,
        progressiveOverloadId: String?,
        progressiveOverloadName: String?,
    ) {
        viewModelScope.launch {
            SaveWorkoutCoroutine(this@WorkoutPlayViewModel, workoutId, workoutName, workoutType, fitnessLevel, progressiveOverloadId, progressiveOverloadName)()
        }
    }

    /**
     * The workout left before its end (CloseClickAction): WorkoutClosed with the exercise played,
     * how far into the time codes it got and the time played.
     */
    fun trackWorkoutClosed(workoutId: String, workoutName: String?) {
        accumulatePlayTime()
        val exercise = previewFlow.value?.exercise
        val total = stateStore.timeCodes.lastOrNull()?.end ?: 0L
        val reached = (exercise?.start ?: 0L) + elapsedFlow.value
        val fraction = if (total > 0L) reached.toFloat() / total else 0f
        analytics.track(
            WorkoutClosed(
                workoutId = workoutId,
                workoutType = args?.workoutType,
                workoutName = workoutName,
                workoutDifficulty = args?.fitnessLevel?.let { ListFormatter.format(it) },
                progressiveOverloadId = args?.progressiveOverloadId,
                progressiveOverloadName = args?.progressiveOverloadName,
                exercise = exercise?.name,
                percentFinished = percentToRange(fraction),
                timeInWorkout = accumulatedMillis,
                timeInWorkoutPerc = if (total > 0L) (accumulatedMillis * 100 / total).toInt() else 0,
                reason = null,
                calories = null,
                timeWorkoutCard = null,
                equipment = null,
                muscleGroup = null,
            )
        )
    }

    /** The range label of a 0..1 fraction, as the close event's mapper reads it. */
    fun percentToRange(fraction: Float): String = progressBucket(fraction)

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
