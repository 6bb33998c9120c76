package flowui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.billing.LifetimeOfferPaywall
import app.billing.PaywallViewModel
import app.onboarding5.OnboardingQuestion
import app.onboarding5.QuizViewModel
import events.dispatch.Choice
import events.dispatch.MultiChoice
import events.dispatch.StepsScreen
import hq.RegistrationWorkoutType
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

/**
 * The onboarding quiz over [viewModel] (Koin's when [default] bit 0 is set or none is given), in the
 * compiled form its restart lambda (kind 6) calls: its workout questions one at a time, as the
 * complete-profile steps show theirs; back goes to the question before, or leaves with [onBack] from
 * the first, and each event the view model sends runs [onFinished].
 */
internal fun QuizScreen(
    viewModel: QuizViewModel?,
    onBack: () -> Unit,
    onFinished: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val vm = viewModelOrKoin(viewModel, default)
        LaunchedEffect(vm) { vm.events.collect { onFinished() } }
        val workouts = RegistrationWorkoutType.entries - RegistrationWorkoutType.Unknown
        StepsScreen(vm, false, null, onBack) { step ->
            when (step as OnboardingQuestion) {
                OnboardingQuestion.MainWorkouts ->
                    MultiChoice("Which workouts do you like?", workouts, vm.workoutTypesState.collectAsState().value, vm::onMainWorkoutSelected)
                OnboardingQuestion.CardioWorkouts -> {
                    // Cardio is one answer, in or out of the plan; the question is answered either way.
                    var included by remember { mutableStateOf(vm.includeCardio) }
                    Choice(RegistrationWorkoutType.Cardio.name, included) { included = !included; vm.includeCardio = included }
                    true
                }
                OnboardingQuestion.RestorativeWorkouts ->
                    MultiChoice("Which restorative workouts do you like?", workouts, vm.favoriteWorkoutsState.collectAsState().value, vm::onRestorativeWorkoutSelected)
            }
        }
    }
}
