/*
 * Pairs a remote config source with a local workout source under Marker.
 */
package app.sync2

import app.marker4.Marker
import paywall.LocalWorkoutSource
import paywall.PaywallConfig

class RemoteLocalRepository(
    private val remote: PaywallConfig,
    private val local: LocalWorkoutSource,
) : Marker
