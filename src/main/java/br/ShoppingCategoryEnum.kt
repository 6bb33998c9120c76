/*
 * Maps the API's upper-snake aisle names to these constants through each constant's @SerialName;
 * any other name makes kotlinx.serialization fail the decode.
 */
package br

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Aisle of a shopping-list ingredient as the API sends it.
 */
@Serializable
@SerialName("app.sylalio.feature.shopping.list.api.model.ShoppingListCategoryApiModel")
enum class ShoppingCategoryEnum {
    @SerialName("MEAT") Meat,
    @SerialName("CANNED_DRIED_GOODS") CannedDriedGoods,
    @SerialName("FRUITS") Fruits,
    @SerialName("DAIRY_EGGS") DairyEggs,
    @SerialName("CONDIMENTS_SPICES") CondimentsSpices,
    @SerialName("FISH_SEAFOOD") FishSeafood,
    @SerialName("GRAINS_BREAD") GrainsBread,
    @SerialName("VEGETABLES") Vegetables,
    @SerialName("FATS_VINEGARS") FatsVinegars,
}
