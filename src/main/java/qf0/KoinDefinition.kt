/*
 * Pairs a Koin module with one of its instance factories, so the two can be passed around and
 * compared as a single value.
 */
package qf0

import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

data class KoinDefinition(
    val module: Module,
    val factory: InstanceFactory<*>
)
