package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import app.theme.LocalSylalioTypography
import mealplan.NutritionInfoCardModel

/**
 * The meal plan's nutrition texts, called in the compiled form, with an explicit Composer, as
 * their restart lambda (app.events2.NutritionInfoLambda) calls them: [NutritionSummary], the
 * calories under their label; [NutritionDetails], the calories, carbs, fats and proteins side by
 * side, each under its label. The model's values are shown as given (already formatted).
 */
object CommonComposablesKt {
    fun NutritionSummary(model: NutritionInfoCardModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            NutritionValue(R.string.nutrition_calories, model.calories)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    fun NutritionDetails(model: NutritionInfoCardModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                NutritionValue(R.string.nutrition_calories, model.calories)
                NutritionValue(R.string.nutrition_carbs, model.carbs)
                NutritionValue(R.string.nutrition_fats, model.fats)
                NutritionValue(R.string.nutrition_proteins, model.proteins)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun NutritionValue(label: Int, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, style = LocalSylalioTypography.current.body)
        Text(stringResource(label), style = LocalSylalioTypography.current.label)
    }
}
