package billing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.Screen
import app.subscription.UiElement
import app.workout5.Workout
import home.composeIn
import app.profile.tracking.DalbeLioViewModel
import shared.MealStyleScreen
import shared.MealsPerDayScreen
import shared.PlanTypeScreen
import tracking.Placement
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.ui.draw.alpha
import app.sylalio.android.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import app.content.properties.Percent
import app.content.properties.Px
import app.login2.SignUpViewModel
import app.model.element.Spacer as SpacerElement
import auth.RegistrationPasswordScreen
import androidx.compose.runtime.currentComposer

/**
 * Billing's helpers under the name their callers give them: the report actions (app/ui/workout) and the restart
 * lambdas of app.ui.components2 (ButtonRowLambda, ScreenActionLambda), which call its composables in the compiled
 * form, with an explicit Composer.
 */
object BillingComposablesKt {
    /**
     * The player's video, the portrait and the landscape screen's (cases 0 and 1) content of app.player.PlayerContentLambda, in the compiled form: playerview.WorkoutVideoPlayer
     * over [playerState] with the rewind slider at [position] over [span]; the video plays once the start countdown ends
     * (the view model's start, not at load).
     */
    @JvmStatic
    fun PlayerContent(
        playerState: playback.PlayerState,
        countDownState: androidx.compose.runtime.State<Any?>,
        currentItem: androidx.compose.runtime.State<Any?>,
        position: playermodel.PlayerCallback?,
        span: playermodel.PlayerExtraState?,
        playerClickListener: app.player.PlayerControlsCallbacks,
        countDown: playermodel.CountDown,
        onRewindState: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = playerview.WorkoutVideoPlayer(
        playerState, countDownState, currentItem, position, span, false, countDown, playerClickListener, onRewindState, composer, changed,
    )

    /** The source a paywall opened from a workout's element is tracked under (app/ui/workout's report actions). */
    @JvmStatic
    fun createSubscriptionSource(workout: Workout, screen: Screen, placement: Placement, uiElement: UiElement): SubscriptionSource =
        SubscriptionSource(workout.id, screen, placement, uiElement)

    /** The continue button: a full-width button reading the string [textRes], padded by [padding]; a tap runs [onClick]. */
    @JvmStatic
    fun renderContinueButton(changed: Int, textRes: Int, padding: PaddingValues?, composer: Composer, onClick: () -> Unit) {
        composeIn(composer) {
            Button(
                onClick = onClick,
                modifier = Modifier.padding(padding ?: PaddingValues(0.dp)).fillMaxWidth().testTag("continue_button"),
            ) {
                Text(stringResource(textRes))
            }
        }
    }

    /** A billing row's [name] as body text. */
    @JvmStatic
    fun billingRow(modifier: Modifier?, name: String, composer: Composer, changed: Int, changed2: Int) {
        composeIn(composer) {
            Text(name, (modifier ?: Modifier).fillMaxWidth(), style = MaterialTheme.typography.bodyLarge)
        }
    }

    /**
     * The terms and conditions and privacy policy links side by side, drawn at [alpha]; a tap on one runs
     * [onTermsClick] or [onPolicyClick]. Called from its restart lambda (app.ui3.TextModifierLambda).
     */
    @JvmStatic
    fun TermsAndPolicy(onTermsClick: () -> Unit, onPolicyClick: () -> Unit, alpha: Float, composer: Composer, changed: Int) {
        composeIn(composer) {
            Row(Modifier.fillMaxWidth().alpha(alpha), horizontalArrangement = Arrangement.SpaceEvenly) {
                TextButton(onClick = onTermsClick, modifier = Modifier.testTag("tnc")) { Text(stringResource(R.string.terms_conditions)) }
                TextButton(onClick = onPolicyClick, modifier = Modifier.testTag("pp")) { Text(stringResource(R.string.privacy_policy)) }
            }
        }
    }

    /**
     * The profile graph's plan type, dietary style and meals-a-day screens in the compiled form their
     * restart lambda (app.screen.RouteContentLambda) calls them, over the graph's view model;
     * [onClick] returns to the hub.
     */
    fun subscriptionScreen(viewModel: DalbeLioViewModel, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { PlanTypeScreen(viewModel, onClick) }

    fun purchaseScreen(viewModel: DalbeLioViewModel, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { MealStyleScreen(viewModel, onClick) }

    fun paywallPlans(viewModel: DalbeLioViewModel, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { MealsPerDayScreen(viewModel, onClick) }

    /**
     * Sign-up's password step for [email] (ComposableLambdaWrapper's kind 14): auth's
     * RegistrationPasswordScreen, over its own Koin view model (the one [viewModel] defaults to).
     */
    @JvmStatic
    fun signUpScreen(viewModel: SignUpViewModel?, email: String, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) { RegistrationPasswordScreen(email) }

    /**
     * A quiz screen's spacer element: its size in dp where it gives pixels, its share of the width or
     * height where it gives a percent.
     */
    @JvmStatic
    fun spacerContent(modifier: Modifier?, spacer: SpacerElement, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            var size = modifier ?: Modifier
            when (val width = spacer.size.width) {
                is Px -> width.value?.let { size = size.width(it.dp) }
                is Percent -> width.value?.let { size = size.fillMaxWidth(it / 100f) }
                else -> {}
            }
            when (val height = spacer.size.height) {
                is Px -> height.value?.let { size = size.height(it.dp) }
                is Percent -> height.value?.let { size = size.fillMaxHeight(it / 100f) }
                else -> {}
            }
            Spacer(size)
        }

    /** A preview of the paywall's foot (app.ui3.ScreenActionLambda's kind 6): its plans over the continue button and the links. */
    fun PaywallPreview(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.foundation.layout.Column {
            PlanListPreview(currentComposer, 0)
            PurchaseButtonPreview(currentComposer, 0)
            TermsAndPolicy({}, {}, 1f, currentComposer, 0)
        }
    }

    /** A preview of the plan list (ScreenActionLambda's kind 18): three plans' rows. */
    fun PlanListPreview(composer: Composer, changed: Int) = composeIn(composer) {
        androidx.compose.foundation.layout.Column {
            listOf("1 month", "3 months", "12 months").forEach { billingRow(null, it, currentComposer, 0, 0) }
        }
    }

    /** A preview of a plan's card (ScreenActionLambda's kind 19): one plan's row. */
    fun PlanCardPreview(composer: Composer, changed: Int) = billingRow(null, "12 months", composer, 0, 0)

    /** A preview of the purchase button (ScreenActionLambda's kind 21): the paywall's continue button. */
    fun PurchaseButtonPreview(composer: Composer, changed: Int) =
        renderContinueButton(0, app.sylalio.android.R.string.paywall_continue_button, null, composer) {}
}
