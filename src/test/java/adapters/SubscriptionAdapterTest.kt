/*
 * Checks that SubscriptionAdapter.insert prepares its INSERT OR REPLACE into user_subscriptions
 * and binds a PurchaseRecord's seven fields to indexes 1 to 7 in order, with enums bound by name
 * and nulls through bindNull. Proxy-built SQLiteConnection and SQLiteStatement fakes append to one
 * shared list, so the prepared SQL comes first and each bind follows it.
 */
package adapters

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.purchase.history.PaymentMethod
import app.purchase.history.SubscriptionStatus
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import purchase.PurchaseRecord
import purchase.SubscriptionProvider

class SubscriptionAdapterTest {

    private val adapter = object : SubscriptionAdapter(Any()) {}

    // Records each bind call as "index=value" ("index=null" for bindNull).
    private fun recordingStatement(calls: MutableList<String>): SQLiteStatement =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SQLiteStatement::class.java)) { _, method, args ->
            when (method.name) {
                "bindNull" -> calls += "${args[0]}=null"
                "bindText", "bindLong" -> calls += "${args[0]}=${args[1]}"
                "step" -> return@newProxyInstance false
            }
            // Every other call answers null; step needs its own false above, because a proxy
            // returning null for a primitive boolean throws NullPointerException.
            null
        } as SQLiteStatement

    // Hands out the recording statement and records the prepared SQL first.
    private fun connection(calls: MutableList<String>): SQLiteConnection =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SQLiteConnection::class.java)) { _, method, args ->
            if (method.name == "prepare") {
                // Recording the SQL before handing out the statement keeps it at index 0, which
                // each check removes before comparing the binds.
                calls += args[0] as String
                recordingStatement(calls)
            } else null
        } as SQLiteConnection

    @Test
    fun bindsColumnsInQueryOrderWithEnumNamesAndNulls() {
        val calls = mutableListOf<String>()
        adapter.insert(
            connection(calls),
            listOf(PurchaseRecord(0L, "p1", null, "2024-01-01", SubscriptionProvider.PlayMarket, PaymentMethod.PayPall, SubscriptionStatus.GracePeriod))
        )
        assertTrue(calls.removeAt(0).startsWith("INSERT OR REPLACE INTO `user_subscriptions`"))
        assertEquals(listOf("1=0", "2=p1", "3=null", "4=2024-01-01", "5=PlayMarket", "6=PayPall", "7=GracePeriod"), calls)

        // The second record moves the null from the third field to the payment method, so index 6
        // must now go through bindNull.
        calls.clear()
        adapter.insert(
            connection(calls),
            listOf(PurchaseRecord(5L, "p2", "2025-01-01", "2024-01-01", SubscriptionProvider.Solid, null, SubscriptionStatus.Active))
        )
        calls.removeAt(0)
        assertEquals(listOf("1=5", "2=p2", "3=2025-01-01", "4=2024-01-01", "5=Solid", "6=null", "7=Active"), calls)
    }
}
