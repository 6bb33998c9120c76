package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.billing.LifetimeOfferPaywall
import events.dispatch.AdditionalQuestionsScreen
import home.composeIn
import navigation.NavigationRouter
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/*
 * The lambda singletons that this package's ComposableSingletons holders (CacheKeyRegistry,
 * ExtensionRegistry) wrap in a composable lambda. CacheKeyRegistry's are the main graph's (RouteContents,
 * below); ExtensionRegistry's are read by no file and their bodies are not in the tree, so each of those
 * singletons is its instance only (as app.core.descriptors' are).
 */

/**
 * The main graph's destinations whose content captures nothing (app.onboarding4.NavGraphLambda's case 0):
 * CacheKeyRegistry's three lambdas, that graph's composable singletons, in the order the graph registers them.
 */
object RouteContents {
    /** "completeRegistration": CacheKeyRegistry.keyA. */
    @JvmField val completeRegistration: Any = CacheKeyRegistry.keyA

    /** "videoPreview": CacheKeyRegistry.keyB. */
    @JvmField val videoPreview: Any = CacheKeyRegistry.keyB

    /** "lifetime_offer_paywall?productGroupId=..&source=..": CacheKeyRegistry.keyC. */
    @JvmField val lifetimeOfferPaywall: Any = CacheKeyRegistry.keyC
}

/**
 * The nav controller of the host that draws the main graph (the main container's), for the graph's destinations
 * that hold none: the system's back would reach the screen's own back handler first.
 */
val LocalMainNavController = staticCompositionLocalOf<NavController?> { null }

/** Back, as the host's back does, from a destination that holds no nav controller. */
private fun goBack(navController: NavController?) {
    navController?.popBackStack()
}

/**
 * CacheKeyRegistry.keyA's lambda, the main graph's "completeRegistration": the complete-profile questions,
 * opened while the fitness plan lacks registration data; done, the home opens anew on the new plan (through
 * the app's navigation requests, which the main container's host carries out).
 */
class DefaultRouteContent private constructor() : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composeIn(composer) {
            val router = koinInject<NavigationRouter>()
            val back = LocalMainNavController.current
            AdditionalQuestionsScreen(koinViewModel(), { goBack(back) }) { router.navigate("home", popUpTo = "main", inclusive = true) }
        }
    }

    companion object { @JvmField val instance = DefaultRouteContent() }
}

/** CacheKeyRegistry.keyB's lambda, the main graph's "videoPreview": the tree holds no body for it. */
class FallbackRouteContent private constructor() { companion object { @JvmField val instance = FallbackRouteContent() } }

/**
 * CacheKeyRegistry.keyC's lambda, the main graph's "lifetime_offer_paywall": the discount paywall of the
 * route's product group, opened from its source; closed or bought, it goes back.
 */
class ProductGroupSourceComposable private constructor() : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val arguments = requireNotNull(entry.arguments)
        composeIn(composer) {
            val back = LocalMainNavController.current
            LifetimeOfferPaywall(arguments.getString("productGroupId").orEmpty(), arguments.getString("source").orEmpty(), { goBack(back) })
        }
    }

    companion object { @JvmField val instance = ProductGroupSourceComposable() }
}

/** ExtensionRegistry.keyA's lambda. */
class GetCompletedWorkoutsCountForReviewUseCase private constructor() { companion object { @JvmField val instance = GetCompletedWorkoutsCountForReviewUseCase() } }

/** ExtensionRegistry.keyB's lambda. */
class GetLaunchCountForReviewUseCase private constructor() { companion object { @JvmField val instance = GetLaunchCountForReviewUseCase() } }

/** ExtensionRegistry.keyC's lambda. */
class FlowContinuation private constructor() { companion object { @JvmField val instance = FlowContinuation() } }

/** ExtensionRegistry.keyD's lambda. */
class DefinitionModuleKeys private constructor() { companion object { @JvmField val instance = DefinitionModuleKeys() } }

/** ExtensionRegistry.keyE's lambda. */
class EmptyRouteContent private constructor() { companion object { @JvmField val instance = EmptyRouteContent() } }

/** ExtensionRegistry.keyF's lambda. */
class PreviewRouteContent private constructor() { companion object { @JvmField val instance = PreviewRouteContent() } }

/** ExtensionRegistry.keyG's lambda. */
class EmailArgComposable private constructor() { companion object { @JvmField val instance = EmailArgComposable() } }
