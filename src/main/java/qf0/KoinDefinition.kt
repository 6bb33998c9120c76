package qf0

import sf0.InstanceFactory
import app.di3.Module

/**
 * Pairs an InstanceFactory with the Module it belongs to. Data class equality compares both.
 */
data class KoinDefinition(
    val module: Module,
    val factory: InstanceFactory<*>
)
