package app.flow.emit2

import app.cycle.CurrentCycleInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** subscribeCurrentCycleInfo: the stored current cycle, again on each change. */
operator fun ReviewRepository.invoke(): Flow<CurrentCycleInfo> = cycleRepository.observeCurrentCycle()

/** getCurrentCycleInfo: the stored current cycle, once one is stored. */
suspend operator fun EventTracker.invoke(): CurrentCycleInfo = subscribeCurrentCycleInfoUseCase().first()
