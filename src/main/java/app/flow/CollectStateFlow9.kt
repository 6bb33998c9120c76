/*
 * Collects holder.events with an ActionCollector built from 9 and block, suspending while
 * collection runs.
 */
package app.flow

import app.profile.tracking.DalbeLioViewModel
import cycle.callbacks.ActionCollector

public suspend fun collectStateFlow9(holder: DalbeLioViewModel, block: () -> Unit) {
    val scopeFlow = holder.events
    scopeFlow.collect(ActionCollector(9, block))
}
