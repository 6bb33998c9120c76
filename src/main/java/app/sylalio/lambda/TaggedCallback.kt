/*
 * Routes its argument by kind. Kinds 0 to 4 run a selection that ignores the argument and hands
 * payload to target. Kind 5 passes an ingredient and a UI model to a two-argument target. Any
 * other kind copies target's image request into the given builder.
 */
package app.sylalio.lambda

import app.imaging.OptionsBlock
import app.keys.ImageOptions
import app.loading.ImageRequest
import app.loading.ImageRequestBuilder
import app.profile.model.DietaryRestriction
import app.profile.model.FitnessGoal
import meal.MealStyle
import meal.MealsPerDay
import app.profile.tracking.DalbeLioViewModel
import app.recipes.IngredientEntry
import uimodel.IngredientUiModel
import app.workout5.FitnessLevel
import kotlinx.coroutines.flow.update

class TaggedCallback(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            // The String cast requires callers of kinds 0 to 4 to pass text, although
            // handleSelection never reads it.
            0 -> handleSelection(p1 as String)
            1 -> handleSelection(p1 as String)
            2 -> handleSelection(p1 as String)
            3 -> handleSelection(p1 as String)
            4 -> handleSelection(p1 as String)
            5 -> {
                val item = payload as IngredientEntry
                (target as (String?, IngredientUiModel) -> Unit).invoke(item.ingredient, p1 as IngredientUiModel)
            }
            else -> applyTo(p1 as ImageRequestBuilder)
        }
    }

    fun handleSelection(text: String) {
        when (kind) {
            0 -> (target as (FitnessGoal) -> Unit).invoke(payload as FitnessGoal)
            // Kind 1 writes the level into the view model's state flow through update, which
            // applies copy to the current value atomically.
            1 -> {
                val viewModel = target as DalbeLioViewModel
                val fitnessLevel = payload as FitnessLevel
                viewModel.state.update { it.copy(fitnessLevel = fitnessLevel) }
            }
            2 -> (target as (MealStyle) -> Unit).invoke(payload as MealStyle)
            3 -> (target as (MealsPerDay) -> Unit).invoke(payload as MealsPerDay)
            else -> (target as (DietaryRestriction) -> Unit).invoke(payload as DietaryRestriction)
        }
    }

    fun applyTo(builder: ImageRequestBuilder) {
        when (kind) {
            // Kind 6 appends an OptionsBlock that carries payload; every other image kind sets the
            // builder's data to payload instead.
            6 -> {
                builder.copyFrom(target as ImageRequest)
                builder.blocks.add(OptionsBlock(2, payload as ImageOptions))
            }
            else -> {
                builder.copyFrom(target as ImageRequest)
                builder.data = payload
            }
        }
    }

}
