package uimodel

import app.shoppinglist.entity.ShoppingListMeasureEntity
import br.ShoppingListSelectedRangeModel
import kotlinx.datetime.LocalDate
import shoppinglist.ShoppingCategory

/** One ingredient of the shopping list as the list shows it; [isChecked] is its tick. */
data class IngredientUiModel(
    val id: String,
    val name: String,
    val image: String,
    val shoppingListCategory: ShoppingCategory,
    val amountPrimary: ShoppingListMeasureEntity?,
    val amountAlternative: ShoppingListMeasureEntity?,
    val isChecked: Boolean,
    val isEssential: Boolean,
)

/** A category of the shopping list with its ingredients; [isExpanded] shows them. */
data class ShoppingListCategoryUiModel(
    val isExpanded: Boolean,
    val category: ShoppingCategory,
    val ingredients: List<IngredientUiModel>,
) {
    /** The category as its header titles it (app.billing.ComposeScreenLambda's category variant). */
    val type: ShoppingListCategoryType get() = ShoppingListCategoryType.valueOf(category.name)

    /** [ingredients], under the name the category's header lists them. */
    val items: List<IngredientUiModel> get() = ingredients
}

/** The shopping list's categories in the order their headers' titles are kept (vegetables first). */
enum class ShoppingListCategoryType {
    Vegetables, Fruits, Meat, FishSeafood, GrainsBread, DairyEggs, CannedDriedGoods, FatsVinegars, CondimentsSpices
}

/**
 * The shopping list screen's state: the range the list is gathered for, its categories and
 * whether "scan your kitchen" is ticked.
 */
data class ShoppingListUiState(
    val selectedRange: ShoppingListSelectedRangeModel,
    val shoppingList: List<ShoppingListCategoryUiModel>,
    val checked: Boolean,
) {
    fun checkedCount(): Int = shoppingList.sumOf { category -> category.ingredients.count { it.isChecked } }

    fun totalCount(): Int = shoppingList.sumOf { it.ingredients.size }

    /** Every ingredient ticked. */
    val allChecked: Boolean
        get() = checkedCount() == totalCount()
}

/**
 * The range picker's bounds and choice: the current cycle's [first] and [second] days bound it,
 * [third] to [fourth] is the range chosen now. Its fields are read as fields (app.shoppinglist.EventInvoker).
 */
data class DateRangeState(
    @JvmField val first: LocalDate,
    @JvmField val second: LocalDate,
    @JvmField val third: LocalDate,
    @JvmField val fourth: LocalDate,
)
