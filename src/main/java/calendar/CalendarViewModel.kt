package calendar

import androidx.lifecycle.ViewModel
import ki.CycleRepository

/**
 * The cycle calendar's view model (screensui.CalendarScreen): the stored cycle and its lengths,
 * which colour the calendar's days by phase, come from [cycleRepository].
 */
class CalendarViewModel(val cycleRepository: CycleRepository) : ViewModel()
