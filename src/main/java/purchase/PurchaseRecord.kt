package purchase

import app.purchase.history.PaymentMethod
import app.purchase.history.SubscriptionStatus

//<editor-fold desc="Classes">
public class PurchaseRecord(
  public val id: Long,
  public val productId: String,
  public val receiptToken: String?,
  public val createdAt: String,
  public val paymentProvider: SubscriptionProvider,
  public val purchaseInfo: PaymentMethod?,
  public val status: SubscriptionStatus,
)
//</editor-fold>
