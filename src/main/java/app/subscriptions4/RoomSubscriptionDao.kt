/*
 * Implements the subscription DAO on Room's connection API. It clears the user_subscriptions
 * table, batch-inserts records through an adapter, and exposes the table as a Flow. Each write
 * runs through performSuspending as a non-read-only call inside a transaction. The Flow re-queries
 * whenever user_subscriptions changes and turns each row back into a PurchaseRecord. Enum columns
 * are parsed back from their exact constant names, and any unrecognised text throws.
 */
package app.subscriptions4

import adapters.SubscriptionAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.flow.Flow
import androidx.room.util.performSuspending
import app.sylalio.database.RoomAppDatabase_Impl
import app.purchase.history.PaymentMethod
import purchase.PurchaseRecord
import purchase.SubscriptionProvider
import app.purchase.history.SubscriptionStatus

class RoomSubscriptionDao(
    __db: RoomAppDatabase_Impl
) : SubscriptionDao {

    /**
     * Stored as the base RoomDatabase type, the type that performSuspending and createFlow take.
     */
    private val __db: RoomDatabase = __db

    companion object {
        /**
         * Matching is exact and case-sensitive: "Card" gives Card, but "card" throws, and that
         * exception ends the observing Flow.
         */
        fun parsePaymentMethod(s: String): PaymentMethod {
            return when (s) {
                "ApplePay" -> PaymentMethod.ApplePay
                "GooglePlay" -> PaymentMethod.GooglePlay
                "GooglePay" -> PaymentMethod.GooglePay
                "PayPall" -> PaymentMethod.PayPall
                "Card" -> PaymentMethod.Card
                "AppStore" -> PaymentMethod.AppStore
                "Unknown" -> PaymentMethod.Unknown
                else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $s")
            }
        }

        /**
         * Accepts only the three provider names written by replaceSubscriptions' mapping; anything
         * else throws.
         */
        fun parseStoreType(s: String): SubscriptionProvider = when (s) {
            "Solid" -> SubscriptionProvider.Solid
            "PlayMarket" -> SubscriptionProvider.PlayMarket
            "AppStore" -> SubscriptionProvider.AppStore
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $s")
        }

        fun parseStatus(s: String): SubscriptionStatus = when (s) {
            "GracePeriod" -> SubscriptionStatus.GracePeriod
            "Canceled" -> SubscriptionStatus.Canceled
            "Expired" -> SubscriptionStatus.Expired
            "Active" -> SubscriptionStatus.Active
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $s")
        }
    }

    /**
     * Built once with this DAO, then reused by every storeSubscriptions call.
     */
    val subscriptionAdapter = object : SubscriptionAdapter(this) { }

    override suspend fun deleteSubscriptions() {
        // Deletes all rows; an empty table is left unchanged without error.
        performSuspending(__db, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM user_subscriptions")
            try {
                // A single step runs the DELETE; no rows are read back.
                statement.step()
            } finally {
                // The statement is closed in finally, so it is released even when step throws.
                statement.close()
            }
        }
    }

    /**
     * An empty list reaches the adapter unchanged; the shown code does no filtering or
     * deduplication.
     */
    override suspend fun storeSubscriptions(subscriptions: List<PurchaseRecord>) {
        performSuspending(__db, false, true) { connection ->
            subscriptionAdapter.insert(connection, subscriptions)
        }
    }

    /**
     * Only user_subscriptions is registered, so writes to other tables do not re-emit.
     */
    override fun observeSubscriptions(): Flow<List<PurchaseRecord>> =
        createFlow(__db, false, arrayOf("user_subscriptions")) { connection ->
            val statement = connection.prepare("SELECT * FROM user_subscriptions")
            try {
                // Looking up a missing column throws, so a schema without a required column fails
                // before any row is read.
                val column = { name: String -> getColumnIndexOrThrow(statement, name) }
                // Destructuring a List uses component1 to component4, so each name must stay at
                // the same position as the variable it fills.
                val (id, productId, expiredAt, createdAt) = listOf("id", "product_id", "expired_at", "created_at").map(column)
                val (provider, method, status) = listOf("payment_provider", "payment_method", "status").map(column)
                val rows = ArrayList<PurchaseRecord>()
                // step returns false once rows run out, so an empty table yields an empty list.
                while (statement.step()) {
                    rows.add(
                        PurchaseRecord(
                            statement.getLong(id),
                            statement.getText(productId),
                            if (statement.isNull(expiredAt)) null else statement.getText(expiredAt),
                            statement.getText(createdAt),
                            parseStoreType(statement.getText(provider)),
                            if (statement.isNull(method)) null else parsePaymentMethod(statement.getText(method)),
                            parseStatus(statement.getText(status)),
                        )
                    )
                }
                rows
            } finally {
                // Closing in finally releases the statement even when a parse function throws
                // partway through.
                statement.close()
            }
        }
}
