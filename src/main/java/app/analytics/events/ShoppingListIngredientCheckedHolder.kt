package app.analytics.events

import shoppinglist.ShoppingCategory

/** The shopping list's checked-ingredient event's values. */
object ShoppingListIngredientCheckedHolder {
    /** A category in camel case, as the event's category parameter sends it ("cannedDriedGoods"). */
    fun categoryValue(category: ShoppingCategory): String = category.name.replaceFirstChar(Char::lowercase)
}
