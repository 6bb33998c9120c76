package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The lifetime offer paywall's arguments (app.onboarding4.NavGraphLambda): a nullable string whose
 * default is [value], the product group id ([kind] 0) or the source (1) the graph was built with, so the
 * route opens on them when they are not in the link.
 */
class StringArgLambda(private val value: String?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val builder = p as NavArgumentBuilder
        builder.type = NavType.StringType
        builder.nullable = true
        builder.defaultValue = value
        return Unit
    }
}
