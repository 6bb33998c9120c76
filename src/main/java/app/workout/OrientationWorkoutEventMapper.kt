/*
 * Packs two unrelated callbacks into one two-argument function. One fills an analytics map with
 * workout and orientation details. The other reacts to a reached ring by either showing its
 * completion or running the next action. Each constructor fixes the type and stores its arguments
 * in five untyped slots. Invoke then casts the slots back according to that type, so what a slot
 * means depends on which constructor built the object.
 */
package app.workout

import androidx.compose.runtime.MutableState
import app.analytics.events.OrientationParam
import app.workout.congrats.PointTypeState
import app.workout.diagram.PointType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.ExerciseInfo
import workout2.WorkoutPointSet

/**
 * Types 0 to 2 add the workout and orientation parameters to a tracked event;
 * any other type handles a ring whose points were reached.
 */
class OrientationWorkoutEventMapper : Function2<Any, Any, Unit> {
    /**
     * Chooses the branch in invoke; the second constructor always sets it to 3.
     */
    private val type: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?

    constructor(
        rawWorkoutId: String,
        workoutType: String?,
        exerciseInfo: ExerciseInfo?,
        workoutName: String?,
        orientation: OrientationParam,
        type: Int,
    ) {
        this.type = type
        first = rawWorkoutId
        second = workoutType
        third = exerciseInfo
        fourth = workoutName
        fifth = orientation
    }

    /**
     * The scope is stored in fourth and the state in third, and the else branch of invoke reads
     * them from those same slots.
     */
    constructor(
        shouldShowCompleteForCircle: Map<PointType, Boolean>,
        onRingCompletedShown: (PointType, Int) -> Unit,
        coroutineScope: CoroutineScope,
        showCompleted: MutableState<PointTypeState?>,
        nextAction: suspend () -> Unit,
    ) {
        type = 3
        first = shouldShowCompleteForCircle
        second = onRingCompletedShown
        fourth = coroutineScope
        third = showCompleted
        fifth = nextAction
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any) {
        when (type) {
            0, 1, 2 -> {
                val rawWorkoutId = first as String
                val workoutType = second as String?
                val exerciseInfo = third as ExerciseInfo?
                val workoutName = fourth as String?
                val orientation = fifth as OrientationParam
                // Nullable details are added only when present, so an absent one leaves no key at
                // all instead of a null value.
                val map = p1 as MutableMap<String, Any?>
                map["workoutId"] = rawWorkoutId
                workoutType?.let { value -> map["workoutType"] = value }
                exerciseInfo?.timeCode?.name?.let { name -> map["exercise"] = name }
                workoutName?.let { name -> map["workoutName"] = name }
                map["orientation"] = orientation.value
            }
            else -> {
                val shouldShowCompleteForCircle = first as Map<PointType, Boolean>
                val onRingCompletedShown = second as (PointType, Int) -> Unit
                val coroutineScope = fourth as CoroutineScope
                val showCompleted = third as MutableState<PointTypeState?>
                val nextAction = fifth as suspend () -> Unit
                val pointType = p1 as PointType
                val workoutPoints = p2 as WorkoutPointSet
                // A point type that is missing from the map counts as false, so it launches the
                // next action instead of showing the ring.
                if (shouldShowCompleteForCircle.getOrDefault(pointType, false)) {
                    showCompleted.value = PointTypeState(pointType, workoutPoints.ratio)
                    onRingCompletedShown(pointType, workoutPoints.score)
                } else {
                    // Launched in the given scope, so invoke returns without waiting for the next
                    // action to finish.
                    coroutineScope.launch { nextAction() }
                }
            }
        }
    }
}
