/*
 * Reads the quiz answers from the view model and returns early when goal, fitness, cycle start or
 * diet is unanswered. Otherwise it packs the answers into PlanParams, saves them through the
 * profile repository and emits on profileSaved. The two weights are converted before saving, and
 * skipped answers become null.
 */
package app.onboarding5

import common.Utils
import kotlinx.coroutines.CoroutineScope
import app.plan3.PlanParams
import profile.PlanLevel
import units.Weight

/**
 * Collects the quiz answers into [PlanParams], saves them and then signals that the profile was saved.
 * Nothing is saved while a required answer is still missing.
 */
internal class ProfileSaveCoroutine(
    val viewModel: QuizViewModel,
    val fitnessPlans: List<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val planLevel = PlanLevel.Essential
        // A null in any of these four returns before anything is saved or emitted, while the other
        // answers are used as they are.
        val goal = viewModel.goal.value ?: return
        val name = viewModel.name.value
        val fitness = viewModel.fitness.value ?: return
        val cycleStart = viewModel.cycleStart.value ?: return
        val workoutDays = viewModel.workoutDays.value.days
        val diet = viewModel.diet.value ?: return
        val age = viewModel.age.value
        val periodDuration = viewModel.periodDuration.value
        val cycleDuration = viewModel.cycleDuration.value
        val currentWeight = viewModel.currentWeight.value
        // Only the two weights go through Utils.convertWeight; height is passed unchanged.
        val convertedCurrentWeight = Utils.convertWeight(Weight(currentWeight))
        val height = viewModel.height.value
        val targetWeight = viewModel.targetWeight.value
        val convertedTargetWeight = Utils.convertWeight(Weight(targetWeight))
        val mealsPerDay = viewModel.measurementSystemState.value

        // Skipped answers are sent as null
        val mealPreferenceState = viewModel.mealPreference.value
        val mealPreference = if (mealPreferenceState.skipped) null else mealPreferenceState.value
        val restrictionsState = viewModel.restrictions.value
        // A copy of the items is taken as a mutable list.
        val restrictions = if (restrictionsState.skipped) null else restrictionsState.items.toMutableList()
        val frequencyState = viewModel.frequency.value
        val frequency = if (frequencyState.skipped) null else frequencyState.value

        // The arguments are positional, so their order must match the PlanParams constructor
        // exactly.
        val params = PlanParams(
            mealPreference, frequency, mealsPerDay, fitness, goal, planLevel, diet,
            height, convertedCurrentWeight, convertedTargetWeight,
            age, periodDuration, cycleDuration,
            name, workoutDays, fitnessPlans, restrictions, cycleStart
        )
        viewModel.profileRepository.saveProfile(params)
        // Emitted only after the call to saveProfile returns, so collectors of profileSaved run
        // once the save call has finished.
        viewModel.profileSaved.emit(Unit)
    }
}
