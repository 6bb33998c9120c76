package sheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A bottom sheet's view model (mealplan.MealPlanSettingsSection's case 1): whether its sheet shows. */
class SheetViewModel : ViewModel() {
    val isShown = MutableStateFlow(false)

    /** The sheet was hidden (its close, or a swipe away). */
    fun hide() {
        isShown.value = false
    }
}
