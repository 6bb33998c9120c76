package apps.amo.paywall.feature.serialization.impl.model.elements

import kotlinx.serialization.Serializable

/**
 * One field of a billing fields element: the product's price, period, trial or discount, in the
 * order the sealed serializer lists them (app.paywall.timer.LazyModuleProvider, case 15).
 */
@Serializable
sealed class BillingFieldItemJsonModel

@Serializable
class PriceBillingFieldJsonModel : BillingFieldItemJsonModel()

@Serializable
class PeriodBillingFieldJsonModel : BillingFieldItemJsonModel()

@Serializable
class TrialBillingFieldJsonModel : BillingFieldItemJsonModel()

@Serializable
class DiscountBillingFieldJsonModel : BillingFieldItemJsonModel()
