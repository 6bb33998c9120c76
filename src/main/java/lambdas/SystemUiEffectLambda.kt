/*
 * Implements two one-argument callbacks, chosen by effectType, which each constructor fixes. Type
 * 0 builds a lifecycle observer around the paywall view model and adds it to the LifecycleOwner
 * held in a Compose state. It then returns a SystemUiDisposable built from that owner, the
 * observer, the system UI controller and the flag. Type 1 takes a clicked Product, converts it
 * into a PurchaseProductInfo and passes it to the billing manager along with the activity, the
 * flag and the paywall source.
 */
package lambdas

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.analytics.events.PaywallSource
import billing.BillingManager
import collections.ListUtils
import observers.LifecycleObserverLambda
import billing3.SubscriptionProductDetails
import app.state2.Product
import products.ProductModule
import app.state2.ProductType
import app.billing2.PaywallViewModel
import purchaseinfo.PeriodUnit
import purchaseinfo.PlanKind
import app.purchase.product.PurchaseProductInfo
import runtime.ComposeState
import runtime.MutableState
import systemuicontroller.AndroidSystemUiController
import systemuicontroller.SystemUiController

/**
 * Variant 0: disposable effect that registers a lifecycle observer for the paywall view model
 * and returns the disposable that undoes it together with the system UI setup.
 * Variant 1: starts the purchase of the clicked product when an activity is available.
 */
class SystemUiEffectLambda private constructor(
  val effectType: Int,
  val tupleLit: Any?,
  val statChange: ViewModel,
  val Failure: Boolean,
  val Sink: Any,
) : Function1<Any?, Any> {
  constructor(
    tupleLit: Activity?,
    statChange: BillingManager,
    Failure: Boolean,
    Sink: PaywallSource,
  ) : this(1, tupleLit, statChange, Failure, Sink)

  /**
   * tupleLit is declared as MutableState here, but invoke casts it to ComposeState and casts its
   * value to LifecycleOwner.
   */
  constructor(
    tupleLit: MutableState,
    statChange: PaywallViewModel,
    Sink: SystemUiController,
    Failure: Boolean,
  ) : this(0, tupleLit, statChange, Failure, Sink)

  override fun invoke(p1: Any?): Any {
    return when (effectType) {
      0 -> {
        val lifecycleOwner = tupleLit as ComposeState
        val viewModel = statChange as PaywallViewModel
        val systemUiController = Sink as AndroidSystemUiController
        // The same observer instance that is added here is also passed to SystemUiDisposable, so
        // that object holds exactly what was registered.
        val observer = LifecycleObserverLambda(2, viewModel)
        (lifecycleOwner.value as LifecycleOwner).lifecycle.addObserver(observer)

        SystemUiDisposable(lifecycleOwner, observer, systemUiController, Failure)
      }

      else -> {
        val activity = tupleLit as Activity?
        val billingManager = statChange as BillingManager
        val source = Sink as PaywallSource
        val info = p1 as Product

        // With a null activity the click is dropped without any call, and the lambda still returns
        // Unit.
        if (activity != null) {
          val productId = info.productId
          val details = info.productDetails
          val priceAmount = details.price().amount
          val priceCurrencyCode = details.price().currencyCode
          val isSubscription = info.chargeType == ProductType.Subscription
          val title = info.name
          // The plan kind depends on the ordinal of the first module: 0 gives BelreBex, 1 gives
          // MealPlan, and any other ordinal falls back to BelreBex.
          val planKind = when ((ListUtils.first(info.modules) as ProductModule).ordinal) {
            0 -> PlanKind.BelreBex
            1 -> PlanKind.MealPlan
            else -> PlanKind.BelreBex
          }
          val duration = info.duration
          // Without a duration, the count defaults to 0 and the unit to Month. Unit ordinals 0 to
          // 3 map to Day, Week, Month and Year, and any other ordinal maps to Month. For example,
          // count 3 with unit ordinal 2 gives numUnits 3 and PeriodUnit.Month.
          val numUnits = if (duration != null) duration.count.toInt() else 0
          val durationUnit = duration?.unit
          val periodUnit = if (durationUnit != null) {
            when (durationUnit.ordinal) {
              0 -> PeriodUnit.Day
              1 -> PeriodUnit.Week
              2 -> PeriodUnit.Month
              3 -> PeriodUnit.Year
              else -> PeriodUnit.Month
            }
          } else {
            PeriodUnit.Month
          }
          val isDefault = info.isDefault
          // A null or non-numeric string becomes 0.0 instead of throwing, so "abc" gives 0.0 and
          // "12.5" gives 12.5. revenue follows the same rule.
          val ltv = info.ltvPrice?.toDoubleOrNull() ?: 0.0
          val discPercentage = info.discountPercent
          val position = info.position ?: 0
          val revenue = info.revenue?.toDoubleOrNull() ?: 0.0
          // Only SubscriptionProductDetails supply a billing period. Any other kind of details
          // passes null.
          val billingPeriod = if (details is SubscriptionProductDetails) details.period else null

          billingManager.launchPurchase(
            PurchaseProductInfo(
              productId,
              priceAmount,
              priceCurrencyCode,
              isSubscription,
              title,
              planKind,
              discPercentage,
              numUnits,
              periodUnit,
              isDefault,
              ltv,
              position,
              revenue,
              billingPeriod,
            ),
            activity,
            Failure,
            source,
          )
        }
        // Both branches must yield a value for the Any return type, so the purchase path returns
        // Unit.
        Unit
      }
    }
  }
}
