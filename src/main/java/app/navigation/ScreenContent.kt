/*
 * Composes the home screen, building its navigation callbacks against one NavController and
 * passing them, with the view model and flag, to HomeScreen. Each callback is stored in a
 * composition slot: the slot's value is checked against Composer.Empty, and a new instance is
 * stored only on first composition, so recompositions reuse the same objects. The first group
 * holds direct navigation actions; the second wraps two of them into the paywall and meal-plan
 * paywall callbacks. Group start and end calls must stay balanced and keep their order.
 */
package app.navigation

import app.compose.animation.ComposableContent
import app.duration.HomeScreen
import app.home.HomeViewModel
import q7.NavBackStackEntry
import androidx.navigation.NavController
import unnamed.StaticHelpers
import x0.Composer
import x0.ComposerImpl
import app.ui.anim.ComposableScope

@Suppress("UNCHECKED_CAST")
class ScreenContent(
    val ancestor: HomeViewModel,
    val flag: Boolean,
    val navController: NavController,
) : ComposableContent {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val animatedScope = scope as ComposableScope
        val backStackEntry = entry as NavBackStackEntry
        val group = composer as Composer
        (changed as Number).toInt()
        val composerImpl = group as ComposerImpl

        // Each callback is remembered once in its own replaceable group.
        composerImpl.startReplaceableGroup(1630187847)
        var rememberedArgAction0 = composerImpl.rememberedValue()
        // Composer.Empty marks a slot never written, so the identity check creates the callback
        // only on first composition and its identity stays stable across recompositions.
        if (rememberedArgAction0 === Composer.Empty) {
            rememberedArgAction0 = NavigateWithArg(navController, 0)
            composerImpl.updateRememberedValue(rememberedArgAction0)
        }
        val withArgAction0 = rememberedArgAction0 as Function1<Any?, Any?>

        // The result is compared with Composer.Empty just like rememberedValue above, so a new
        // NavAction is stored only when the slot under this key is still empty.
        var rememberedNavAction8 = StaticHelpers.nextGroup(composerImpl, false, 1630193372)
        if (rememberedNavAction8 === Composer.Empty) {
            rememberedNavAction8 = NavAction(navController, 8)
            composerImpl.updateRememberedValue(rememberedNavAction8)
        }
        val navAction8 = rememberedNavAction8 as Function0<Any?>

        var rememberedArgAction1 = StaticHelpers.nextGroup(composerImpl, false, 1630199204)
        if (rememberedArgAction1 === Composer.Empty) {
            rememberedArgAction1 = NavigateWithArg(navController, 1)
            composerImpl.updateRememberedValue(rememberedArgAction1)
        }
        val withArgAction1 = rememberedArgAction1 as Function1<Any?, Any?>

        var rememberedRecipe = StaticHelpers.nextGroup(composerImpl, false, 1630206879)
        if (rememberedRecipe === Composer.Empty) {
            // Kind 0 builds the recipe route from an id String and a MealTime.
            rememberedRecipe = NavCallbackAdapter(navController, 0)
            composerImpl.updateRememberedValue(rememberedRecipe)
        }
        val navigateToRecipe = rememberedRecipe as Function2<Any?, Any?, Any?>

        var rememberedNavAction9 = StaticHelpers.nextGroup(composerImpl, false, 1630213543)
        if (rememberedNavAction9 === Composer.Empty) {
            rememberedNavAction9 = NavAction(navController, 9)
            composerImpl.updateRememberedValue(rememberedNavAction9)
        }
        val navAction9 = rememberedNavAction9 as Function0<Any?>

        var rememberedNavAction10 = StaticHelpers.nextGroup(composerImpl, false, 1630219504)
        if (rememberedNavAction10 === Composer.Empty) {
            rememberedNavAction10 = NavAction(navController, 10)
            composerImpl.updateRememberedValue(rememberedNavAction10)
        }
        val navAction10 = rememberedNavAction10 as Function0<Any?>

        var rememberedPaywall = StaticHelpers.nextGroup(composerImpl, false, 1630227794)
        if (rememberedPaywall === Composer.Empty) {
            // Kind 1 builds the paywall route from a Boolean in-app flag and a PaywallSource.
            rememberedPaywall = NavCallbackAdapter(navController, 1)
            composerImpl.updateRememberedValue(rememberedPaywall)
        }
        val navigateToPaywall = rememberedPaywall as Function2<Any?, Any?, Any?>

        var rememberedNavAction11 = StaticHelpers.nextGroup(composerImpl, false, 1630235233)
        if (rememberedNavAction11 === Composer.Empty) {
            rememberedNavAction11 = NavAction(navController, 11)
            composerImpl.updateRememberedValue(rememberedNavAction11)
        }
        val navAction11 = rememberedNavAction11 as Function0<Any?>

        var rememberedMealPlanPaywall = StaticHelpers.nextGroup(composerImpl, false, 1630242224)
        if (rememberedMealPlanPaywall === Composer.Empty) {
            rememberedMealPlanPaywall = NavigateWithArg(navController, 2)
            composerImpl.updateRememberedValue(rememberedMealPlanPaywall)
        }
        val navigateToMealPlanPaywall = rememberedMealPlanPaywall as Function1<Any?, Any?>

        var rememberedNavAction12 = StaticHelpers.nextGroup(composerImpl, false, 1630247889)
        if (rememberedNavAction12 === Composer.Empty) {
            rememberedNavAction12 = NavAction(navController, 12)
            composerImpl.updateRememberedValue(rememberedNavAction12)
        }
        val navAction12 = rememberedNavAction12 as Function0<Any?>
        // Closes the first group before the second opens; unbalanced start and end calls would
        // misalign the slots read on later recompositions.
        composerImpl.end(false)

        val viewModel = ancestor
        composerImpl.startReplaceableGroup(1630267550)
        var rememberedPaywallCallback = composerImpl.rememberedValue()
        if (rememberedPaywallCallback === Composer.Empty) {
            // Wraps the paywall navigator from the first group; both are remembered, so this
            // wrapper keeps pointing at the same navigator instance across recompositions.
            rememberedPaywallCallback = SwitchLambda(1, navigateToPaywall)
            composerImpl.updateRememberedValue(rememberedPaywallCallback)
        }
        val paywallCallback = rememberedPaywallCallback as Function1<Any?, Any?>

        var rememberedMealPlanCallback = StaticHelpers.nextGroup(composerImpl, false, 1630270016)
        if (rememberedMealPlanCallback === Composer.Empty) {
            // Kind 0 of CallbackAdapter casts its argument to PaywallSource before passing it to
            // the meal-plan paywall navigator.
            rememberedMealPlanCallback = CallbackAdapter(navigateToMealPlanPaywall, 0)
            composerImpl.updateRememberedValue(rememberedMealPlanCallback)
        }
        val mealPlanPaywallCallback = rememberedMealPlanCallback as Function1<Any?, Any?>
        composerImpl.end(false)

        // Arguments are positional, so their order must match HomeScreen's parameter list; the
        // trailing integers are passed through unchanged.
        HomeScreen(
            viewModel, null, withArgAction0, paywallCallback, navigateToRecipe, navAction9, navAction10, navAction8,
            navAction11, withArgAction1, mealPlanPaywallCallback, navAction12, flag, composerImpl, 920350088, 54, 2,
        )
        return Unit
    }
}
