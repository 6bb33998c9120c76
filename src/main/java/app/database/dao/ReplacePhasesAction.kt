/*
 * Replaces all stored phases with the input: clears phases and activities, saves each input phase,
 * then saves the workouts and active rests gathered from all phases in one call each.
 */
package app.database.dao

import app.workout5.ActiveRest
import app.workout5.Workout
import app.phasedata.ReplacePhasesInput

class ReplacePhasesAction(
    private val phaseRepository: RoomCurrentPhaseRepository,
    private val input: ReplacePhasesInput
) {
    suspend operator fun invoke() {
        // clear stored phases and their activities
        phaseRepository.roomCurrentPhaseDao.deletePhases()
        phaseRepository.roomCurrentPhaseDao.deletePhaseActivities()
        val workouts = mutableListOf<Workout>()
        val activeRests = mutableListOf<ActiveRest>()

        // An empty input leaves the tables cleared and passes empty lists to both save calls.
        input.items.forEach {
            phaseRepository.savePhases(it)
            workouts.addAll(it.workouts)
            activeRests.addAll(it.activeRests)
        }

        phaseRepository.workoutRepository.saveWorkouts(workouts, true)

        phaseRepository.workoutRepository.saveActiveRests(activeRests)
    }

}
