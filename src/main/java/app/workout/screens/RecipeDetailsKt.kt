package app.workout.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import composables.amountText
import home.composeIn
import theme.AppTheme
import uimodel.IngredientUiModel
import units.DesiredUnitSystem
import units.UnitSystemConverter

/** A recipe's rows in the compiled form their restart lambda (app.ui.composables.ScreenContentLambda) calls. */
object RecipeDetailsKt {
    /**
     * A shopping list ingredient (case 14): its tick, its name and its amount, grams in [unitSystem] through
     * [converter]; a tap on the tick hands the ingredient to [onCheck].
     */
    @JvmStatic
    fun IngredientItem(
        ingredient: IngredientUiModel,
        unitSystem: DesiredUnitSystem,
        converter: UnitSystemConverter,
        onCheck: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        val context = LocalContext.current
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(ingredient.isChecked, { onCheck(ingredient) })
            Text(ingredient.name, Modifier.weight(1f), color = AppTheme.colors.text.primary)
            ingredient.amountPrimary?.let { Text(amountText(it.amount, it.unit, unitSystem, converter, context), color = AppTheme.colors.text.secondary) }
        }
    }

    /**
     * A title over its description in a row's remaining width (the restart lambda's last case). The callback it is
     * handed is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun InfoColumn(
        scope: RowScope,
        title: String,
        description: String,
        onClick: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        with(scope) {
            Column(Modifier.weight(1f)) {
                Text(title, color = AppTheme.colors.text.primary)
                Text(description, color = AppTheme.colors.text.secondary)
            }
        }
    }
}
