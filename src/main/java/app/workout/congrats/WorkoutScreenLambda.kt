/*
 * One function object that redraws either WorkoutScreen or ActionBar with the arguments captured
 * when it was built. Each constructor fixes id and fills shared fields whose types depend on the
 * target, and invoke casts them back according to id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.workout.congrats

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as ContentSlot
import promo.config.ActionBar
import promo.config.WorkoutScreen

class WorkoutScreenLambda : Function2<Composer, Int, Unit> {
    val id: Int
    val onDismiss: Function0<Unit>?
    val isEnabled: Boolean
    val showLoading: Boolean
    /**
     * Together with the next two fields, this holds String, String? and CongratsViewModel? when id
     * is 0; otherwise it holds the Modifier slot, the Alignment and the content function.
     */
    val workoutIdOrSlot: Any?
    val titleOrAlignment: Any?
    val viewModelOrContent: Any?
    val changed: Int
    /**
     * Passed unchanged as the last argument of whichever composable runs.
     */
    val defaults: Int

    /**
     * Parameter order follows ActionBar, with onDismiss first; the other constructor starts with
     * isEnabled, as WorkoutScreen does.
     */
    constructor(
        onDismiss: Function0<Unit>?,
        isEnabled: Boolean,
        showLoading: Boolean,
        slot: ContentSlot?,
        alignment: Alignment?,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
        defaults: Int,
    ) {
        // Any nonzero id selects ActionBar; this constructor always uses 1.
        id = 1
        this.onDismiss = onDismiss
        this.isEnabled = isEnabled
        this.showLoading = showLoading
        workoutIdOrSlot = slot
        titleOrAlignment = alignment
        viewModelOrContent = content
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        isEnabled: Boolean,
        showLoading: Boolean,
        workoutId: String,
        title: String?,
        onDismiss: Function0<Unit>?,
        viewModel: CongratsViewModel?,
        changed: Int,
        defaults: Int,
    ) {
        id = 0
        this.isEnabled = isEnabled
        this.showLoading = showLoading
        workoutIdOrSlot = workoutId
        titleOrAlignment = title
        this.onDismiss = onDismiss
        viewModelOrContent = viewModel
        this.changed = changed
        this.defaults = defaults
    }

    // id 0 recomposes WorkoutScreen, any other id recomposes ActionBar.
    @Suppress("UNCHECKED_CAST")
    @Override
    override operator fun invoke(composer: Composer, flags: Int) {
        // Both branches ignore flags and pass the stored changed mask, with its lowest bit set,
        // through updateChangedFlags.
        when (id) {
            // These casts hold because only the id 0 constructor fills the shared fields with
            // these types.
            0 -> WorkoutScreen(
                isEnabled,
                showLoading,
                workoutIdOrSlot as String,
                titleOrAlignment as String?,
                onDismiss,
                viewModelOrContent as CongratsViewModel?,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
            else -> ActionBar(
                onDismiss,
                isEnabled,
                showLoading,
                workoutIdOrSlot as ContentSlot?,
                titleOrAlignment as Alignment?,
                viewModelOrContent as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changed or 1),
                defaults,
            )
        }
    }
}
