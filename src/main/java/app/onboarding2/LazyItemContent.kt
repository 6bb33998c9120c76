/*
 * Composes a single WorkoutItem inside a lazy list for one fixed workout. A lazy list calls it
 * with the item scope, the composer and change flags. It skips when the flags masked with 0x51
 * equal 16 while the composer is skipping, and otherwise passes the shared selection state, the
 * enabled flag and all callbacks straight through.
 */
package app.onboarding2

import app.congrats.CongratsScreenKt
import app.duration.PlanClickCallback
import app.workout5.Workout
import androidx.compose.runtime.State as n3_2

class LazyItemContent(
    val stateDelegate: n3_2<*>,
    onClick: PlanClickCallback,
    val item: Workout,
    val enabled: Boolean,
    onSelect: NavigationCallback,
    onChange: NavigationCallback,
    content: GetRateUsPopupTypeUseCase
) :
    (Any?, Any?, Any?) -> Any? {
    val onClick: () -> Unit = onClick
    val onSelect: (Boolean) -> Any? = onSelect
    val onChange: (Workout) -> Any? = onChange
    val content: (Any?, Any?, Any?) -> Any? = content

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val lazyItem = o as androidx.compose.foundation.lazy.LazyItemScope
        val composer = o1 as androidx.compose.runtime.Composer
        val changed: Int = (o2 as Number).toInt()
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // Because no index is involved, one instance always shows the same item; the
        // selected-index state decides how the item renders against the selection.
        CongratsScreenKt.WorkoutItem(
            selectedIndex = stateDelegate,
            onClick = onClick,
            item = item,
            enabled = enabled,
            onSelect = onSelect,
            onChange = onChange,
            content = content,
            composer = composer,
            changed = 512
        )
        return Unit
    }
}
