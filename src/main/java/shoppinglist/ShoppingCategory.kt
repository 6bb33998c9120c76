package shoppinglist

/**
 * Aisle a shopping-list ingredient belongs to.
 */
enum class ShoppingCategory { Meat, CannedDriedGoods, Fruits, DairyEggs, CondimentsSpices, FishSeafood, GrainsBread, Vegetables, FatsVinegars }
