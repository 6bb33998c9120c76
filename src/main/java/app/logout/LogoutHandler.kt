package app.logout

import app.flow.marker2.FlowMarker

/**
 * Holds the marker that logout work goes through.
 */
class LogoutHandler(
    private val logoutManager: FlowMarker
)
