package app.onboarding.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.onboarding.SystemValueWithTitle

/**
 * The halfway screen's summary of the answers so far, as items of its list: [GoalPickerLambda]'s
 * summary case (the summary, then a 24 dp gap).
 */
fun LazyListScope.halfwaySummaryItems(
    goal: SystemValueWithTitle?,
    workoutDuration: SystemValueWithTitle?,
    fitnessLevel: Int?,
    place: SystemValueWithTitle?,
    targetZones: Set<SystemValueWithTitle>?,
    additionalGoals: Set<SystemValueWithTitle>,
) = GoalPickerLambda(goal, workoutDuration, fitnessLevel, place, targetZones, additionalGoals, 1).invoke(this)
