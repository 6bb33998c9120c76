/*
 * Handles two callbacks chosen by kind. Kind 0 forwards a Boolean orientation flag as a
 * device-sourced orientation change. Any other kind maps a RewindState onto the view model's
 * rewindSegment value.
 */
package app.player

import app.analytics.events.OrientationChangeSource
import playerstate.NoRewindSegment
import playerstate.RewindSegment
import playerstate.RewindState
import playerstate.RewindStopped
import playerstate.Rewinding
import timeline.Segment
import app.workout.WorkoutPlayViewModel

class RewindStateListener(
    val viewModel: WorkoutPlayViewModel,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                viewModel.trackOrientationChange(p1 as Boolean, OrientationChangeSource.Device)
            }
            else -> {
                val rewindState = p1 as RewindState
                val noSegment = NoRewindSegment
                val segmentEvents = viewModel.rewindSegment
                if (rewindState is Rewinding) {
                    // Find the segment whose range contains the rewind position
                    val history = viewModel.segmentHistory
                    val iterator = history.segments.iterator()
                    // Linear search where the first segment whose range contains the position,
                    // ends included, wins, so overlapping ranges resolve to the earlier one.
                    // Example: with ranges 0..9999 and 10000..19999, position 12000 gives index 1,
                    // while 25000 exhausts the iterator, sets -1 and stores NoRewindSegment.
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        val range = (iterator.next() as Segment).range
                        val first = range.first
                        val position = rewindState.position
                        if (first <= position && position <= range.last) {
                            break
                        }
                        index++
                    }
                    val found = index.takeIf { it >= 0 }
                    if (found != null) {
                        val segment = history.segments[found] as Segment
                        segmentEvents.value = RewindSegment(segment)
                    } else {
                        segmentEvents.value = noSegment
                    }
                } else {
                    // RewindStopped clears the segment; any RewindState that is neither Rewinding
                    // nor RewindStopped throws NoWhenBranchMatchedException.
                    if (rewindState !is RewindStopped) {
                        throw kotlin.NoWhenBranchMatchedException()
                    }
                    segmentEvents.value = noSegment
                }
            }
        }
    }
}
