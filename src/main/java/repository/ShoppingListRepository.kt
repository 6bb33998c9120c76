package repository

import kotlinx.datetime.LocalDate

/**
 * The shopping list's stored range and list hash (flow.ShoppingListRepositoryImpl, over Room and
 * the app's preferences).
 */
interface ShoppingListRepository {
    suspend fun clearSelectedRange()

    suspend fun updateSelectedRange(start: LocalDate, end: LocalDate, isUpdating: Boolean)

    suspend fun getFirstShoppingList(): String?
}
