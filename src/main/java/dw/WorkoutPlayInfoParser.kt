package dw

import app.paywall.screen.PaywallScreenData

/** Parses a paywall's configuration JSON (the remote config's value under the paywall's key) into its screen. */
interface WorkoutPlayInfoParser {
    fun toWorkoutPlayInfo(json: String): PaywallScreenData
}
