/*
 * Collects holder.events with an ActionCollector built from 13 and block, suspending while
 * collection runs.
 */
package app.flow

import app.profile.tracking.DalbeLioViewModel
import cycle.callbacks.ActionCollector

public suspend fun collectStateFlow13(holder: DalbeLioViewModel, block: () -> Unit) {
    val scopeFlow = holder.events
    scopeFlow.collect(ActionCollector(13, block))
}
