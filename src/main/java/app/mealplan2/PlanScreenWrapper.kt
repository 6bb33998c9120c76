/*
 * Packs the arguments of one of two composable calls into a single (Composer, Int) -> Unit object.
 * Mode 0 renders MealPlanScreen, and any other mode renders Account with paywall inputs. Each
 * secondary constructor fixes the mode and stores its arguments in shared slot fields, and invoke
 * casts the slots back to the types that its call expects. The file-level suppression lets this
 * code reference declarations that would not otherwise be visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mealplan2

import app.analytics3.CartViewModel
import app.cycle.CyclePhase
import billing.SelectedBilling
import common.Account
import loading.LoadingState
import media.WorkoutImageProvider
import paddings.PaywallPaddings
import products.PaywallProduct
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import styles.PaywallStyle
import kotlinx.datetime.LocalDate as Duration
import promo.config.ScreenModifier

/**
 * Both modes reuse the same slot fields, so each name fits at most one mode; for example, product
 * holds the current date in mode 0 and the selected billing in mode 1.
 */
internal class PlanScreenWrapper private constructor(
    private val mode: Int,
    private val enabledFlag: Boolean,
    private val contextOrViewModel: Any?,
    private val styleOrLoadingState: Any?,
    private val paddingsOrPlatform: Any?,
    private val productOrQuizState: Any?,
    private val contentOrList: Any?,
    private val planOrAction: Any?,
    private val billingItemsOrSeventh: Any?,
    private val product: Any?,
    private val onProductSelected: Function1<*, *>,
    private val onClick: Function0<*>?,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int
) : (Composer, Int) -> Unit {
    /**
     * Mode 0 constructor. Its arguments are placed in the slots out of declaration order, for
     * example navigateToWorkout into onProductSelected and navigateToMealPlanPaywall into onClick,
     * and invoke reads them back in that same arrangement. In this file, Duration is an alias of
     * the kotlinx LocalDate.
     */
    constructor (
        enabled: Boolean,
        vm: CartViewModel,
        navigateToWorkout: (String) -> Unit,
        onInfoClicked: (CyclePhase) -> Unit,
        navigateToMealPlanPaywall: () -> Unit,
        navigateToCompleteMealPlanQuiz: () -> Unit,
        navigateToPaywall: () -> Unit,
        onRecipeClick: (Any?, Any?) -> Unit,
        onShoppingListClick: () -> Unit,
        workoutImageProvider: WorkoutImageProvider?,
        currentDate: Duration,
        changedFlags: Int,
        changedFlags2: Int,
        changedFlags3: Int
    ): this(
        0,
        enabled,
        vm,
        onInfoClicked,
        navigateToCompleteMealPlanQuiz,
        navigateToPaywall,
        onShoppingListClick,
        onRecipeClick,
        workoutImageProvider,
        currentDate,
        navigateToWorkout,
        navigateToMealPlanPaywall,
        changedFlags,
        changedFlags2,
        changedFlags3
    )

    /**
     * Mode 1 constructor; its arguments fill the slots in declaration order, and invoke passes
     * them to Account in that same order.
     */
    constructor(
        style: PaywallStyle,
        loadingState: LoadingState,
        modifier: ScreenModifier?,
        paddings: PaywallPaddings,
        enabled: Boolean,
        content: List<Any?>,
        paywallProduct: PaywallProduct?,
        billingItems: Map<Any?, Any?>,
        selectedBilling: SelectedBilling?,
        onProductSelected: (Any?) -> Unit,
        onClick: (() -> Unit)?,
        changedFlags: Int,
        changedFlags2: Int,
        changedFlags3: Int
    ): this(
        1,
        enabled,
        style,
        loadingState,
        modifier,
        paddings,
        content,
        paywallProduct,
        billingItems,
        selectedBilling,
        onProductSelected,
        onClick,
        changedFlags,
        changedFlags2,
        changedFlags3
    )
    override operator fun invoke(z: Composer, a: Int) {
        // Only the first flag word is combined with 1 before updateChangedFlags; the second goes
        // through updateChangedFlags as is, and the third is passed on raw.
        val iI0 = updateChangedFlags(changedFlags or 1)
        val iI02 = updateChangedFlags(changedFlags2)
        // Both calls receive the composer z and the three processed flag words last, after the
        // values cast from the slots.
        when (mode) {
            0 -> MealPlanScreen(
                enabledFlag, contextOrViewModel as CartViewModel,
                onProductSelected as (String) -> Unit,
                styleOrLoadingState as (CyclePhase) -> Unit,
                onClick as () -> Unit,
                paddingsOrPlatform as () -> Unit,
                productOrQuizState as () -> Unit,
                planOrAction as (Any?, Any?) -> Unit,
                contentOrList as () -> Unit,
                billingItemsOrSeventh as WorkoutImageProvider?,
                product as Duration,
                z, iI0, iI02, changedFlags3
            )

            else -> Account(
                contextOrViewModel as PaywallStyle,
                styleOrLoadingState as LoadingState,
                paddingsOrPlatform as ScreenModifier?,
                productOrQuizState as PaywallPaddings,
                enabledFlag,
                contentOrList as List<Any?>,
                planOrAction as PaywallProduct?,
                billingItemsOrSeventh as Map<Any?, Any?>,
                product as SelectedBilling?,
                onProductSelected as (Any?) -> Unit,
                onClick as (() -> Unit)?,
                z, iI0, iI02, changedFlags3
            )
        }
    }


}
