package app.meals.screens

import ac0.BackableStep
import ac0.ChoiceStep
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.meals.MealStyle

/**
 * The meal style step (app.ui.composables.ComposeScreenLambda's case 1): the styles (by the plan API's names), the
 * picked one handed to [onSelect], Next running [onNext]; back runs [onBack] when there is one.
 */
@Suppress("UNUSED_PARAMETER")
fun MealStyleScreen(
    padding: PaddingValues,
    style: MealStyle?,
    onSelect: (Any?) -> Unit,
    onNext: () -> Unit,
    onBack: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    default: Int,
) = BackableStep(composer, onBack) {
    ChoiceStep(padding, "Which diet do you follow?", MealStyle.entries - MealStyle.Unknown, style, onSelect, onNext)
}
