/*
 * Renders one row of an indexed lazy list of workouts. The list calls it with the item scope, the
 * row index, the composer and change flags. It builds dirty flags for the scope and index, skips
 * when nothing relevant changed, and otherwise draws a WorkoutRow on a themed background followed
 * by a 4 dp-high modifier call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.onboarding2

import app.congrats.CongratsScreenKt
import app.duration.PlanClickCallback
import theme.ThemeProvider
import app.theme.colors.ThemeColors
import app.workout5.Workout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State as n3_2

class LazyIndexedContent(
    val items: List<Workout>,
    val selectedIndexState: n3_2<*>,
    onClick: PlanClickCallback,
    onSelect: NavigationCallback,
    onChange: NavigationCallback,
    content: GetRateUsPopupTypeUseCase
) : kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Each callback is stored under a function type, so the callback classes passed in must
     * implement these function types.
     */
    val onClick: () -> Unit = onClick
    val onSelect: (Boolean) -> Any? = onSelect
    val onChange: (Workout) -> Any? = onChange
    val content: (Any?, Any?, Any?) -> Any? = content

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o4: Any?): Any? {
        val lazyItem = o as androidx.compose.foundation.lazy.LazyItemScope
        val index = (o1 as Number).toInt()
        val composer = o2 as androidx.compose.runtime.Composer
        val changed: Int = (o4 as Number).toInt()
        var dirty = changed
        // If the caller gave no flag for the item scope, the composer is asked: a changed scope
        // adds 4, an unchanged one adds 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(lazyItem)) 4 else 2) or changed
        }
        // The index gets the same treatment: a changed index adds 32, an unchanged one adds 16.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Example: changed = 128 with an unchanged scope and index gives dirty = 128 | 2 | 16 =
        // 146. Then 146 & 0x2db = 146, so the row is skipped if the composer allows it. With
        // changed = 0, dirty is 18 and the row is always recomposed.
        if ((dirty and 0x2db) != 146 || !composer.skipping) {
            // The index must lie within items, otherwise an IndexOutOfBoundsException is thrown.
            val item = items[index]
            val composerImpl = composer
            composerImpl.startReplaceGroup(1968039900)
            val modifier = androidx.compose.ui.Modifier
            // The background color is the yellow Shade15 of the ThemeColors read from the
            // LocalTheme composition local, drawn with square corners.
            val itemModifier = modifier.background(
                (composerImpl.consume(ThemeProvider.LocalTheme) as ThemeColors).yellow.Shade15,
                RectangleShape
            )
            // The row is drawn without a divider or shadow, and all row callbacks are forwarded
            // unchanged.
            CongratsScreenKt.WorkoutRow(
                selectedIndex = selectedIndexState,
                modifier = itemModifier,
                item = item,
                showDivider = false,
                onClick = onClick,
                hasShadow = false,
                onSelect = onSelect,
                onChange = onChange,
                content,
                composer = composerImpl,
                changed = 3584,
                32
            )

            androidx.compose.foundation.layout.a.d(modifier.height(4.dp), composerImpl)
            composerImpl.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
