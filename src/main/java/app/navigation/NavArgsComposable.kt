/*
 * Renders one of three destinations from a back-stack entry's argument bundle, chosen by kind: a
 * calendar bounded by active and optional selected date ranges, a cycle-phase info dialog, or a
 * day picker. Composition enters through invoke, which casts the untyped arguments and hands off
 * to showContent. The callbacks built here all act on the held NavController.
 */
package app.navigation

import ac0.renderCalendar
import c4.BundleReader
import kotlinx.datetime.LocalDate
import h6.ScreenHelpers
import app.compose.animation.AnimatedVisibilityContentFn
import app.cycle.CyclePhase
import app.range.rangeTo
import n20.SdkChecks
import app.billing.ui.ScreenComposables
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.compose.runtime.Composer

class NavArgsComposable(val navController: NavController, val kind: Int) : AnimatedVisibilityContentFn {
    fun showContent(entry: NavBackStackEntry, c: Composer) {
        when (kind) {
            0 -> {
                // Both active dates are required: a missing key makes requireNotNull throw, and a
                // malformed string makes LocalDate.parse throw.
                val start = requireNotNull(entry.arguments?.getString("activeDateStart")?.let { LocalDate.parse(it) })
                val end = requireNotNull(entry.arguments?.getString("activeDateEnd")?.let { LocalDate.parse(it) })
                val selStart = entry.arguments?.getString("selectedDateStart")?.let { LocalDate.parse(it) }
                val selEnd = entry.arguments?.getString("selectedDateEnd")?.let { LocalDate.parse(it) }
                val activeRange = start..end
                // A selected range is passed only when both ends exist; a start without an end
                // gives null.
                val selectedRange = if (selStart != null && selEnd != null) selStart..selEnd else null
                renderCalendar(null, activeRange, selectedRange, NavAction(navController, 13), c, 576, 1)
            }
            1 -> {
                // A missing bundle or phase falls back to CyclePhase.Periods. On API 33 and above
                // the value is read through BundleReader instead of getSerializable.
                val cyclePhase = entry.arguments?.let { args ->
                    (if (SdkChecks.isAtLeast(33)) BundleReader.readSerializable(args)
                    else args.getSerializable("cyclePhase") as? CyclePhase) as CyclePhase?
                } ?: CyclePhase.Periods
                ScreenComposables.CycleInfoDialog(null, cyclePhase, PopBackStackAction(0, navController), c, 0, 1)
            }
            else -> {
                val args = entry.arguments
                // A missing bundle gives day 0.
                ScreenHelpers.showDayPicker(null, args?.getInt("day") ?: 0, NavAction(navController, 23), c, 0, 1)
            }
        }
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val entry = p0 as NavBackStackEntry
        val c = p1 as Composer
        (p2 as Number).toInt()
        showContent(entry, c)
        return Unit
    }
}
