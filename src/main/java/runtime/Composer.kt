@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

/** The Compose runtime's Composer, under the name the compiled restart lambdas import it. */
typealias Composer = androidx.compose.runtime.Composer

/** The runtime's changed-flags update a restart lambda hands its composable (androidx.compose.runtime.updateChangedFlags). */
fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
