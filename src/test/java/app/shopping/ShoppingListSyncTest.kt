package app.shopping

import app.flow.mapper.GroceryListSyncRepository
import app.shoppinglist.entity.ShoppingListItemEntity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import mealplan.room.MeasureUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import shoppingdao.ShoppingListDao
import shoppinglist.ShoppingCategory
import java.net.InetSocketAddress

/**
 * The shopping list as the app's Koin builds it: gathered for a date range from the backend's
 * meal-plan/shopping-list path, stored in Room, ticked, and kept while the backend's list (its hash)
 * stays the same.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListSyncTest {
    /** The backend's answer per "from/to" range. */
    private val answers = mutableMapOf<String, String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/meal-plan/shopping-list/from/") { exchange ->
            val range = exchange.requestURI.path.removePrefix("/api/v1/meal-plan/shopping-list/from/").replace("/to/", "/")
            val body = answers.getValue(range).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private lateinit var sync: GroceryListSyncRepository
    private lateinit var stored: ShoppingListDao

    @Before
    fun setUp() {
        GlobalContext.get().setProperty("base_url", "http://127.0.0.1:${server.address.port}")
        sync = GlobalContext.get().get()
        stored = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop(0)
    }

    private fun ingredient(id: String, name: String, category: String, amount: String) =
        """{"id":"$id","name":"$name","image":"$id.png","shoppingCategory":"$category","amount":$amount}"""

    private fun ShoppingListItemEntity.ticked() =
        ShoppingListItemEntity(id, name, image, shoppingCategory, quantity, alternativeQuantity, true, isOptional)

    @Test
    fun gatheredListIsTickedAndKeptUntilTheBackendsListChanges() = runBlocking {
        val week = """{"hash":"h1","ingredients":[
            ${ingredient("oats", "Oats", "GRAINS_BREAD", """{"primary":{"amount":80,"unit":"GRAM"},"alternative":{"amount":1,"unit":"CUP"}}""")},
            ${ingredient("kale", "Kale", "VEGETABLES", "{}")}]}"""
        answers["2024-05-06/2024-05-12"] = week
        answers["2024-05-07/2024-05-12"] = week
        answers["2024-05-13/2024-05-19"] = """{"hash":"h2","ingredients":[${ingredient("salmon", "Salmon", "FISH_SEAFOOD", """{"primary":{"amount":2,"unit":"PIECE"}}""")}]}"""

        sync.refreshItems(LocalDate(2024, 5, 6), LocalDate(2024, 5, 12))
        val gathered = stored.observeShoppingList().first().sortedBy { it.id }
        assertEquals(listOf("kale", "oats"), gathered.map { it.id })
        val oats = gathered[1]
        assertEquals(ShoppingCategory.GrainsBread, oats.shoppingCategory)
        assertEquals(80f to MeasureUnit.Gram, oats.quantity!!.amount to oats.quantity!!.unit)
        assertEquals(MeasureUnit.Cup, oats.alternativeQuantity!!.unit)
        assertEquals(null, gathered[0].quantity)

        stored.updateIngredient(oats.ticked())
        // The same list again (same hash): the tick stays.
        sync.refreshItems(LocalDate(2024, 5, 7), LocalDate(2024, 5, 12))
        assertEquals(
            mapOf("kale" to false, "oats" to true),
            stored.observeShoppingList().first().associate { it.id to it.isChecked },
        )

        // Another range with another list: it replaces the old one.
        sync.refreshItems(LocalDate(2024, 5, 13), LocalDate(2024, 5, 19))
        assertEquals(
            mapOf("salmon" to false),
            stored.observeShoppingList().first().associate { it.id to it.isChecked },
        )
    }
}
