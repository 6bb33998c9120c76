/*
 * Runs one of many unrelated one-argument bodies, picked by the kind given at construction, so a
 * single Function1 class serves as many lambdas. Kind 0 rebuilds a CalendarState from the flat
 * list that CalendarState.Saver writes, and kind 1 builds a MonthViewModel from a similar list.
 * Other kinds set up Compose draw, semantics, graphics-layer and animation scopes or a Json
 * builder, build small models, or only cast their argument. Each branch casts p1 unchecked, so a
 * wrong argument type throws ClassCastException.
 */
package calendar

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import app.callbacks2.Callback
import app.dispatch2.SessionHolder
import app.paywall.resources.StringResources
import app.paywall.timer.EmptyStateModel
import app.purchase.product.PurchaseProductInfo
import app.ui.workout.BrushDrawLambda
import d9.f_2
import kotlinx.datetime.LocalDate as w_2
import androidx.compose.ui.semantics.SemanticsProperties as r_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as v_2
import androidx.compose.ui.draw.CacheDrawScope as e_2
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlinx.serialization.json.JsonBuilder
import java.time.DayOfWeek
import java.time.Month

class CalendarLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // args: initialDate(String), selectedDate(String?), earliestDate(String?), latestDate(String?), firstDayOfWeek(DayOfWeek), monthState(Month), yearState(Int), today(String)
            val args = p1 as List<*>
            // Indices must match the order CalendarState.Saver writes; dates arrive as ISO strings
            // such as "2024-03-05", and parse throws on a malformed one.
            val initialDate = w_2.parse(args[0] as String)
            // as? maps a null entry to a null date instead of throwing.
            val selectedDate = (args[1] as? String)?.let { w_2.parse(it) }
            val earliestDate = (args[2] as? String)?.let { w_2.parse(it) }
            val latestDate = (args[3] as? String)?.let { w_2.parse(it) }
            val firstDayOfWeek = args[4] as DayOfWeek
            val monthState = args[5] as Month
            val yearState = args[6] as Int
            val today = w_2.parse(args[7] as String)

            // Rebuilt only when both bounds exist; the Saver takes both from one dateRange, so
            // they are null together.
            val dateRange: ClosedRange<w_2>? = if (earliestDate != null && latestDate != null) {
                earliestDate..latestDate
            } else null

            val calendarState = CalendarState(
                initialDate = initialDate,
                selectedDate = selectedDate,
                currentDate = today,
                firstDayOfWeek = firstDayOfWeek,
                dateRange = dateRange
            )
            // The constructor derives month and year from initialDate, so the saved values, which
            // may differ, are written back afterwards.
            calendarState.monthState.value = monthState
            calendarState.yearState.intValue = yearState
            calendarState
        }
        1 -> {
            // args: selectionStart(String), selectionEnd(String), firstDayOfWeek(DayOfWeek), today(String), pickedDate(String?), selectedSecondDate(String?), earliestDate(String?), latestDate(String?)
            val args = p1 as List<*>
            val selectionStart = w_2.parse(args[0] as String)
            val selectionEnd = w_2.parse(args[1] as String)
            val firstDayOfWeek = args[2] as DayOfWeek
            val today = w_2.parse(args[3] as String)
            val pickedDate = (args[4] as? String)?.let { w_2.parse(it) }
            val selectedSecondDate = (args[5] as? String)?.let { w_2.parse(it) }
            val earliestDate = (args[6] as? String)?.let { w_2.parse(it) }
            val latestDate = (args[7] as? String)?.let { w_2.parse(it) }

            // The bounds are not checked: with start after end the range is empty, yet both bounds
            // still reach ActiveDateRange unchanged.
            val selectionRange = selectionStart..selectionEnd
            val maxSelectionRange = if (earliestDate != null && latestDate != null) {
                earliestDate..latestDate
            } else null

            MonthViewModel(
                pickedDate,
                selectedSecondDate,
                today,
                firstDayOfWeek,
                ActiveDateRange(selectionRange.start, selectionRange.endInclusive),
                maxSelectionRange
            )
        }

        2 -> {
            val `$this$drawWithCache` = p1 as e_2
            // onDrawWithContent returns the DrawResult that drawWithCache expects, so it becomes
            // this branch's result.
            `$this$drawWithCache`.onDrawWithContent(
                BrushDrawLambda(
                    f_2.Q0(`$this$drawWithCache`),
                    6
                ) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit
            )
        }
        3 -> {
            // Kinds 3 and 4 return the Int unchanged.
            val year  = p1 as Int
            year
        }
        4 -> {
            val month = p1 as Int
            month
        }
        5 -> {
            val `$this$semantics` = p1 as v_2
            // IsPopup carries no value, so Unit is set to mark the node as a popup.
            `$this$semantics`.set(r_2.IsPopup, Unit)
            Unit
        }
        6 -> {
            val args = p1 as Map<*, *>
            // A missing key gives null, and the cast to Int then throws.
            val itemsCount = args["itemsCount"] as Int
            val currentIndex = args["currentIndex"] as Int

            SessionHolder(itemsCount, currentIndex)
        }
        7 -> {
            val p = p1 as Pair<*, *>
            EmptyStateModel(
                (p.first as Number).toInt(),
                (p.second as Number).toFloat(),
                4
            )
        }

        8 -> {
            val `$this$graphicsLayer` = p1 as GraphicsLayerScope
            // Under the default compositing strategy an alpha below 1 draws the layer offscreen,
            // while 0.99 leaves the content almost fully opaque.
            `$this$graphicsLayer`.alpha = 0.99f
            Unit
        }

        9 -> {
            // Only the cast acts: a wrong type throws, otherwise the result is Unit; kinds 12 to
            // 21 and 23 to 27 behave the same way for their types.
            p1 as StringResources
            Unit
        }

        10 -> {
            (p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>)
            // Default fade specs for AnimatedContent; the scope is only type-checked.
            fadeIn()
        }

        11 -> {
            (p1 as androidx.compose.animation.AnimatedContentTransitionScope<*>)
            fadeOut()
        }

        12 -> {
            val item = p1 as PurchaseProductInfo
            Unit
        }

        13 -> {
            val callback = p1 as Callback
            Unit
        }

        14 -> {
            val callback = p1 as Function1<*, *>
            Unit
        }

        15 -> {
            val deeplink = p1 as String
            Unit
        }

        16 -> {
            val productsListingRenderCallback = p1 as Function1<*, *>
            Unit
        }

        17 -> {
            val it = p1 as PurchaseProductInfo
            Unit
        }

        18 -> {
            val it = p1 as Callback
            Unit
        }

        19 -> {
            val it = p1 as Function1<*, *>
            Unit
        }

        20 -> {
            val deeplink = p1 as String
            Unit
        }

        21 -> {
            val it = p1 as Function1<*, *>
            Unit
        }

        22 -> {
            val `$this$Json` = p1 as JsonBuilder
            // Decoding then skips JSON keys without a matching property instead of throwing.
            `$this$Json`.ignoreUnknownKeys = true
            Unit
        }

        23 -> {
            val it = p1 as PurchaseProductInfo
            Unit
        }

        24 -> {
            val it = p1 as Callback
            Unit
        }

        25 -> {
            val it = p1 as Function1<*, *>
            Unit
        }

        26 -> {
            val deeplink = p1 as String
            Unit
        }

        27 -> {
            val it = p1 as Function1<*, *>
            Unit
        }

        // Kind 28 and every kind without its own branch return the Int argument as is.
        28 -> p1 as Int
        else -> p1 as Int
    }
}
