/*
 * Renders a workout card as one column layout node that holds the header composable, built from
 * title, subtitle, description, info and type, followed by an action button. Both the button label
 * and the button's click target follow isUnlocked. The click handler is an ActionLambda kept in
 * the composer's remembered slot, so recompositions reuse the same handler object until one of its
 * inputs changes.
 */
package app.ui.workout

import app.sylalio.android.R
import buttons.BundleCompat
import calendar.CalendarComposablesKt
import app.theme.BaseColors
import colors.ThemeColors
import compose.BooleanHashing
import functions.ContentFunction
import io.sentry.x_2
import layout.Arrangement
import layout.ColumnPolicies
import layoutnode.ComposeNodeCompanion
import modifier.AlignmentCompanion
import modifier.ModifierCompanion
import resources.StringResources
import runtime.Applier
import runtime.CalendarContentSlot
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.TestTags
import shapes.RoundedCornerShapes
import theme.ThemeLocals
import updater.FlowUtils
import workouts.WorkoutInfo
import app.workout5.WorkoutTypeModel

class WorkoutButtonCard(
    val title: String,
    val subtitle: String,
    val description: String,
    val info: WorkoutInfo,
    val type: WorkoutTypeModel,
    val isUnlocked: Boolean,
    val onPlayClicked: Function0<Unit>,
    val navigateToPaywall: Function0<Unit>,
    val isButtonEnabled: Boolean) : ContentFunction {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        // The mask 0x51 covers bits 0, 4 and 6, and skipping requires bit 4 alone among them:
        // flags 16 pass the test, while 17 or 80 force a full run.
        val changedFlags = (changed as Number).toInt()
        // Skip when nothing this content reads has changed.
        if ((changedFlags and 0x51) == 16 && (composerArg as ComposerImpl).skipping()) {
            composerArg.skipToGroupEnd()
        } else {
            val composer = composerArg as ComposerImpl
            composer.startReplaceableGroup(-483455358)
            val composable = ModifierCompanion.INSTANCE
            val layoutPolicyAdd = ColumnPolicies.columnMeasurePolicy(Arrangement.top, AlignmentCompanion.start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositionScoped = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val factory = ComposeNodeCompanion.factory
            val layoutModifier = androidx.compose.ui.layout.a.j(composable)
            // Emitting the layout node requires the composer's applier to be an Applier; otherwise
            // this throws before any node is started.
            if (composer.applier !is Applier) {
                kotlin.jvm.internal.p_2.F()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // The first composition creates the node from the factory; later passes reuse the node
            // already in the tree.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            FlowUtils.update(composer, layoutPolicyAdd, ComposeNodeCompanion.setMeasurePolicy)
            FlowUtils.update(composer, localMap, ComposeNodeCompanion.setLocalMap)
            val setKeyHash = ComposeNodeCompanion.setKeyHash
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != compositionScoped) {
                BooleanHashing.applyKeyHash(compositionScoped, composer, compositionScoped, setKeyHash)
            }
            x_2.v(0, layoutModifier, CalendarContentSlot(composer), composer, 2058660585)
            CalendarComposablesKt.WorkoutCardHeader(this.title, this.subtitle, this.description, this.info, this.type, composer, 32768)
            val f = 12f
            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c_2.g(composable, f), composer)
            val z = this.isUnlocked
            // An unlocked card shows the start-workout string and a locked card shows the
            // unlock-workout string.
            val i = if (z) R.string.today_workout_button_start_workout else R.string.today_workout_button_unlock_workout
            val modifierC = androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.c_2.e(composable, 1.0f), RoundedCornerShapes.withRadius(f))
            (composer.consume(ThemeLocals.localColors) as ThemeColors).base
            // Only a locked card passes true to tintIf together with BaseColors.Shade1; the
            // resulting modifier is tagged WorkoutButton.
            val cardModifier = TestTags.withTag(BundleCompat.tintIf(modifierC, !z, BaseColors.Shade1), "WorkoutButton")
            val text = StringResources.getString(i, composer)
            composer.startReplaceableGroup(2147188386)
            val unlockedChanged = composer.changedBoolean(z)
            val onPlay = this.onPlayClicked
            val playChanged = unlockedChanged or composer.changedObject(onPlay)
            val onPaywall = this.navigateToPaywall
            val anyChanged = playChanged or composer.changedObject(onPaywall)
            var remembered = composer.rememberedValue()
            // The handler is rebuilt when isUnlocked or either callback changed, or when the slot
            // is still empty; otherwise the stored one is reused, so the callbacks it captured
            // stay current only through these checks.
            if (anyChanged || remembered === ComposerCompanion.Empty) {
                // With variant 0, an unlocked click runs onPlayClicked and a locked click runs
                // navigateToPaywall.
                remembered = ActionLambda(z, onPlay, onPaywall, 0)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            composer.endGroup(false)
            BundleCompat.ActionButton(text, onClick, this.isButtonEnabled, cardModifier, composer, 0, 0)
            BooleanHashing.endGroups(composer, false, true, false, false)
        }
        return Unit
    }
}
