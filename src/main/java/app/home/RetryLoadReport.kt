package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the report again with the same [withExtra] (loadReportJob's error retry), from the screen's
 * current state, so its connectivity flag is kept.
 */
internal fun retryLoadReport(scope: HomeViewModel, withExtra: Boolean) {
    scope.viewModelScope.launch { loadReportJob(scope, scope.screenState.value, withExtra) }
}
