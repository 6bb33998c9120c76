package app.analytics.events

import analytics.events.AnalyticsEvent

/**
 * An event of the plan tab's cycle header whose one parameter is a cycle phase in its analytics
 * form (format.ListFormatter.phaseInfo), sent under the key [name]; app.analytics3's
 * PhaseEventTracker and CyclePhaseEventTracker fill it.
 */
open class CycleEvent(eventName: String, val name: String) : AnalyticsEvent(eventName)

/** The header's next-phase arrow: the phase it moves to. */
object NextPhasePressedEvent : CycleEvent("nextPhasePressed", "phase")

/** The header's previous-phase arrow: the phase it moves to. */
object PreviousPhasePressedEvent : CycleEvent("previousPhasePressed", "phase")

/** An event about the phase selected in the header. */
open class CyclePhaseEvent(eventName: String) : CycleEvent(eventName, "phase")

/** The hormones info of a phase opened. */
object HormonesInfoOpenedEvent : CycleEvent("hormonesInfoOpened", "phase")

/** The hormones info of a phase closed. */
object HormonesInfoClosedEvent : CycleEvent("hormonesInfoClosed", "phase")
