package app.sylalio.setup

import app.analytics.events.BaseSourcedEvent
import app.analytics.events.SourcedEvent

/** The key a sourced event's source goes under (DispatchLambda2's event parameter cases). */
internal val SourcedEvent.parameterName: String get() = source

/** The key a sourced event's source goes under (DispatchLambda2's event parameter cases). */
internal val BaseSourcedEvent.parameterName: String get() = sourceKey
