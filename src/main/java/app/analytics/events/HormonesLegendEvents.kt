package app.analytics.events

/**
 * The plan tab's phase legend, under the names app/mealplan2's CyclePhaseHandler gives it: a phase
 * picked in the legend (PhaseEventTracker's CyclePhaseEvent), the header's previous-phase arrow
 * (CyclePhaseEventTracker records the phase before), and the legend's hormones info opened or closed.
 */
object HormonesLegendOpenedEvent : CyclePhaseEvent("hormonesLegendOpened")

typealias HormonesLegendClosedEvent = PreviousPhasePressedEvent

typealias HormonesLegendOpened = HormonesInfoOpenedEvent

typealias HormonesLegendClosed = HormonesInfoClosedEvent
