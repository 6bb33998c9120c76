/*
 * Runs CycleRepository, as the app's Koin graph builds it, under Robolectric. The first test signs
 * in two users with different cycle starts, refreshes the repository for today and reads
 * observeCurrentCycle. This shows that the day number, phase and current start date are computed
 * from the registration details, and that a later refresh replaces the stored cycle. The second
 * test checks that the last tracking settings written are the ones read back. tearDown stops the
 * server and Koin, so each test starts from a new graph.
 */
package app.cycle.repository

import app.cycle.CurrentCycleInfo
import app.cycle.CyclePhase
import app.cycle.CycleTrackingSettings
import backend.BackendServer
import ki.CycleRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.signIn
import testing.startBackend

/**
 * The cycle, through the cycle store the app's Koin builds: the cycle start day and lengths
 * a user entered at registration give the backend stand-in's cycle for today, which the store keeps
 * in Room and reads back as the current day and phase.
 */
@RunWith(RobolectricTestRunner::class)
class CycleRepositoryTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    /**
     * Only the start date varies between users; the cycle is always 28 days with a 5-day period.
     */
    private fun cycleDetails(start: LocalDate) =
        """{"cycleDetails":{"cycleStart":"$start","cycleDurationDays":28,"periodsDurationDays":5}}"""

    @Test
    fun twoCycleStartDaysGiveTwoDaysAndPhases() = runBlocking {
        startBackend()
        val repository = GlobalContext.get().get<CycleRepository>()
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())

        // A start 2 days ago makes today day 3, since the start is day 1. Day 3 falls inside the
        // 5-day period, hence Periods.
        signIn("early@example.org", cycleDetails(today.minus(2, DateTimeUnit.DAY)))
        repository.refreshCycleInfo(today)
        assertEquals(
            CurrentCycleInfo(3, CyclePhase.Periods, 28, today.minus(2, DateTimeUnit.DAY)),
            repository.observeCurrentCycle().first(),
        )

        // 44 days = 28 + 16, so the current cycle began 16 days ago and today is day 17
        // (EarlyLuteal). The stored start is the current cycle's start, not the registered one.
        signIn("later@example.org", cycleDetails(today.minus(44, DateTimeUnit.DAY)))
        repository.refreshCycleInfo(today)
        assertEquals(
            CurrentCycleInfo(17, CyclePhase.EarlyLuteal, 28, today.minus(16, DateTimeUnit.DAY)),
            repository.observeCurrentCycle().first(),
        )
    }

    @Test
    fun trackingSettingsAreKept() = runBlocking {
        val repository = GlobalContext.get().get<CycleRepository>()
        repository.updateTrackingSettings(CycleTrackingSettings(31, 6))
        repository.updateTrackingSettings(CycleTrackingSettings(27, 4))
        // The second update overwrote the first, so only the latest settings are kept.
        assertEquals(CycleTrackingSettings(27, 4), repository.observeTrackingSettings().first())
    }
}
