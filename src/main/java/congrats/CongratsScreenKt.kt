package congrats

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.magiclink.OnboardingViewModel
import app.paywall.ui2.WorkoutPointRow
import app.workout.diagram.AbilityProgress
import app.workout.diagram.CardPoints
import auth.MagicLinkScreen
import common.Composables
import result.WorkoutResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import app.theme.LocalSylalioColors
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.shadow
import app.model.payload.WorkoutPurposeType
import app.tracking.OpenWorkoutSource
import app.ui.workout.WorkoutCard
import app.workout5.Workout

/** Composables their restart lambdas call under this holder's name, in the compiled form. */
object CongratsScreenKt {
    /**
     * Sends [event] through [analytics] with the parameters [params] puts in its map (the event is
     * handed to it too): app.duration.SetupCoroutine's today section shown.
     */
    @JvmStatic
    fun <E : analytics.events.AnalyticsEvent> sendEvent(analytics: analytics.Analytics, event: E, params: MutableMap<String, Any?>.(E) -> Any?) =
        analytics.track(event, params)

    /**
     * The cycle start dialog's top bar (app.onboarding2.CycleStartDialogContent): its info and close actions, as
     * [InfoNotice] shows them.
     */
    @JvmStatic
    fun Toolbar(onInfoClick: () -> Any?, onCloseClick: () -> Any?, composer: Composer, changed: Int) =
        InfoNotice(onInfoClick, onCloseClick, composer, changed)

    /**
     * A notice with an info and a close action (app.screen.ConfirmDialogLambda's last kind): OK runs
     * [onInfoClick], Close [onCloseClick]. Nothing in the tree names its text.
     */
    @JvmStatic
    fun InfoNotice(onInfoClick: () -> Any?, onCloseClick: () -> Any?, composer: Composer, changed: Int) {
        composeIn(composer) {
            Row(Modifier.fillMaxWidth().padding(16.dp).testTag("info_notice")) {
                TextButton(onClick = { onInfoClick() }) { Text(stringResource(R.string.alert_option_ok)) }
                TextButton(onClick = { onCloseClick() }) { Text(stringResource(R.string.paywall_close)) }
            }
        }
    }

    /**
     * The sign-in link sent to [email] (ComposableLambdaWrapper's kind 5): auth's MagicLinkScreen, over
     * its own Koin view model (the one [viewModel] defaults to).
     */
    @JvmStatic
    fun magicLinkScreen(viewModel: OnboardingViewModel?, email: String, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) { MagicLinkScreen(email) }

    /** The current item's number, counted from one, of [currentItem]'s index (kind 9). */
    @JvmStatic
    fun currentItemContent(currentItem: State<Int>, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) { Text((currentItem.value + 1).toString(), (modifier ?: Modifier).testTag("current_item")) }

    /** The plan's quality points diagram (kind 10); a tap hands [points] to [onClick]. */
    @JvmStatic
    fun qualityPointsContent(points: CardPoints, onClick: Function1<Any, Unit>?, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            Box(Modifier.clickable(enabled = onClick != null) { onClick?.invoke(points) }) {
                Composables.ProgressDiagram(points, null, currentComposer, 0, 1)
            }
        }

    /** One quality's points (kind 11, screens.CongratsScreenKt's row); a tap hands [points] to [onClick]. */
    @JvmStatic
    fun pointContent(points: AbilityProgress, onClick: Function1<Any, Unit>?, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            Box(Modifier.clickable(enabled = onClick != null) { onClick?.invoke(points) }) {
                screens.CongratsScreenKt.onVolumeLevelChanged(points, currentComposer, 0)
            }
        }

    /** A workout's points by category (kind 16): app.paywall.ui2's WorkoutPointRow. */
    @JvmStatic
    fun workoutResultContent(changed: Int, default: Int, composer: Composer, modifier: Modifier?, result: WorkoutResult) =
        composeIn(composer) { WorkoutPointRow(result, modifier ?: Modifier) }

