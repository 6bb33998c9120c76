/*
 * Adapts composable calls to a plain two-argument function. Each instance captures two arguments,
 * an enabled flag and two flag integers. On invoke it casts the captured values to the types the
 * chosen target expects and calls that target with the composer received as p1. caseIndex picks
 * among eight targets, and any value outside 0 to 6 lands on the weight goal summary. The first
 * constructor always selects the user greeting; the other two store whatever index they are given,
 * so the caller must pair each index with arguments of matching types or the casts in invoke
 * throw.
 */
package app.onboarding4

import ac0.CalendarComposablesKt
import d9.StyledComponentsKt
import app.home.HomeViewModel
import n20.CongratsScreenKt
import app.billing.ui.ScreenComposables
import mealplan.ContentModel
import serialization.ComponentStyle
import t20.AnswerResolver
import androidx.compose.runtime.Composer
import y60.BillingComposablesKt

// Forwards a captured set of arguments to one of several composables, selected by caseIndex.
class ComposableActionLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke; 0 through 6 name specific targets and every other value falls
     * to the final branch.
     */
    @JvmField val caseIndex: Int
    @JvmField val firstArg: Any?
    @JvmField val secondArg: Any?
    @JvmField val enabled: Boolean
    /**
     * Passed on with its lowest bit forced on before going through x0.t_2.I0, so 6 becomes 7 and 7
     * stays 7.
     */
    @JvmField val changedFlags: Int
    /**
     * Handed to every target unchanged as its last argument.
     */
    @JvmField val defaultFlags: Int

    constructor(modifier: androidx.compose.ui.Modifier?, userName: String?, enabled: Boolean, changedFlags: Int, defaultFlags: Int) {
        caseIndex = 5
        firstArg = modifier
        secondArg = userName
        this.enabled = enabled
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Stores the same six values as the constructor below, only taking them in a different order;
     * neither checks that caseIndex matches the argument types.
     */
    constructor(first: Any?, enabled: Boolean, second: Any?, changedFlags: Int, defaultFlags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        firstArg = first
        this.enabled = enabled
        secondArg = second
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(enabled: Boolean, first: Any?, second: Any?, changedFlags: Int, defaultFlags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.enabled = enabled
        firstArg = first
        secondArg = second
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every branch expects p1 to be a Composer or null and p2 to be an Int, or the cast
        // throws; the position of enabled among the target's arguments differs from branch to
        // branch, so it is placed by hand in each call.
        when (caseIndex) {
            0 -> {
                val homeViewModel = firstArg as HomeViewModel?
                val host = secondArg as ScreenHost?
                val composer = p1 as Composer?
                p2 as Int
                BillingComposablesKt.HomeScreen(
                    enabled,
                    homeViewModel,
                    host,
                    composer,
                    x0.t_2.I0(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }
            1 -> {
                // This cast is non-null, so a null firstArg throws here before ModelContent runs.
                val model = firstArg as ContentModel
                val modifier = secondArg as androidx.compose.ui.Modifier?
                val composer = p1 as Composer?
                p2 as Int
                CalendarComposablesKt.ModelContent(
                    model,
                    enabled,
                    modifier,
                    composer,
                    x0.t_2.I0(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }
            2 -> {
                val value = firstArg as Int?
                val action = secondArg as (() -> Unit)?
                val composer = p1 as Composer?
                p2 as Int
                CongratsScreenKt.CongratsContent(
                    enabled,
                    value,
                    action,
                    composer,
                    x0.t_2.I0(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }
            // The continue callback is cast as non-null, so this case needs a real lambda in
            // secondArg, while padding may be null.
            3 -> {
                val padding = firstArg as androidx.compose.foundation.layout.PaddingValues?
                val onContinueClick = secondArg as () -> Unit
                val composer = p1 as Composer?
                p2 as Int
                CongratsScreenKt.CongratsScreen(
                    padding,
                    enabled,
                    onContinueClick,
                    composer,
                    x0.t_2.I0(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }
            4 -> {
                val onOrientationChanged = firstArg as (Any?) -> Unit
                val content = secondArg as kotlin.jvm.functions.Function4<*, *, *, *, *>
                val composer = p1 as Composer?
                p2 as Int
                CalendarComposablesKt.OrientationContainer(
                    enabled,
                    onOrientationChanged,
                    content,
                    composer,
                    x0.t_2.I0(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }
            5 -> {
                // The first constructor accepts a null userName, but the next line requires a
                // non-null String, so a null value fails only when the lambda is invoked.
                val modifier = firstArg as androidx.compose.ui.Modifier?
                val userName = secondArg as String
                val composer = p1 as Composer?
                p2 as Int
                ScreenComposables.UserGreeting(
                    modifier,
                    userName,
                    enabled,
                    composer,
                    x0.t_2.I0(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }
            6 -> {
                val style = firstArg as ComponentStyle
                val extra = secondArg as androidx.compose.ui.unit.Dp?
                val composer = p1 as Composer?
                p2 as Int
                StyledComponentsKt.StyledComponent(
                    style,
                    enabled,
                    extra,
                    composer,
                    x0.t_2.I0(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }
            else -> {
                // Reached for any caseIndex outside 0 to 6; both captured values must be non-null
                // Strings or these casts throw.
                val currentWeightString = firstArg as String
                val targetDateString = secondArg as String
                val composer = p1 as Composer?
                p2 as Int
                AnswerResolver.WeightGoalSummary(
                    enabled,
                    currentWeightString,
                    targetDateString,
                    composer,
                    x0.t_2.I0(changedFlags or 1),
                    defaultFlags
                )
                return Unit
            }
        }
    }
}
