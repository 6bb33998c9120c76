package screens

import analytics.Analytics
import analytics.events.AnalyticsEvent
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import app.sylalio.android.R
import app.theme.LocalSylalioTypography
import app.workout.diagram.AbilityProgress
import dashboard.PotentialProgressAnimation
import dashboard.PotentialProgressState
import theme.AppTheme
import home.composeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import conversion.UnitSystemConverter
import home.ShoppingListItems
import planner.PlannerData
import units.DesiredUnitSystem
import units.UnitSystem

/**
 * Composables that the restart lambdas of `lambdas` (ContextLambda, ActionLambda, ScreenLambda) and
 * `app.ui.components2.ContentCardLambda` call in the
 * compiled form: a Composer and the changed mask as the last arguments.
 */
object CongratsScreenKt {
    /** Tracks [event] with the parameters [params] puts in (app.player.WorkoutIntroSaveCoroutine). */
    fun <E : AnalyticsEvent> trackEvent(analytics: Analytics, event: E, params: Function2<*, *, Any?>) =
        shared.trackEvent(analytics, event, params)

    /**
     * The shopping list's screen over its [state] (planner.PlannerData), in the compiled form its restart lambda
     * (app.player.PlayerContentLambda's case 2) calls: Back ([onBack]), the chosen range, a tap on it opens the
     * calendar ([onRangeClick]), then the list's tick and categories (home.ShoppingListItems: [onScanKitchenClick],
     * [onCategoryClick], [onIngredientClick]). The amounts are shown in [units]' units, through [converter].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun PlannerScreen(
        state: PlannerData,
        units: UnitSystem,
        converter: UnitSystemConverter,
        onRangeClick: () -> Unit,
        onCategoryClick: (Any?) -> Unit,
        onIngredientClick: (Any?, Any?) -> Unit,
        onScanKitchenClick: (Any?) -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        val colors = AppTheme.colors
        Column(Modifier.fillMaxWidth().padding(16.dp).testTag("shopping_list"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = onBack).padding(4.dp))
            Text(
                "${state.selectedRange.startRange} – ${state.selectedRange.endRange}",
                color = colors.text.secondary,
                modifier = Modifier.clickable(onClick = onRangeClick).testTag("shopping_range"),
            )
            ShoppingListItems(
                state, onScanKitchenClick, onCategoryClick, onIngredientClick,
                if (units == UnitSystem.IMPERIAL) DesiredUnitSystem.Imperial else DesiredUnitSystem.Metric, converter,
            )
        }
    }

    /**
     * While shown, the status bar's icons of [context]'s window are drawn light, for a dark screen
     * under them; leaving puts back what they were.
     */
    fun CongratsContent(context: Context, composer: Composer, changed: Int) =
        SystemBarIcons(context, false, composer)

    /**
     * The sheet's top bar: back ([onBack]) at the start while [showBack], close ([onClose]) at the
     * end while [showClose].
     */
    fun ForumOptionListSheet(
        onBack: () -> Unit,
        onClose: () -> Unit,
        showBack: Boolean,
        showClose: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        composeIn(composer) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (showBack) {
                    IconButton(onClick = onBack, modifier = Modifier.testTag("back")) {
                        Image(painterResource(R.drawable.ic_back), null, Modifier.size(24.dp))
                    }
                }
                Spacer(Modifier.weight(1f))
                if (showClose) {
                    IconButton(onClick = onClose, modifier = Modifier.testTag("close")) {
                        Image(painterResource(R.drawable.ic_close), null, Modifier.size(24.dp))
                    }
                }
            }
        }
    }

    /**
     * A quality's points ([points]): the quality's name and the points earned of those possible,
     * over a bar filled by their share (lambdas.ScreenLambda's case 9).
     */
    fun onVolumeLevelChanged(points: AbilityProgress, composer: Composer, changed: Int) {
        composeIn(composer) {
            val typography = LocalSylalioTypography.current
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(Modifier.fillMaxWidth()) {
                    Text(points.category.name, color = AppTheme.colors.text.primary, style = typography.body)
                    Spacer(Modifier.weight(1f))
                    Text("${points.earned}/${points.possible}", color = AppTheme.colors.text.secondary, style = typography.label)
                }
                LinearProgressIndicator(
                    progress = { if (points.possible > 0) points.earned.toFloat() / points.possible else 0f },
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.accent,
                )
            }
        }
    }

    /**
     * The 4Q progress bar in its animation's step ([state]): empty before the first step, then
     * filled to the potential, drawn from the end while the reverse step shows; a skipped
     * animation shows the end at once (lambdas.ScreenLambda's case 10).
     */
    fun CategoryFilterPlayerDetailsPanel(state: PotentialProgressState, composer: Composer, changed: Int) {
        composeIn(composer) {
            val target = if (state.animation == null && !state.skipAnimation) 0f else 1f
            val progress by animateFloatAsState(target, if (state.skipAnimation) snap() else tween(2000), label = "potential")
            val reversed = state.animation == PotentialProgressAnimation.ReversePotentialProgressAnimation
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().graphicsLayer(scaleX = if (reversed) -1f else 1f),
                color = AppTheme.colors.accent,
            )
        }
    }

    /**
     * A rest day's card: the image at [imageUrl] beside the [date] and the [workoutName]; a tap runs [onClick] while
     * [enabled].
     */
    @JvmStatic
    fun renderRestCard(
        modifier: Modifier?,
        imageUrl: String?,
        date: String,
        workoutName: String,
        onClick: () -> Unit,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        changed2: Int,
    ) {
        composeIn(composer) {
            val shape = RoundedCornerShape(16.dp)
            Row(
                (modifier ?: Modifier).fillMaxWidth().clip(shape).background(MaterialTheme.colorScheme.surfaceVariant, shape)
                    .clickable(enabled = enabled, onClick = onClick).padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (imageUrl != null) {
                    AsyncImage(model = imageUrl, contentDescription = workoutName, modifier = Modifier.size(56.dp).clip(shape))
                }
                Column(Modifier.weight(1f)) {
                    Text(date, style = MaterialTheme.typography.labelMedium)
                    Text(workoutName, style = MaterialTheme.typography.titleMedium)
                }
            }
        }
    }
}

/**
 * While shown, the status bar of [context]'s activity draws dark icons ([darkIcons]) or light ones;
 * leaving puts back what it drew before. Nothing happens outside an activity.
 */
fun SystemBarIcons(context: Context, darkIcons: Boolean, composer: Composer) {
    composeIn(composer) {
        val view = LocalView.current
        DisposableEffect(context, darkIcons) {
            val controller = (context as? Activity)?.window?.let { WindowCompat.getInsetsController(it, view) }
            val before = controller?.isAppearanceLightStatusBars
            controller?.isAppearanceLightStatusBars = darkIcons
            onDispose { if (before != null) controller.isAppearanceLightStatusBars = before }
        }
    }
}
