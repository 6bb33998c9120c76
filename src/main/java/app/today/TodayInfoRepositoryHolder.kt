package app.today

import app.flow.slot.SlotMarker

/**
 * Holds the repository so it can be handed on; it adds no behaviour.
 */
class TodayInfoRepositoryHolder(val todayInfoRepository: SlotMarker) {}
