package app.shopping

import app.flow.mapper.GroceryListSyncRepository
import app.shoppinglist.entity.ShoppingListItemEntity
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import shoppingdao.ShoppingListDao
import testing.signIn
import testing.startBackend

/**
 * The shopping list, as the app's Koin builds it for a signed-in user with a meal plan:
 * gathered for a date range from the backend stand-in, stored in Room, ticked, and kept while the
 * backend's list for the range (its hash) stays the same.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListSyncTest {
    @After
    fun tearDown() {
        BackendServer.stop()
        stopKoin()
    }

    private fun ShoppingListItemEntity.ticked() =
        ShoppingListItemEntity(id, name, image, shoppingCategory, quantity, alternativeQuantity, true, isOptional)

    @Test
    fun gatheredListIsTickedAndKeptUntilTheBackendsListChanges() = runBlocking {
        startBackend()
        signIn("shop@example.org", """{"mealSettings":{"mealStyle":"OMNIVORE","mealTimesPerDay":"THREE","restrictions":[]}}""")
        val sync = GlobalContext.get().get<GroceryListSyncRepository>()
        val stored = GlobalContext.get().get<ShoppingListDao>()
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())

        sync.refreshItems(today, today.plus(2, DateTimeUnit.DAY))
        val gathered = stored.observeShoppingList().first()
        assertTrue(gathered.isNotEmpty())
        assertTrue(gathered.all { it.quantity != null && !it.isChecked })

        stored.updateIngredient(gathered.first().ticked())
        // The same range again gives the same list (same hash): the tick stays.
        sync.refreshItems(today, today.plus(2, DateTimeUnit.DAY))
        assertEquals(
            gathered.associate { it.id to (it.id == gathered.first().id) },
            stored.observeShoppingList().first().associate { it.id to it.isChecked },
        )

        // Another range gives another list: it replaces the old one, unticked.
        sync.refreshItems(today.plus(10, DateTimeUnit.DAY), today.plus(10, DateTimeUnit.DAY))
        val next = stored.observeShoppingList().first()
        assertTrue(next.isNotEmpty() && next.none { it.isChecked })
        assertTrue(next.map { it.id }.toSet() != gathered.map { it.id }.toSet() || next.size != gathered.size)
    }
}
