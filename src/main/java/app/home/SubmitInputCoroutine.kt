/*
 * Fetches plan quality points for the given date.
 */
package app.home

import kotlinx.datetime.LocalDate

internal suspend fun HomeViewModel.submitInputCoroutine(input: LocalDate) {
    fetchCurrentCycleQualityPointsWidget.fetchPlanQualityPoints(currentDate = input)
}
