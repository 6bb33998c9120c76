package flowui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.LifetimeOfferPaywall
import app.billing.PaywallViewModel
import flows.DetailScreen
import home.WelcomeContent
import home.composeIn
import home.viewModelOrKoin
import navigation.NavigationModel
import onboardingentry.OnboardingEntryViewModel
import onboardingflow.OnboardingFlowViewModel

/**
 * The onboarding's entry, in the compiled form its restart lambda (app.ui3.ScreenComposableLambda's
 * kind 4) calls: the welcome's start and login buttons, each tracked through [viewModel] (Koin's when
 * [default] bit 0 is set or none is given) before it runs [onLogin] or [onStart].
 */
fun OnboardingEntryScreen(
    viewModel: OnboardingEntryViewModel?,
    onLogin: () -> Unit,
    onStart: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val vm = viewModelOrKoin(viewModel, default)
        WelcomeContent(Modifier, { vm.onLoginClick(); onLogin() }, { vm.onStartClick(); onStart() })
    }
}

/**
 * The 4Q onboarding opened at [model]'s page, in the compiled form its restart lambda (kind 13)
 * calls: flows' 4Q onboarding over [viewModel] (Koin's when [default] bit 0 is set or none is given);
 * [onClose] closes it.
 */
internal fun OnboardingFlowScreen(
    viewModel: OnboardingFlowViewModel?,
    model: NavigationModel,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        DetailScreen(null, model, viewModelOrKoin(viewModel, default), onClose)
    }
}

/**
 * The lifetime offer's paywall for [productGroupId], opened from [source], in the compiled form its
 * restart lambda (kind 8) calls, over [viewModel] (Koin's when [default] bit 0 is set or none is
 * given). Once bought or closed it goes back, as the system's back would.
 */
fun PaywallScreen(
    viewModel: PaywallViewModel?,
    productGroupId: String,
    source: String,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        LifetimeOfferPaywall(productGroupId, source, { back?.onBackPressed() }, viewModelOrKoin(viewModel, default))
    }
}
