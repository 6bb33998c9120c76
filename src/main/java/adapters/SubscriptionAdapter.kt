package adapters

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import purchase.PurchaseRecord

/**
 * Room's insert adapter for the user_subscriptions table, created by the DAO that owns it. Enums
 * are stored by name, the names the DAO reads back.
 */
abstract class SubscriptionAdapter(protected val owner: Any) : EntityInsertAdapter<PurchaseRecord>() {

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `user_subscriptions` (`id`,`product_id`,`expired_at`,`created_at`,`payment_provider`,`payment_method`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: PurchaseRecord) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.productId)
        // Column 3 (expired_at) is filled from receiptToken, NULL when absent.
        entity.receiptToken?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
        statement.bindText(4, entity.createdAt)
        statement.bindText(5, entity.paymentProvider.name)
        entity.purchaseInfo?.let { statement.bindText(6, it.name) } ?: statement.bindNull(6)
        statement.bindText(7, entity.status.name)
    }
}
