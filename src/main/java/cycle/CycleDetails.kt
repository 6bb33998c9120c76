package cycle

import app.profile.tracking.DalbeLioViewModel

/**
 * The profile graph's view model under the name app.screen.ScreenContentLambda gives it: the profile
 * hub and the workout plan's settings both run over it (as app.screen.RouteContentLambda's screens do).
 */
typealias CycleDetails = DalbeLioViewModel
