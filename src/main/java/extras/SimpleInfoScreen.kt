package extras

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import events.dispatch.MealPlanRegistrationScreen
import org.koin.androidx.compose.koinViewModel

/**
 * The meal plan's registration (the main graph's "completeMealPlanRegistration") in the compiled form
 * app.navigation.ComposableRoute's route 6 calls it with an explicit Composer: the meal plan's
 * questions, left through [onClose], which also closes them once the meal plan is made (the home
 * under them loads it as it shows again).
 */
@Suppress("UNUSED_PARAMETER")
fun SimpleInfoScreen(modifier: Modifier?, onClose: () -> Unit, composer: Composer, changed: Int, default: Int) =
    home.composeIn(composer) { MealPlanRegistrationScreen(koinViewModel(), onClose, onClose) }
