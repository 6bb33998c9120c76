/*
 * Gives analytics events shared key names for the source, content type and purchase type
 * parameters. It also adds an extension that turns a grocery category into the string reported for
 * it.
 */
package app.analytics.events

import analytics.events.AnalyticsEvent
import grocery.GroceryCategory

abstract class BaseSourcedEvent(name: String) : AnalyticsEvent(name) {

    val sourceKey = "source"

    /** Key names a purchase event's content and purchase type go under. */
    val contentTypeKey = "contentType"

    val purchaseTypeKey = "purchaseType"

    companion object {

        // Analytics value reported for a grocery category
        fun GroceryCategory.foodCategoryName() = when (this) {
            // This `when` is an expression with no else branch, so it must cover every category; a
            // category added later will not compile until it is given a value here.
            GroceryCategory.VEGETABLES -> "vegetables"
            GroceryCategory.FRUITS -> "fruits"
            GroceryCategory.MEAT -> "meat"
            GroceryCategory.FISH_SEAFOOD -> "fishSeafood"
            GroceryCategory.GRAINS_BREAD -> "grainsBread"
            GroceryCategory.DIARY_EGGS -> "diaryEggs"
            GroceryCategory.CANNED_DRIED_GOODS -> "cannedDriedGoods"
            GroceryCategory.FATS_VINEGARS -> "fatsVinegars"
            GroceryCategory.CONDIMENTS_SPICES -> "condimentsSpices"
        }

    }

}
