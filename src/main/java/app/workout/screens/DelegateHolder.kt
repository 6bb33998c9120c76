@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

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
