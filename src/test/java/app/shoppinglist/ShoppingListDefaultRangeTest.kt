package app.shoppinglist

import app.cycle.CurrentCycleInfo
import app.cycle.CyclePhase
import app.cycle.CycleTrackingSettings
import app.flow.emit2.EventTracker
import app.flow.emit2.ReviewRepository
import dates.today
import ki.CycleRepository
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import units.UnitSystemConverter

/**
 * The list's default range (no range chosen yet): today to the current cycle's end, no later than
 * six days ahead, and today alone once the cycle has ended.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListDefaultRangeTest {
    private val today = LocalDate.today()

    /** A stored cycle that started ten days ago and ends [endInDays] days from today. */
    private class StoredCycle(private val endInDays: Int) : CycleRepository {
        override fun observeCurrentCycle() =
            flowOf(CurrentCycleInfo(11, CyclePhase.LateFollicular, 11 + endInDays, LocalDate.today().minus(10, DateTimeUnit.DAY)))
        override suspend fun refreshCycleInfo(date: LocalDate) = Unit
        override fun observeTrackingSettings() = flowOf(CycleTrackingSettings(28, 5))
        override suspend fun updateTrackingSettings(settings: CycleTrackingSettings) = Unit
    }

    private fun defaultRange(endInDays: Int): ClosedRange<LocalDate> {
        val koin = GlobalContext.get()
        val viewModel = ShoppingListViewModel(
            koin.get(), UnitSystemConverter(), EventTracker(ReviewRepository(StoredCycle(endInDays))),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), PlanQualityLoader(koin.get()),
        )
        return runBlocking { viewModel.loadSelectedDateRange() }.let { it.startRange..it.endRange }
    }

    @Test
    fun runsFromTodayToTheCycleEndWithinAWeek() {
        assertEquals(today..today.plus(3, DateTimeUnit.DAY), defaultRange(3))
        assertEquals(today..today.plus(6, DateTimeUnit.DAY), defaultRange(25))
        assertEquals(today..today, defaultRange(-1))
    }
}
