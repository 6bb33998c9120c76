/*
 * Represents a BelreBexState variant that carries the partly filled registration settings, which
 * may be null.
 */
package app.plan.state

data class BelreBexStateMissingData(
    val currentRegistrationSettings: CurrentRegistrationSettings?
): BelreBexState()
