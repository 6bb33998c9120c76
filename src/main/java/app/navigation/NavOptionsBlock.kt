package app.navigation

import androidx.navigation.NavOptionsBuilder

/**
 * The options the app's navigation steps open a route with: the merged lambda
 * [NavBuilderLambda] under the name [NavAction] gives it ([kind] as its cases number them; 14: the
 * consultation's purchase success in place of its paywall, 16: the one-to-one onboarding in place of
 * the purchase success, each popped inclusively). Typed as the options block navOptions takes.
 */
class NavOptionsBlock(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        NavBuilderLambda(kind).invoke(options)
    }
}
