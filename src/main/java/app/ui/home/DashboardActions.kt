package app.ui.home

import app.analytics.events.CycleUpdateButtonPressed
import app.analytics.events.CycleUpdateSource
import app.analytics.events.CycleUpdateWidgetPressed
import app.home2.DashboardViewModel

/** The feed's Update cycle button opens the cycle update screen (the main graph's "cycle_start"). */
fun DashboardViewModel.onUpdateCycleButtonPressed(source: CycleUpdateSource) {
    analytics.track(CycleUpdateButtonPressed.cycleUpdateButtonPressed) { put("source", source.name) }
    navigationRouter.navigate("cycle_start")
}

/** The feed's cycle widget opens the cycle update screen too. */
fun DashboardViewModel.onUpdateCycleWidgetPressed() {
    analytics.track(CycleUpdateWidgetPressed.cycleUpdateWidgetPressed)
    navigationRouter.navigate("cycle_start")
}

/** The feed's 4Q widget opens the plan's 4Q diagram (the main graph's "q4_cycle"). */
fun DashboardViewModel.navigateToQ4Cycle() = navigationRouter.navigate("q4_cycle")
