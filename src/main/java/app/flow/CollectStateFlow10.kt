/*
 * Collects holder.events with an ActionCollector built from 10 and block, suspending while
 * collection runs.
 */
package app.flow

import app.profile.tracking.DalbeLioViewModel
import cycle.callbacks.ActionCollector

public suspend fun collectStateFlow10(holder: DalbeLioViewModel, block: () -> Unit) {
    val scopeFlow = holder.events
    scopeFlow.collect(ActionCollector(10, block))
}
