package app.screens

/**
 * Default values and lazies' initializers, chosen by [index]. Case 15 is the default of
 * app.config.AppConstants' composition local, which has none: reading the local where nothing
 * provides it fails (as app.cache.release.LocalNavigatorDefault does). The other cases belong to
 * callers still left out of the build.
 */
class ProvidedValueFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        15 -> error("CompositionLocal shared not provided")
        else -> throw IllegalArgumentException("No value for case $index")
    }
}
