package grocery

/**
 * Food category of a shopping-list item, as reported to analytics.
 */
enum class GroceryCategory {
    VEGETABLES,
    FRUITS,
    MEAT,
    FISH_SEAFOOD,
    GRAINS_BREAD,
    DIARY_EGGS,
    CANNED_DRIED_GOODS,
    FATS_VINEGARS,
    CONDIMENTS_SPICES,
}
