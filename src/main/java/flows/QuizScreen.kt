package flows

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.events.PaywallSource
import app.billing2.PaywallScreen

/**
 * The sign-up graph's "monetization" (the paywall after the quiz), in the compiled form
 * app.navigation.ComposableRoute's route 3 calls it with an explicit Composer: the hard paywall
 * (app.billing2's), whose close goes back ([onBack]) and whose way on (a purchase that leaves the
 * meal plan closed) opens the quiz result ([onNext]).
 */
@Suppress("UNUSED_PARAMETER")
fun QuizScreen(modifier: Modifier?, onBack: () -> Unit, onNext: () -> Unit, composer: Composer, changed: Int, default: Int) =
    home.composeIn(composer) {
        PaywallScreen(navigateBack = onBack, navigateToMealPlan = { onNext() }, light = false, source = PaywallSource.Quiz)
    }
