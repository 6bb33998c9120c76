package app.telemetry

/**
 * The kind of R8's merged library callbacks (`AppTelemetryAdapter.kt`, left out: core's keyboard controller and
 * others) that DefinitionBuilder builds with no argument and hands the product accesses' store as its delegate
 * (case 27); nothing in the tree reads it.
 */
class AppTelemetryAdapter {
    var delegate: Any? = null
}
