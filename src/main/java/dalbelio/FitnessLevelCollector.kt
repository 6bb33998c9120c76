/*
 * Runs action once per value the view model's events flow emits, suspending while it collects.
 */
package dalbelio

import app.profile.tracking.DalbeLioViewModel

suspend fun collectFitnessLevel(vm: DalbeLioViewModel, action: () -> Unit) {
    vm.events.collect { action() }
}
