/*
 * Holds the arguments of one screen call and replays it when invoked with a Composer: caseIndex
 * picks which of eleven screen functions runs, each given the stored viewModel and onClick. The
 * Suppress annotation lets the file use members that Kotlin visibility rules would otherwise hide
 * from it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.profile.tracking.DalbeLioViewModel
import app.workout.screens.WorkoutScreens
import app.sylalio.workoutpreferences.WorkoutPreferencesScreenKt
import app.billing.ui.ScreenComposables
import dalbelio.FitnessLevelScreen
import help.ListFormatter
import common.CongratsScreenKt
import billing.BillingComposablesKt

// Restart lambda: re-invokes the selected screen with the same arguments.
class RouteContentLambda(
    val viewModel: DalbeLioViewModel,
    val onClick: () -> Unit,
    val changedFlags: Int, val caseIndex: Int): (Composer, Int) -> Unit {

    /**
     * The incoming flags argument is ignored; every call derives its flags from the changedFlags
     * captured at construction.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Indices 0 to 9 each select one screen; any other value, negatives included, runs
        // WorkoutPreferencesScreen.
        when (caseIndex) {
            // changedFlags or 1 sets the lowest bit before updateChangedFlags, so 6 becomes 7 and
            // 7 stays 7.
            0     -> ListFormatter . helpCard ( viewModel, onClick, composer, updateChangedFlags ( changedFlags or 1 ) )
            1     -> BillingComposablesKt . subscriptionScreen ( viewModel, onClick, composer,
                updateChangedFlags ( changedFlags or 1 ) )
            // Case 2 alone hands the composer to home.composeIn with a lambda calling
            // FitnessLevelScreen, and passes no flags.
            2    -> home.composeIn(composer) { FitnessLevelScreen ( viewModel, onClick ) }
            3 -> BillingComposablesKt . purchaseScreen ( viewModel, onClick, composer,
                updateChangedFlags ( changedFlags or 1 ) )
            4    -> ScreenComposables . FocusWorkoutPreferencesScreen ( viewModel, onClick,
                composer, updateChangedFlags ( changedFlags or 1 ) )
            5          -> ScreenComposables . ageSettingsScreen ( viewModel, onClick, composer,
                updateChangedFlags ( changedFlags or 1 ) )
            6          -> CongratsScreenKt . showCongrats ( viewModel, onClick, composer, updateChangedFlags (
                changedFlags or 1 ) )
            7             -> BillingComposablesKt . paywallPlans ( viewModel, onClick, composer, updateChangedFlags (
                changedFlags or 1 ) )
            8        -> ScreenComposables . RestrictionsScreen ( viewModel, onClick, composer,
                updateChangedFlags ( changedFlags or 1 ) )
            9           -> WorkoutScreens . trainingDaysScreen ( viewModel, onClick, composer,
                updateChangedFlags ( changedFlags or 1 ) )
            else               -> WorkoutPreferencesScreenKt . WorkoutPreferencesScreen ( viewModel, onClick,
                composer, updateChangedFlags ( changedFlags or 1 ) )
        }
    }
}