    /** The congrats' header (app.ui3.ContentLambda's case 3): promo.config's CongratsScreen. */
    @JvmStatic
    fun CongratsScreen(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        promo.config.CongratsScreen(modifier, composer, changed, defaults)

    /** The summary's header (app.ui3.ContentLambda's case 4): promo.config's CongratsSummary. */
    @JvmStatic
    fun CongratsBanner(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        promo.config.CongratsSummary(modifier, composer, changed, defaults)

    /** The meal styles to pick from (composables.ComposableRestartLambda's case 8), [current] marked: MultiLambda's case 3. */
    @JvmStatic
    fun MealStyleSelector(current: meals.MealStyle, styles: List<meals.MealStyle>, onSelect: Function1<meals.MealStyle, Unit>, composer: Composer, changed: Int) =
        composeIn(composer) { selection.SettingsList(styles, current, onSelect, 3) }

    /**
     * The cycle's day (ComposableRestartLambda's case 11): the day of [info]'s cycle and its phase; a tap hands the
     * phase's name to [onClick]. The plan category is not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CycleStartPrompt(info: response.CycleInfo, category: plan.PlanCategory, onClick: Function1<String, Unit>, composer: Composer, changed: Int) =
        composeIn(composer) {
            Box(Modifier.clickable { onClick(info.phase.name) }.testTag("cycle_start_prompt")) {
                Text("Day ${info.dayNumber} of ${info.durationDays}: ${stringResource(n20.cycleNameRes(info.phase))}")
            }
        }

    /** The quality points card (ComposableRestartLambda's case 14): qualityPointsContent in [modifier], a tap running [onClick]. */
    @JvmStatic
    fun QualityPointsCard(modifier: Modifier, widget: points.QualityPointsWidget, onClick: Function0<Unit>, composer: Composer, changed: Int) =
        composeIn(composer) { Box(modifier) { qualityPointsContent(widget, { onClick() }, currentComposer, 0, 0) } }

    /**
     * A placeholder line of a loading card, [width] by [height] dp in the content colour at [alpha]
     * (onboarding2's ComposeHelper restarts it; the three-float call of this holder,
     * app.zenralor.ComposeContentLambda's StatCard, gives 0.15 or 0.3, 163 or 240 wide, 16 or 24 high).
     */
    @JvmStatic
    fun sizedContent(alpha: Float, width: Float, height: Float, composer: Composer, changed: Int) =
        composeIn(composer) {
            val color = LocalSylalioColors.current.base.content.copy(alpha = alpha)
            Box(Modifier.size(width.dp, height.dp).background(color, RoundedCornerShape(height.dp / 2)))
        }

    /**
     * An action's icon, the drawable [iconRes], placed at ([x], [y]) dp; a tap runs [onClick]
     * (onboarding2's ComposeRenderer restarts it).
     */
    @JvmStatic
    fun actionContent(iconRes: Int, x: Float, y: Float, onClick: () -> Any?, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) {
            Image(painterResource(iconRes), null, Modifier.offset(x.dp, y.dp).clickable { onClick() }.testTag("action_$iconRes"))
        }

    /**
     * The plan page's workout cards in the compiled form their lazy list items call (app.onboarding2.LazyItemContent,
     * LazyIndexedContent), each app.ui.workout.WorkoutCard over the workout. [State] holds whether the plan is unlocked:
     * while it is not, a press opens the paywall (onClick); otherwise, unless the plan page is loading, a press reports
     * the card (its completion) or the start (the workout) and opens the workout through the navigate callback (the
     * view model's openWorkout: the loading flag, the workout and the card or its Play button as the source).
     * This one is today's workout ([item]); [enabled] is the plan page's today-workout loading flag.
     */
    fun WorkoutItem(
        selectedIndex: State<*>,
        onClick: () -> Unit,
        item: Workout,
        enabled: Boolean,
        onSelect: (Boolean) -> Any?,
        onChange: (Workout) -> Any?,
        content: (Any?, Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            planWorkoutCard(Modifier.testTag("today_workout"), selectedIndex, onClick, item, enabled, onSelect, onChange, content, true)
        }
    }

    /**
     * A finished workout's row ([item]) on [modifier], under a shadow when [hasShadow] and over a rule when
     * [showDivider]; its presses are never held back by loading.
     */
    @Suppress("UNUSED_PARAMETER")
    fun WorkoutRow(
        selectedIndex: State<*>,
        modifier: Modifier?,
        item: Workout,
        showDivider: Boolean,
        onClick: () -> Unit,
        hasShadow: Boolean,
        onSelect: (Boolean) -> Any?,
        onChange: (Workout) -> Any?,
        content: (Any?, Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composeIn(composer) {
            Column((modifier ?: Modifier).fillMaxWidth().testTag("workout_row")) {
                val cardModifier = if (hasShadow) Modifier.shadow(4.dp, RoundedCornerShape(16.dp)) else Modifier
                planWorkoutCard(cardModifier, selectedIndex, onClick, item, false, onSelect, onChange, content, false)
                if (showDivider) HorizontalDivider()
            }
        }
    }

    @Composable
    private fun planWorkoutCard(
        modifier: Modifier,
        unlocked: State<*>,
        navigateToPaywall: () -> Unit,
        workout: Workout,
        loading: Boolean,
        workoutCardPressed: (Boolean) -> Any?,
        startWorkoutPressed: (Workout) -> Any?,
        navigateToWorkout: (Any?, Any?, Any?) -> Any?,
        showLoading: Boolean,
    ) {
        val press = { source: OpenWorkoutSource, report: () -> Unit ->
            {
                if (!loading) {
                    report()
                    navigateToWorkout(showLoading, workout, source)
                }
            }
        }
        WorkoutCard(
            modifier, workout.image, workout.date.toString(), workout.name,
            WorkoutPurposeType.valueOf(workout.purpose.name), workout.type,
            press(OpenWorkoutSource.Card) { workoutCardPressed(workout.isCompleted) },
            press(OpenWorkoutSource.Button) { startWorkoutPressed(workout) },
            !workout.isCompleted, unlocked.value != true, false, navigateToPaywall,
            currentComposer, 0, 0, 0,
        )
    }
}
