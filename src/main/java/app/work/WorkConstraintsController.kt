package app.work

import controllers.ConstraintController
import controllers.NetworkMeteredController
import controllers.NetworkNotRoamingController
import controllers.TrackerConstraintController
import logging.Logger
import trackers.Trackers

// Controller for workSpecs affected by SystemConstraintTrackers
internal class WorkConstraintsController(
    trackers: Trackers,
    private val callback: WorkConstraintsCallback
) : ConstraintController.OnConstraintUpdatedCallback {
    /**
     * Several controllers share networkTracker; each reads a different aspect of the same network
     * state.
     */
    private val constraintControllers = arrayOf(
        TrackerConstraintController(trackers.batteryChargingTracker, 0),
        TrackerConstraintController(trackers.batteryNotLowTracker),
        TrackerConstraintController(trackers.storageNotLowTracker, 4),
        TrackerConstraintController(trackers.networkTracker, 2),
        TrackerConstraintController(trackers.networkTracker, 3),
        NetworkMeteredController(trackers.networkTracker),
        NetworkNotRoamingController(trackers.networkTracker)
    )
    private val lock = Any()

    /**
     * Call this method to know whether a WorkSpec is constrained by any of the controllers.
     *
     * @return `true` if no controller constrains the WorkSpec, `false` otherwise.
     */
    fun isWorkSpecEligible(workSpecId: String): Boolean {
        // Same lock as replaceTrackedWorkSpecs, so a check never sees a half-replaced set of
        // tracked ids.
        synchronized(lock) {
            // The first controller that is constrained and tracks this id decides; later
            // controllers are not consulted.
            val matchedController = constraintControllers.firstOrNull { controller ->
                val value = controller.value
                // A null value means the tracker has no reading yet, which counts as not
                // constraining.
                value != null && controller.isConstrained(value) &&
                        controller.workSpecIds.contains(workSpecId)
            }
            matchedController?.let { Logger.get().debug(WorkConstraintsLog.TAG, "Work $workSpecId constrained by ${it.javaClass.simpleName}") }
            // Eligible only when no controller matched.
            return matchedController == null
        }
    }

    /**
     * Resets WorkSpecIds that are affected by SystemConstraints used by this Controller.
     *
     * @param workSpecs The work specs to track
     */
    fun replaceTrackedWorkSpecs(workSpecs: Iterable<String>) {
        synchronized(lock) {
            // Temporarily stop listening for updates
            constraintControllers.forEach { controller ->
                if (controller.callback != null) {
                    // Detach before swapping ids so no update fires against a partly replaced id
                    // set.
                    controller.callback = null
                    // Re-applies the current value with no callback, so the controller's stale
                    // state is pushed nowhere.
                    controller.replace(null, controller.value)
                }
            }

            // Replace the ids to track
            constraintControllers.forEach { controller ->
                controller.replaceWorkSpecIds(workSpecs)
            }

            // Continue listening for updates
            constraintControllers.forEach { controller ->
                if (controller.callback != this) {
                    // Reattach only after every controller holds the new ids, then replay the
                    // current value so the new set is evaluated at once.
                    controller.callback = this
                    controller.replace(this, controller.value)
                }
            }
        }
    }

    // One controller's constraint is met: only the ids that no controller constrains reach the callback.
    override fun onConstraintMet(workSpecIds: List<String>) {
        synchronized(lock) {
            callback.onAllConstraintsMet(workSpecIds.filter { isWorkSpecEligible(it) })
        }
    }

    override fun onConstraintNotMet(workSpecIds: List<String>) {
        synchronized(lock) {
            callback.onAllConstraintsNotMet(workSpecIds)
        }
    }

    /**
     * Resets all the trackers currently being used.
     */
    fun reset() {
        synchronized(lock) {
            constraintControllers.forEach { controller ->
                val matchingWorkSpecs = controller.matchingWorkSpecs
                if (matchingWorkSpecs.isNotEmpty()) {
                    // Clearing first means a controller with no tracked work is never touched
                    // again on a second reset.
                    matchingWorkSpecs.clear()
                    // Only controllers that were tracking something are unregistered from their
                    // tracker.
                    controller.tracker.removeListener(controller)
                }
            }
        }
    }
}
