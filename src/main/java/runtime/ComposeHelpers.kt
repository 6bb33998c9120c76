@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

/** The runtime's helpers under the name the compiled restart lambdas call them by. */
object ComposeHelpers {
    /** The changed mask a restart hands its composable again: the runtime's own `updateChangedFlags`. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** The same, under the name app.ui3.WeekRowLambda calls. */
    @JvmStatic
    fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
}
