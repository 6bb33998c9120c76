/*
 * Refreshes the locally stored shopping list from the remote one. It fetches the list for two
 * dates, converts each remote ingredient into a ShoppingListItemEntity, and hands the whole
 * converted list, together with the remote hash, to localStore.replaceList. Conversion maps each
 * API category to the matching entity category and each amount through
 * ShoppingListIngredientsAmountMapper.
 */
package app.flow.mapper

import shoppinglist.ShoppingCategory as ShoppingCategoryEntity
import app.shoppinglist.entity.ShoppingListEntity
import app.shoppinglist.entity.ShoppingListItemEntity
import kotlinx.datetime.LocalDate as Duration
import fitness.sync.SyncListener
import mappers.ShoppingListIngredientsAmountMapper
import br.ShoppingCategoryEnum as ShoppingCategoryApiModel
import shoppingremote.ShoppingListRemote
import shoppingrepository.ShoppingListRepository
import shoppingremote.ShoppingListRemoteImpl

class GroceryListSyncRepository(
    private val localStore: ShoppingListRepository,
    private val remoteStore: ShoppingListRemote
) : SyncListener {

    /**
     * Both arguments are LocalDate values under the Duration alias, so toString sends them in ISO
     * yyyy-MM-dd form.
     */
    suspend fun refreshItems(timeout: Duration, backoff: Duration) {
        // This reaches the api of ShoppingListRemoteImpl directly, so remoteStore must be that
        // class; any other ShoppingListRemote makes the cast throw ClassCastException.
        val result = (remoteStore as ShoppingListRemoteImpl).api.fetchShoppingList(timeout.toString(), backoff.toString())
        // Missing primary or alternative amounts stay null, and every converted item starts with
        // isChecked false.
        val items = result.ingredients.map { ingredient ->
            ShoppingListItemEntity(
                id = ingredient.id,
                name = ingredient.name,
                image = ingredient.image,
                shoppingCategory = when (ingredient.shoppingCategory) {
                    // The when has no else branch, so every ShoppingCategoryApiModel constant must
                    // be listed; adding a constant stops compilation until it is mapped here.
                    ShoppingCategoryApiModel.Meat -> ShoppingCategoryEntity.Meat
                    ShoppingCategoryApiModel.CannedDriedGoods -> ShoppingCategoryEntity.CannedDriedGoods
                    ShoppingCategoryApiModel.Fruits -> ShoppingCategoryEntity.Fruits
                    ShoppingCategoryApiModel.DairyEggs -> ShoppingCategoryEntity.DairyEggs
                    ShoppingCategoryApiModel.CondimentsSpices -> ShoppingCategoryEntity.CondimentsSpices
                    ShoppingCategoryApiModel.FishSeafood -> ShoppingCategoryEntity.FishSeafood
                    ShoppingCategoryApiModel.GrainsBread -> ShoppingCategoryEntity.GrainsBread
                    ShoppingCategoryApiModel.Vegetables -> ShoppingCategoryEntity.Vegetables
                    ShoppingCategoryApiModel.FatsVinegars -> ShoppingCategoryEntity.FatsVinegars
                },
                quantity = ingredient.amount.primary?.let { ShoppingListIngredientsAmountMapper.toEntity(it) },
                alternativeQuantity = ingredient.amount.alternative?.let { ShoppingListIngredientsAmountMapper.toEntity(it) },
                isChecked = false,
                isOptional = ingredient.isEssential,
            )
        }
        // This runs only after every ingredient has converted, so a failure while mapping means
        // this method never calls replaceList.
        localStore.replaceList(
            ShoppingListEntity(
                hash = result.hash,
                ingredients = items
            )
        )
    }
}
