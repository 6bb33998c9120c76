/*
 * Wraps a FlowMarker as planConfigApi and declares itself a FeatureFlagPolicy.
 */
package app.plan.config

import app.flow6.FlowMarker
import handlers.FeatureFlagPolicy

class PlanConfigApiAdapter(
    private val planConfigApi: FlowMarker
) : FeatureFlagPolicy
