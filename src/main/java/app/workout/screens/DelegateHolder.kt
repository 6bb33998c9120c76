@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.workout.screens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal

/**
 * Holds the given StaticProvidableCompositionLocal and exposes it typed as ProvidableCompositionLocal.
 */
class DelegateHolder(
    delegate: StaticProvidableCompositionLocal<*>,
) {
    val delegate: ProvidableCompositionLocal<*> = delegate
}
