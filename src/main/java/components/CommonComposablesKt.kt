package components

import androidx.compose.foundation.layout.Arrangement
import home.composeIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import app.theme.LocalSylalioTypography
import mealplan.NutritionInfoCardModel
import onboardingscreens.CoachScreen

/**
 * The meal plan's nutrition texts, called in the compiled form, with an explicit Composer, as
 * their restart lambda (app.events2.NutritionInfoLambda) calls them: [NutritionSummary], the
 * calories under their label; [NutritionDetails], the calories, carbs, fats and proteins side by
 * side, each under its label. The model's values are shown as given (already formatted).
 */
object CommonComposablesKt {
    fun NutritionSummary(model: NutritionInfoCardModel, composer: Composer, changed: Int) {
        composeIn(composer) {
            NutritionValue(R.string.nutrition_calories, model.calories)
        }
    }

    fun NutritionDetails(model: NutritionInfoCardModel, composer: Composer, changed: Int) {
        composeIn(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                NutritionValue(R.string.nutrition_calories, model.calories)
                NutritionValue(R.string.nutrition_carbs, model.carbs)
                NutritionValue(R.string.nutrition_fats, model.fats)
                NutritionValue(R.string.nutrition_proteins, model.proteins)
            }
        }
    }

    /**
     * The onboarding's [currentScreen] of [viewModel]'s steps (app.events2.ScreenContentLambda's
     * onboarding case): the [progressBar] over the onboarding's title and the screen's place among
     * the steps, with Back ([onBackPressed]) and Next ([onNextClick]).
     */
    fun OnboardingScreen(
        viewModel: OnboardingViewModel,
        progressBar: (Composer, Int) -> Unit,
        currentScreen: CoachScreen,
        onBackPressed: () -> Unit,
        onNextClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            val steps = viewModel.getSteps()
            Column(Modifier.fillMaxWidth().testTag(viewModel.title), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                progressBar(currentComposer, 0)
                Text(viewModel.title, style = typography.title)
                Text("${steps.indexOf(currentScreen) + 1}/${steps.size}", style = typography.label)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton(onClick = onBackPressed) { Text("Back") }
                    Button(onClick = onNextClick) { Text(if (currentScreen == steps.lastOrNull()) "Finish" else "Next") }
                }
            }
        }
    }
}

@Composable
private fun NutritionValue(label: Int, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, style = LocalSylalioTypography.current.body)
        Text(stringResource(label), style = LocalSylalioTypography.current.label)
    }
}
