package categories

/** A shopping list category as its expand click hands it on (app.shoppinglist.ExpandAndScanFunction toggles it). */
typealias CategoryItem = uimodel.ShoppingListCategoryUiModel
