package resources

import androidx.compose.animation.AnimatedVisibility
import home.composeIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.animation.AnimatedVisibilityContentFn
import app.dialog.BackgroundColor
import app.dialog.GradientBrush
import app.ui.content.ContentSlot

/** The dismiss of the dialog a content is drawn in ([StringResources.Dialog]), as its buttons close it. */
val LocalDialogDismiss = androidx.compose.runtime.staticCompositionLocalOf<() -> Unit> { {} }

/**
 * Composables of the restart lambdas that call them here, in the compiled form.
 */
object StringResources {
    /**
     * A dialog over the screen, in the compiled form (the player's report, app.player.PlayerScreenContent): its
     * [content] (a composable lambda of a column's scope, the composer and the changed mask) in a window that a back press or a tap
     * outside closes ([onDismiss]) unless [dismissOnBackPress] or [dismissOnClickOutside] say no; [defaults] marks
     * those and [properties] as left at their defaults. The content reaches [onDismiss] as [LocalDialogDismiss].
     */
    @Suppress("UNCHECKED_CAST")
    fun Dialog(
        properties: androidx.compose.ui.window.DialogProperties?,
        dismissOnBackPress: Boolean,
        dismissOnClickOutside: Boolean,
        onDismiss: () -> Unit,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeIn(composer) {
        val given = properties.takeIf { defaults and 1 == 0 } ?: androidx.compose.ui.window.DialogProperties(
            dismissOnBackPress = dismissOnBackPress || defaults and 2 != 0,
            dismissOnClickOutside = dismissOnClickOutside || defaults and 4 != 0,
        )
        androidx.compose.ui.window.Dialog(onDismiss, given) {
            androidx.compose.runtime.CompositionLocalProvider(LocalDialogDismiss provides onDismiss) {
                androidx.compose.foundation.layout.Column {
                    (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0)
                }
            }
        }
    }

    /**
     * The slot-backed button of app.events.ButtonContent's second case, in the compiled form: its
     * [background] (a plain colour or a gradient, as a dialog's), clickable ([onClick]) while
     * [enabled] and not [loading]; a spinner while loading, else its [content], faded in.
     */
    fun SlotLayout(
        background: ContentSlot?,
        enabled: Boolean,
        loading: Boolean,
        onClick: () -> Unit,
        content: AnimatedVisibilityContentFn,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composeIn(composer) {
            val backed = when (background) {
                is BackgroundColor -> Modifier.background(Color(background.color))
                is GradientBrush -> Modifier.background(background.brush)
                else -> Modifier
            }
            Box(backed.clickable(enabled = enabled && !loading, onClick = onClick), contentAlignment = Alignment.Center) {
                if (loading) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                AnimatedVisibility(!loading, enter = fadeIn(), exit = fadeOut()) {
                    content.invoke(this, currentComposer, 0)
                }
            }
        }
    }

    /**
     * While shown, [resumed] (a Boolean state) is set true each time the screen resumes and false
     * each time it pauses (lambdas.ScreenLambda's case 13).
     */
    fun ResumeTracker(resumed: MutableState<*>, composer: Composer, changed: Int) {
        composeIn(composer) {
            @Suppress("UNCHECKED_CAST")
            val state = resumed as MutableState<Boolean>
            LifecycleResumeEffect(state) {
                state.value = true
                onPauseOrDispose { state.value = false }
            }
        }
    }

    /** The progress bar its restart lambda (app.paywall.progress.ComposeLambda, class id 1) calls here: composables.ProgressIndicator, with the same arguments. */
    @JvmStatic
    fun ProgressIndicator(progress: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier?) =
        composables.ProgressIndicator(progress, strokeCap, changed, default, color, trackColor, composer, modifier)

    /** The string resource [id] in the composition's context (lambdas.WellDoneCardContent's message). */
    fun stringResource(id: Int, composer: Composer): String = resources.stringResource(id, composer)

    /** [value] scaled pixels, as a text size (lambdas.WellDoneCardContent's font size). */
    fun sp(value: Int): TextUnit = value.sp
}
