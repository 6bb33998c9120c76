package app.home.today

import app.flow.emit2.CycleDateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate

/** The start date of the stored current cycle, again on each change of the cycle (the 4Q diagram opens on it). */
internal operator fun CycleDateUseCase.invoke(): Flow<LocalDate> =
    subscribeCurrentCycleStartDateUseCase.cycleRepository.observeCurrentCycle().map { it.startDate }
