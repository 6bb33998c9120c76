package app.update

import androidx.lifecycle.ViewModel
import app.config2.GetMinimumSupportedVersionUseCase
import app.version.AppVersion
import kotlinx.coroutines.flow.MutableStateFlow
import update.UpdateStatus

/**
 * The app update offer (app.mealplan.ViewModelFunctionRef's closeUpdate and refreshState, which R8
 * named after the meal plan's HomeViewModel): [updateInfo] is the version the update brings, null
 * while none is offered.
 */
class UpdateViewModel(
    private val getMinimumSupportedVersionUseCase: GetMinimumSupportedVersionUseCase,
    private val appVersion: AppVersion,
) : ViewModel() {
    val updateInfo = MutableStateFlow<Long?>(null)
    val updateStatus = MutableStateFlow(UpdateStatus.NONE)

    /** Offers an update while the installed version is below the minimum the backend supports. */
    suspend fun fetchState() {
        val supported = getMinimumSupportedVersionUseCase()
        if (supported > appVersion.versionCode) {
            updateInfo.value = supported
            updateStatus.value = UpdateStatus.AVAILABLE
        } else {
            updateInfo.value = null
            updateStatus.value = UpdateStatus.NONE
        }
    }
}
