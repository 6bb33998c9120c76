/*
 * Holds a FlowMarker as its planConfigDao and implements Handler2, adding no members of its own.
 */
package app.plan.data

import app.flow.marker.FlowMarker
import handlers.Handler2

class PlanConfigDataSource(private val planConfigDao: FlowMarker) : Handler2
