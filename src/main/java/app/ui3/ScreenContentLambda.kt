/*
 * Re-invokes one of ten composables with the arguments captured from its first call. caseIndex
 * chooses the target, and the three captured slots and enabled are cast and placed in that
 * composable's own parameter order. changedBits is forwarded with its lowest bit set. The
 * secondary constructors take arguments in other orders and map them onto the primary slots, so
 * captured3 may hold a callback, a list or a unit converter depending on the case.
 */
package app.ui3

import android.content.Context
import app.compose.animation.AnimatedVisibilityContentFn
import billing.ui.BillingElement
import billing.ui.TextElement
import calendar.WeekPosition
import common.CommonUi
import composables.CalendarComposablesKt
import consultation.product.ConsultationProductModel
import conversion.UnitSystemConverter
import app.workout.diagram.AbilityLevel
import flow.QuizScreens
import highlight.HighlightModel
import items.BillingItemComposables
import layout.ColumnScopeHelper
import purchase.PurchaseComposables
import quality.QualityComposables
import quiz.QuizScreenWrapper
import quiz.QuizUiState
import runtime.ComposeHelpers
import runtime.Composer
import screens.ScreenHelpers
import modifier.Modifier2
import units.DesiredUnitSystem

// Recomposition callback: caseIndex selects which composable is called again with the captured arguments.
class ScreenContentLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val changedBits: Int,
    @JvmField val caseIndex: Int
) : (Any?, Any?) -> Unit {

    /**
     * Takes enabled before the callback and stores the callback in captured3, which matches cases
     * 1 and 8, where a function is read from that slot.
     */
    constructor(
        captured1: Any?,
        captured2: Any?,
        enabled: Boolean,
        function: (() -> Unit)?,
        changedBits: Int,
        caseIndex: Int
    ) : this(captured1, captured2, function, enabled, changedBits, caseIndex)

    /**
     * Takes enabled as the second argument and moves it to its primary position, while the
     * captured values keep their relative order.
     */
    constructor(
        captured1: Any?,
        enabled: Boolean,
        captured2: Any?,
        captured3: Any?,
        changedBits: Int,
        caseIndex: Int
    ) : this(captured1, captured2, captured3, enabled, changedBits, caseIndex)

    /**
     * Fixes caseIndex to 4, so ingredients land in captured1, the unit system in captured2 and the
     * converter in captured3, exactly where ingredientsList reads them.
     */
    constructor(
        enabled: Boolean,
        ingredients: List<*>?,
        unitSystem: DesiredUnitSystem?,
        unitSystemConverter: UnitSystemConverter?,
        changedBits: Int
    ) : this(ingredients, unitSystem, unitSystemConverter, enabled, changedBits, 4)

    /**
     * p1 is the Composer and p2 is ignored. Every branch passes changedBits or 1 to
     * updateChangedFlags, so for example 4 becomes 5 and 7 stays 7.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                CalendarComposablesKt.dayCell(captured1 as Modifier2, captured2 as HighlightModel, captured3 as WeekPosition, enabled, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
            1 -> {
                val context = captured1 as Context
                PurchaseComposables.purchaseButton(context, captured2 as ConsultationProductModel?, enabled, captured3 as () -> Unit, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
            2 -> {
                CalendarComposablesKt.emailInput(captured1 as String?, enabled, captured2 as () -> Unit, captured3 as (String) -> Unit, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
            3 -> {
                ScreenHelpers.quizOptionGroup(captured1 as Modifier2, enabled, captured2 as String, captured3 as List<*>, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
            4 -> {
                // This is the only branch where enabled is the first argument of the call.
                CalendarComposablesKt.ingredientsList(enabled, captured1 as List<*>, captured2 as DesiredUnitSystem, captured3 as UnitSystemConverter, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
            5 -> {
                QualityComposables.qualityBar(captured1 as Modifier2, captured2 as String, captured3 as AbilityLevel, enabled, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
            6 -> {
                BillingItemComposables.textBillingItem(captured1 as Modifier2, captured2 as TextElement, captured3 as Map<*, *>, enabled, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
            7 -> {
                CommonUi.billingItemsCommonList(captured1 as ColumnScopeHelper, captured2 as List<*>, captured3 as Map<*, *>, enabled, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
            8 -> {
                CommonUi.billingItemRow(captured1 as BillingElement, captured2 as Map<*, *>, enabled, captured3 as () -> Unit, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
            else -> {
                // Any caseIndex outside 0 to 8 falls through to quizScreen, so the slots must then
                // hold a wrapper, a UI state and an animation content function.
                QuizScreens.quizScreen(captured1 as QuizScreenWrapper, enabled, captured2 as QuizUiState, captured3 as AnimatedVisibilityContentFn, p1 as Composer?, ComposeHelpers.updateChangedFlags(changedBits or 1))
            }
        }
    }
}
