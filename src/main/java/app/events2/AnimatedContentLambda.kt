/*
 * Both public constructors pack their arguments into the same ten loosely typed fields, and invoke
 * casts them back to the types that its chosen branch needs, so what a field holds depends on
 * mode. Mode 0 receives a ColumnScope, a Composer and a change mask, and shows either a nutrition
 * summary or the full meal plan card. Any other mode receives an AnimatedVisibilityScope and
 * composes popup content only while the shared popup state holds data.
 */
package app.events2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import components.CommonComposablesKt
import lambdas.AnimatedContentFn
import mealplan.NutritionInfoCardModel as NutritionInfoModel
import meals.MealPlanComposablesKt
import meal.MealStyle
import popupactions.PopupActions
import popupconfig.PopupConfig
import popupdata.PopupData
import popupstyle.PopupStyle
import popupui.PopupComposablesKt
import statelambdas.StateLambda
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.Unit

// Mode 0 is the meal plan card content, mode 1 the animated popup content; the untyped fields are shared by both.
class AnimatedContentLambda private constructor(
    private val mode: Int,
    private val nutritionInfoModel: Any?,
    private val mealStyle: Enum<*>,
    private val title: Any?,
    private val visible: Boolean,
    private val meals: Any?,
    private val onMealClick: Any?,
    private val isAnimationInProgress: Function1<*, *>,
    private val onShoppingListClick: Function0<*>,
    private val showMoreLessClick: Any?,
): AnimatedContentFn {

    /**
     * Popup form, with mode fixed at 1. Arguments map to fields as follows: popupState to
     * nutritionInfoModel, config to mealStyle, style to title, values to meals, actions to
     * onMealClick, onItemClick to isAnimationInProgress, onClose to onShoppingListClick and
     * dismissState to showMoreLessClick.
     */
    constructor(
        popupState: MutableState<*>,
        config: PopupConfig,
        style: PopupStyle,
        visible: Boolean,
        values: Map<*, *>?,
        actions: PopupActions?,
        onItemClick: Function1<*, *>,
        onClose: Function0<*>,
        dismissState: MutableState<*>,
    ) : this(1, popupState, config, style, visible, values, actions, onItemClick, onClose, dismissState)

    /**
     * Meal form, with mode fixed at 0; each argument is stored in the field of the same name.
     */
    constructor(
        visible: Boolean,
        nutritionInfoModel: NutritionInfoModel,
        mealStyle: MealStyle,
        title: String?,
        meals: List<*>?,
        onMealClick: Function2<String, Int, Unit>?,
        isAnimationInProgress: Function1<Boolean, Unit>,
        showMoreLessClick: Function1<String, Unit>,
        onShoppingListClick: Function0<Unit>,
    ) : this(
        0, nutritionInfoModel, mealStyle, title, visible, meals, onMealClick,
        isAnimationInProgress, onShoppingListClick, showMoreLessClick
    )

    /**
     * p1 is the scope, p2 the Composer and p3 the change mask as a Number. An argument of the
     * wrong type makes its cast throw ClassCastException. The method always returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        when(mode){
            0 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The body is skipped only when the masked bits equal exactly 16 and the composer
                // allows skipping. For example, changed 16 gives 16 and 0x51 = 16 and may skip,
                // while changed 17 gives 17 and must compose.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (visible) {
                    // When visible is true only the summary is shown, otherwise the full card.
                    // Each branch opens a group with its own key, so flipping visible replaces one
                    // group with the other instead of reusing its slots.
                    composer.startReplaceableGroup(-2062335955)
                    CommonComposablesKt.NutritionSummary(nutritionInfoModel as NutritionInfoModel, composer, 0)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-2062234554)
                    MealPlanComposablesKt.MealPlanCard(
                        mealStyle as MealStyle,
                        nutritionInfoModel as NutritionInfoModel,
                        title as String?,
                        meals as List<*>?,
                        onMealClick as Function2<String, Int, Unit>?,
                        isAnimationInProgress as Function1<Boolean, Unit>,
                        showMoreLessClick as Function1<String, Unit>,
                        onShoppingListClick as Function0<Unit>,
                        composer, 4096, 0
                    )
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The popup data is read from the shared state on every call, and a null value
                // composes nothing. Reading value during composition ties this body to later
                // writes to that state.
                val scopeContent = (nutritionInfoModel as MutableState<*>).value as PopupData?

                scopeContent?.let { content ->
                    composer.startReplaceableGroup(2032242628)
                    // The dismiss callback is built once for this slot and then reused on
                    // recomposition, so PopupContent receives the same instance each time. It
                    // wraps the MutableState stored in showMoreLessClick.
                    var remembered = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = StateLambda(showMoreLessClick as MutableState<*>, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composer.endReplaceableGroup()
                    // Fields are read back in the popup constructor's order, and the remembered
                    // onDismiss follows onClose.
                    PopupComposablesKt.PopupContent(
                        mealStyle as PopupConfig, title as PopupStyle, visible,
                        content, meals as Map<*, *>?, onMealClick as PopupActions?,
                        isAnimationInProgress as Function1<Any?, Unit>, onShoppingListClick as Function0<Unit>, onDismiss,
                        composer, 100962304, 0
                    )
                }
            }
        }
        return Unit
    }
}
