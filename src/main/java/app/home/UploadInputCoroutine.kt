/*
 * Clears the stored today info for the given date.
 */
package app.home

import kotlinx.datetime.LocalDate

internal suspend fun HomeViewModel.uploadInputCoroutine(input: LocalDate) {
    fetchTodayInfo.clearDate(date = input)
}
