/*
 * Stores the selected date range and two preference flags, and reads the list's hash, by passing
 * queries and callbacks to performSuspending on the DAO's database. Each method casts its DAO to
 * RoomShoppingListDaoImpl first, so any other implementation makes the cast throw.
 */
package flow

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.database.dao.DaoTransactionCallback
import app.navigation.SqlQueryLambda
import app.prefs.PreferenceStore
import app.room.shopping.RoomShoppingListEntity as ShoppingListEntity
import app.room.shopping.RoomShoppingListSelectedRangeEntity as ShoppingListSelectedRangeEntity
import format.isoString
import kotlinx.datetime.LocalDate as Duration
import repository.ShoppingListRepository

class ShoppingListRepositoryImpl(
    val roomShoppingListDao: RoomShoppingListDao,
    val database: RoomDatabase,
    val settings: PreferenceStore,
) : ShoppingListRepository {

    override suspend fun clearSelectedRange() {
        (roomShoppingListDao as RoomShoppingListDaoImpl).let { dao ->
            performSuspending(dao.__db, false, true, SqlQueryLambda("DELETE FROM shopping_list_selected_range", 26))
        }
        // The scan flag is reset after the delete, so it changes only if the delete returns.
        settings.putBoolean("app.sylalio.feature.shopping.list.scan.kitchen.key", false)
    }

    override suspend fun updateSelectedRange(
        start: Duration,
        end: Duration,
        isUpdating: Boolean,
    ) {
        // ClearShoppingListAction later reads this flag to decide whether to keep the range.
        settings.putBoolean("app.sylalio.feature.shopping.list.waiting.update.key", isUpdating)
        settings.putBoolean("app.sylalio.feature.shopping.list.scan.kitchen.key", false)

        val entity = ShoppingListSelectedRangeEntity(
            id = 0,
            startRange = start.isoString,
            endRange = end.isoString
        )

        (roomShoppingListDao as RoomShoppingListDaoImpl).let { dao ->
            performSuspending(dao.__db, false, true, DaoTransactionCallback(23, dao, entity))
        }
    }

    /**
     * The query result is cast to the row entity, so no row gives null and therefore a null hash.
     */
    override suspend fun getFirstShoppingList(): String? {
        val shoppingList = (roomShoppingListDao as RoomShoppingListDaoImpl).let { dao ->
            performSuspending(dao.__db, true, false, SqlQueryLambda("SELECT * FROM shopping_list LIMIT 1", 22))
        } as ShoppingListEntity?
        return shoppingList?.hash
    }
}
