/*
 * Draws one calendar day cell inside a BoxWithConstraints. A periodWidget is stretched to the
 * box's maximum width and height, then the day-of-month number of today is drawn centred on top in
 * textColor with the theme's dayText style. The constructor captures the styling inputs, and
 * invoke receives the scope, the Composer and the changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui3

import kotlinx.datetime.LocalDate
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Companion as ModifierCompanion
import month.DayStyle
import androidx.compose.runtime.Composer
import screens.CalendarConfig
import screens.periodWidget
import styles.ThemeProvider
import theme.LocalTheme
import widgets.quizText
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

class DayOfMonthContent : Function3<Any?, Any?, Any?, Any?> {
    constructor(modifier: Modifier?, colorScheme: CalendarConfig?, dateRange: DayStyle?, isEnabled: Boolean, today: LocalDate, textColor: Long) {
        this.modifier = modifier
        this.colorScheme = colorScheme
        this.dateRange = dateRange
        this.isEnabled = isEnabled
        this.today = today
        this.textColor = textColor
    }

    val modifier: Modifier?
    val colorScheme: CalendarConfig?
    val dateRange: DayStyle?
    val isEnabled: Boolean
    val today: LocalDate
    val textColor: Long

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val scope = obj as BoxWithConstraintsScope
        val composer = obj2 as Composer?
        val changed = (obj3 as Number).toInt()
        // Marks the scope as changed when the caller did not already report its state
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed
        // The cell is skipped only when the masked flags equal 18 and the composer reports that it
        // may skip; otherwise both children are emitted again.
        if ((dirty and 0x5b) == 18 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val scopeImpl = scope as BoxWithConstraintsScopeImpl
            val maxWidth = scopeImpl.maxWidth.value
            // modifier must not be null, or the !! throws. Width and height are copied from the
            // constraint maxima, so a 48 by 48 box gives a 48 by 48 widget.
            periodWidget(this.modifier!!.width(androidx.compose.ui.unit.Dp(maxWidth)).height(androidx.compose.ui.unit.Dp(scopeImpl.maxHeight.value)), colorScheme, dateRange, isEnabled, composer, 0)
            val string = today.dayOfMonth.toString()
            val companion = ModifierCompanion
            val center = Alignments.Center
            val boxAlignMatch = with(androidx.compose.foundation.layout.BoxScopeInstance) { companion.align(center) }
            val themeKey = LocalTheme
            val activeComposer = composer as Composer
            // The style is read from the theme local each time the cell composes, so theme changes
            // reach the label.
            val style = (activeComposer.consume(themeKey) as ThemeProvider).dayText
            quizText(string, boxAlignMatch, textColor, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, style,
                    activeComposer, 0, 0, 65016)
        }
        return Unit
    }
}
