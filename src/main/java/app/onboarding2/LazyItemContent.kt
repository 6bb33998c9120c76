package app.onboarding2

import app.congrats.CongratsScreenKt
import app.duration.PlanClickCallback
import app.workout5.Workout
import x0.n3_2

/**
 * Lazy list item body that forwards its captured state and callbacks to WorkoutItem.
 */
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
    val onSelect: (Workout) -> Unit = onSelect
    val onChange: (Workout) -> Unit = onChange
    val content: (Any?, Any?, Any?) -> Any? = content

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val lazyItem = o as androidx.compose.foundation.lazy.a
        val composer = o1 as x0.n_2
        val changed: Int = (o2 as Number).toInt()
        // Same skip rule as other content lambdas: bits 0x51 equal to 16 plus a skippable composer
        // means no recomposition.
        if ((changed and 0x51) == 16 && (composer as x0.r_2).B()) {
            composer.P()
            return Unit
        }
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
