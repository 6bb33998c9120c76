package app.billing.store

import app.misc.Helper
import com.android.billingclient.api.BillingClient

/** The store's products over the billing client, as DefinitionBuilder builds it (case 26); nothing in the tree calls it. */
class BillingProductRepository(val helper: Helper, val billingClient: BillingClient)
