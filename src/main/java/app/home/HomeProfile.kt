package app.home

import kotlinx.datetime.LocalDate
import profile.api.Profile

/** The plan's start: the profile's current cycle's first day (HomeViewModel refreshes when it changes). */
internal val Profile?.planStartDate: LocalDate?
    get() = this?.cycleInfo?.startDate

/** The current cycle, again on each change (ProfileFlowCollectorSuspendLambda tracks its update). */
internal fun ki.CycleRepository.currentCycleInfoFlow() = observeCurrentCycle()
