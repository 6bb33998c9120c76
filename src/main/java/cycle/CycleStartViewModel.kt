package cycle

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.AveragePeriodsDurationChanged
import app.analytics.events.CycleStartDaySelected
import app.analytics.events.CycleUpdated
import app.cycle.CycleTrackingSettings
import app.log.Logger
import app.profile.tracking.CycleTrackingTracker
import cycle.callbacks.CycleParamsMapper
import ki.CycleRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import profile.api.UpdateProfileModel
import profile.domain.ProfileRepository

/**
 * The cycle update screen ("cycle_start", which the Phase tab's Update cycle button and the today
 * tab's cycle widget open): the cycle's start day and the average cycle and period lengths, first
 * as stored. [updateCycleStartDate] sends them with the profile (user/profile), which stores what the
 * backend answers, then fetches and stores today's cycle, so the phase and day shown follow them.
 */
class CycleStartViewModel(
    private val profileRepository: ProfileRepository,
    private val cycleRepository: CycleRepository,
    private val analytics: Analytics,
) : ViewModel() {
    val selectedDate = MutableStateFlow<LocalDate?>(null)
    val cycleLength = MutableStateFlow<Int?>(null)
    val periodLength = MutableStateFlow<Int?>(null)

    private val _failed = MutableStateFlow(false)
    /** The last update failed (no backend, or it refused). */
    val failed: StateFlow<Boolean> = _failed.asStateFlow()

    private var settings: CycleTrackingSettings? = null

    init {
        cycleRepository.observeCurrentCycle().take(1)
            .onEach { cycle -> if (selectedDate.value == null) selectedDate.value = cycle.startDate }
            .launchIn(viewModelScope)
        cycleRepository.observeTrackingSettings().take(1)
            .onEach { stored ->
                settings = stored
                if (cycleLength.value == null) cycleLength.value = stored.cycleDurationDays
                if (periodLength.value == null) periodLength.value = stored.periodsDurationDays
            }
            .launchIn(viewModelScope)
    }

    fun onStartDaySelected(date: LocalDate) {
        selectedDate.value = date
        analytics.track(CycleStartDaySelected.cycleStartDaySelected)
    }

    /** Sends the start day and lengths, then stores today's cycle; [onDone] runs once both are stored. */
    fun updateCycleStartDate(onDone: () -> Unit) {
        val start = selectedDate.value ?: return
        Logger.debugLazy { "updateCycleStartDate selectedDate = $start" }
        viewModelScope.launch {
            try {
                val period = periodLength.value
                val old = settings
                if (period != null && old != null && period != old.periodsDurationDays) {
                    analytics.track(AveragePeriodsDurationChanged.averagePeriodsDurationChanged, CycleTrackingTracker(old, period, 1))
                }
                profileRepository.uploadSettings(UpdateProfileModel(cycleDuration = cycleLength.value, periodDuration = period, cycleStart = start))
                cycleRepository.refreshCycleInfo(Clock.System.todayIn(TimeZone.currentSystemDefault()))
                // The stored cycle goes out with CycleUpdated (app.home.ProfileFlowCollectorSuspendLambda's
                // parameters); the plan's quality points stay null, as their loader is not in the build.
                val cycle = cycleRepository.observeCurrentCycle().first()
                analytics.track(CycleUpdated.cycleUpdated, CycleParamsMapper(cycle, null, 1) as MutableMap<String, Any?>.(CycleUpdated) -> Any?)
                _failed.value = false
                onDone()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.error("Failed to update the cycle", e)
                _failed.value = true
            }
        }
    }
}
