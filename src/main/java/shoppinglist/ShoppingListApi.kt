/*
 * Fetches the shopping list for a date range over HTTP and decodes the response body into
 * ShoppingListApiModel.
 */
package shoppinglist

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import br.ShoppingListApiModel

internal class ShoppingListApi(private val httpClient: HttpClient) :
    ShoppingListDataSource {

    override suspend fun fetchShoppingList(from: String, to: String): ShoppingListApiModel {
        val response: HttpResponse = httpClient.get() {
            // from and to are placed into the path as segments.
            url("/api/v1/meal-plan/shopping-list/from/$from/to/$to")
        }

        // body() decodes with the client's configured serialization and throws on a payload it
        // cannot map.
        return response.body<ShoppingListApiModel>()
    }

}
