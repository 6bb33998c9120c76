@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.workout

import androidx.compose.ui.draw.clip
import app.sylalio.android.R
import buttons.BundleCompat
import calendar.CalendarComposablesKt
import app.theme.BaseColors
import colors.ThemeColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment.Companion as AlignmentCompanion
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.platform.testTag
import shapes.RoundedCornerShapes
import theme.ThemeLocals
import androidx.compose.runtime.Updater
import workouts.WorkoutInfo
import app.workout5.WorkoutTypeModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

class WorkoutButtonCard(
    val title: String,
    val subtitle: String,
    val description: String,
    val info: WorkoutInfo,
    val type: WorkoutTypeModel,
    val isUnlocked: Boolean,
    val onPlayClicked: Function0<Unit>,
    val navigateToPaywall: Function0<Unit>,
    val isButtonEnabled: Boolean) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val changedFlags = (changed as Number).toInt()
        // Skip when nothing this content reads has changed.
        if ((changedFlags and 0x51) == 16 && (composerArg as ComposerImpl).skipping) {
            composerArg.skipToGroupEnd()
        } else {
            val composer = composerArg as ComposerImpl
            composer.startReplaceableGroup(-483455358)
            val composable = ModifierCompanion
            val layoutPolicyAdd = e0.c0_2.a(Arrangement.Top, AlignmentCompanion.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositionScoped = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val layoutModifier = androidx.compose.ui.layout.a.j(composable)
            // Node creation requires the expected applier type; any other applier fails
            // immediately.
            if (composer.applier !is Applier) {
                androidx.compose.runtime.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(layoutPolicyAdd, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is rewritten only on insert or when it differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != compositionScoped) {
                xd0.u_2.u(compositionScoped, composer, compositionScoped, setKeyHash)
            }
            xd0.u_2.z(composer, layoutModifier, composer, 0, 2058660585)
            CalendarComposablesKt.WorkoutCardHeader(this.title, this.subtitle, this.description, this.info, this.type, composer, 32768)
            val f = 12f
            androidx.compose.foundation.layout.a.d(composable.height(androidx.compose.ui.unit.Dp(f)), composer)
            val z = this.isUnlocked
            // Locked cards show the unlock label instead of the start-workout label.
            val i = if (z) R.string.today_workout_button_start_workout else R.string.today_workout_button_unlock_workout
            val modifierC = (composable.fillMaxWidth(1.0f)).clip(RoundedCornerShapes.withRadius(f))
            (composer.consume(ThemeLocals.localColors) as ThemeColors).base
            // The button is tinted only while the card is locked. The test tag lets UI tests find
            // the button.
            val cardModifier = BundleCompat.tintIf(modifierC, !z, BaseColors.Shade1).testTag("WorkoutButton")
            val text = q20.i_2.I0(i, composer)
            composer.startReplaceableGroup(2147188386)
            val unlockedChanged = composer.changed(z)
            val onPlay = this.onPlayClicked
            // The click handler is rebuilt only when the unlock state or either callback changes.
            val playChanged = unlockedChanged or composer.changed(onPlay)
            val onPaywall = this.navigateToPaywall
            val anyChanged = playChanged or composer.changed(onPaywall)
            var remembered = composer.rememberedValue()
            if (anyChanged || remembered === ComposerCompanion.Empty) {
                // Rule 0 calls onPlay when unlocked and the paywall navigation otherwise. Because
                // the unlock state is captured here, the handler must be rebuilt when it changes.
                remembered = ActionLambda(z, onPlay, onPaywall, 0)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            composer.endGroup(false)
            BundleCompat.ActionButton(text, onClick, this.isButtonEnabled, cardModifier, composer, 0, 0)
            // This closes the column's node and groups opened above, in reverse order.
            xd0.u_2.A(composer, false, true, false, false)
        }
        return Unit
    }
}
