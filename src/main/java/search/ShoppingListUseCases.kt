package search

import android.content.Context
import app.flow.mapper.GroceryListSyncRepository
import app.shoppinglist.entity.ShoppingListItemEntity
import br.ShoppingListIngredientModel
import br.ShoppingListSelectedRangeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import shoppingdao.ShoppingListDao

/**
 * The shopping list's use cases under the names app.di registers them by (CompositionContext's
 * kind 25, ShoppingListViewModel's arguments).
 */

/** fetchShoppingList: the plan's ingredients from [startRange] to [endRange], stored in place of the list. */
class SearchFilter(private val groceryListSyncRepository: GroceryListSyncRepository) {
    suspend operator fun invoke(startRange: LocalDate, endRange: LocalDate) {
        groceryListSyncRepository.refreshItems(startRange, endRange)
    }
}

/** subscribeShoppingList: the stored list, again on each change. */
class SortOrder(private val shoppingListDao: ShoppingListDao) {
    operator fun invoke(): Flow<List<ShoppingListIngredientModel>> =
        shoppingListDao.observeShoppingList().map { items -> items.map { it.toModel() } }
}

/** subscribeShoppingListSelectedDate: the range she chose, null while none, again on each change. */
class FilterStore(private val shoppingListDao: ShoppingListDao) {
    operator fun invoke(): Flow<ShoppingListSelectedRangeModel?> =
        shoppingListDao.observeSelectedRange().map { range -> range?.let { ShoppingListSelectedRangeModel(it.startRange, it.endRange) } }
}

/** getShoppingListSelectedDate: the range she chose, null while none. */
class ResultCache(private val shoppingListDao: ShoppingListDao) {
    suspend operator fun invoke(): ShoppingListSelectedRangeModel? =
        shoppingListDao.getSelectedRange()?.let { ShoppingListSelectedRangeModel(it.startRange, it.endRange) }
}

/** updateIngredientChecked: stores the ingredient with its tick. */
class SuggestionProvider(private val shoppingListDao: ShoppingListDao) {
    suspend operator fun invoke(ingredient: ShoppingListIngredientModel) {
        shoppingListDao.updateIngredient(
            with(ingredient) { ShoppingListItemEntity(id, name, image, shoppingListCategory, amountPrimary, amountAlternative, isChecked, isEssential) }
        )
    }
}

/** getScanKitchenCheckedState: whether "scan your kitchen" is ticked (kept on the device). */
class HistoryStore(private val context: Context) {
    suspend operator fun invoke(): Boolean = scanKitchenPreferences(context).getBoolean(SCAN_KITCHEN_CHECKED, false)
}

/** saveScanKitchenCheckedState: keeps the tick of "scan your kitchen". */
class QueryParser(private val context: Context) {
    suspend operator fun invoke(checked: Boolean) {
        scanKitchenPreferences(context).edit().putBoolean(SCAN_KITCHEN_CHECKED, checked).apply()
    }
}

private const val SCAN_KITCHEN_CHECKED = "scanKitchenChecked"

private fun scanKitchenPreferences(context: Context) = context.getSharedPreferences("shoppingListSettings", Context.MODE_PRIVATE)

private fun ShoppingListItemEntity.toModel() =
    ShoppingListIngredientModel(id, name, image, shoppingCategory, quantity, alternativeQuantity, isChecked, isOptional)
