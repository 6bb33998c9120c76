package goalparams

import mappers.goalAnalyticsValue
import profile.GeneralGoal

/** Fills the goal screen's event with the [goal] picked and the [source]; kind 1 is the goal screen. */
class GoalParams(
    private val kind: Int,
    private val goal: GeneralGoal,
    private val source: String,
) : (MutableMap<String, Any?>, Any?) -> Unit {
    override fun invoke(map: MutableMap<String, Any?>, event: Any?) {
        map["source"] = source
        map["value"] = goalAnalyticsValue(goal)
    }
}
