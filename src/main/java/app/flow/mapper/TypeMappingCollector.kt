/*
 * Reshapes each value that reaches this collector, as the integer code chosen at construction
 * directs, and passes the result on to the wrapped downstream collector. The code never changes
 * after construction, so every value in one flow goes through the same branch. Single-object
 * branches pass null through as null, and list branches map each element in order. The two sizing
 * branches and the fallback branch may emit nothing at all. Casts are unchecked, so a value that
 * does not fit its branch fails with ClassCastException.
 */
package app.flow.mapper

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import extensions.defaultDuration
import extensions.toProductState
import extensions.toWorkoutEntity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import br.ShoppingListSelectedRangeModel
import app.shoppinglist.entity.ShoppingListSelectedRangeEntity
import kotlinx.datetime.toLocalDateTime
import workoutdomain.toDomainWorkout
import kotlin.math.roundToInt

/** Converts each collected value according to [type] and forwards the result to [downstream]. */
internal class TypeMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val type: Int
) : FlowCollector<Any?> {

    /**
     * Runs once per upstream value and makes at most one downstream emit call. Any exception
     * thrown while parsing or casting propagates to the flow instead of skipping the value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // A null entity still emits a null model rather than nothing; only the start and
                // end of the range are copied.
                val entity = value as ShoppingListSelectedRangeEntity?
                val model = entity?.let { ShoppingListSelectedRangeModel(startRange = it.startRange, endRange = it.endRange) }
                downstream.emit(model)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val mapped = (value as List<purchase.PurchaseRecord>).map { dto ->
                    val store = when (dto.paymentProvider) {
                        purchase.SubscriptionProvider.Solid -> app.purchase.history.StoreType.Solid
                        purchase.SubscriptionProvider.PlayMarket -> app.purchase.history.StoreType.PlayMarket
                        purchase.SubscriptionProvider.AppStore -> app.purchase.history.StoreType.AppStore
                    }
                    // A null purchaseInfo yields a null renewalType, and every other constant maps
                    // to the payment method of the same name.
                    val payment = when (dto.purchaseInfo) {
                        app.purchase.history.PaymentMethod.GooglePlay -> app.purchase.history.PaymentMethod.GooglePlay
                        app.purchase.history.PaymentMethod.AppStore -> app.purchase.history.PaymentMethod.AppStore
                        null -> null
                        app.purchase.history.PaymentMethod.Card -> app.purchase.history.PaymentMethod.Card
                        app.purchase.history.PaymentMethod.PayPall -> app.purchase.history.PaymentMethod.PayPall
                        app.purchase.history.PaymentMethod.GooglePay -> app.purchase.history.PaymentMethod.GooglePay
                        app.purchase.history.PaymentMethod.ApplePay -> app.purchase.history.PaymentMethod.ApplePay
                        app.purchase.history.PaymentMethod.Unknown -> app.purchase.history.PaymentMethod.Unknown
                    }
                    val status = when (dto.status) {
                        app.purchase.history.SubscriptionStatus.Active -> app.purchase.history.SubscriptionStatus.Active
                        app.purchase.history.SubscriptionStatus.Canceled -> app.purchase.history.SubscriptionStatus.Canceled
                        app.purchase.history.SubscriptionStatus.GracePeriod -> app.purchase.history.SubscriptionStatus.GracePeriod
                        app.purchase.history.SubscriptionStatus.Expired -> app.purchase.history.SubscriptionStatus.Expired
                    }
                    // productId and createdAt are copied unchanged, and name takes the receipt
                    // token.
                    app.purchase.history.PurchaseHistoryItem(
                        productId = dto.productId,
                        name = dto.receiptToken,
                        createdAt = dto.createdAt,
                        paymentProvider = store,
                        renewalType = payment,
                        status = status
                    )
                }
                downstream.emit(mapped)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val mapped = (value as List<app.purchase.history.PurchaseHistoryItem>).map { item ->
                    val expiredAtPrice = item.name?.let { s ->
                        Instant.parse(s).toLocalDateTime(TimeZone.currentSystemDefault())
                    }
                    // createdAt must hold a parseable instant; unlike name it has no null path.
                    val nextChargePrice = Instant.parse(item.createdAt).toLocalDateTime(TimeZone.currentSystemDefault())
                    val billingPeriod = when (item.paymentProvider) {
                        app.purchase.history.StoreType.Solid -> app.subscriptions2.BillingPeriodUi.Solid
                        app.purchase.history.StoreType.PlayMarket -> app.subscriptions2.BillingPeriodUi.PlayMarket
                        app.purchase.history.StoreType.AppStore -> app.subscriptions2.BillingPeriodUi.AppStore
                    }
                    // A null renewalType stays null through let; otherwise each method maps to
                    // itself.
                    val payment = item.renewalType?.let { pm ->
                        when (pm) {
                            app.purchase.history.PaymentMethod.GooglePlay -> app.purchase.history.PaymentMethod.GooglePlay
                            app.purchase.history.PaymentMethod.AppStore -> app.purchase.history.PaymentMethod.AppStore
                            app.purchase.history.PaymentMethod.Card -> app.purchase.history.PaymentMethod.Card
                            app.purchase.history.PaymentMethod.PayPall -> app.purchase.history.PaymentMethod.PayPall
                            app.purchase.history.PaymentMethod.GooglePay -> app.purchase.history.PaymentMethod.GooglePay
                            app.purchase.history.PaymentMethod.ApplePay -> app.purchase.history.PaymentMethod.ApplePay
                            app.purchase.history.PaymentMethod.Unknown -> app.purchase.history.PaymentMethod.Unknown
                        }
                    }
                    val status = when (item.status) {
                        app.purchase.history.SubscriptionStatus.Active -> app.purchase.history.SubscriptionStatus.Active
                        app.purchase.history.SubscriptionStatus.Canceled -> app.purchase.history.SubscriptionStatus.Canceled
                        app.purchase.history.SubscriptionStatus.GracePeriod -> app.purchase.history.SubscriptionStatus.GracePeriod
                        app.purchase.history.SubscriptionStatus.Expired -> app.purchase.history.SubscriptionStatus.Expired
                    }
                    app.subscriptions2.SubscriptionModel(
                        productId = item.productId,
                        expiredAt = expiredAtPrice,
                        createdAt = nextChargePrice,
                        paymentProvider = billingPeriod,
                        paymentMethod = payment,
                        status = status
                    )
                }
                downstream.emit(mapped)
            }
            3 -> {
                // A null record emits null, so downstream always receives exactly one value per
                // upstream value here.
                val dto = value as workout.model.WorkoutRecord?
                val model = dto?.let {
                    app.plan4.OfferModel(
                        id = it.id,
                        title = it.label,
                        subtitle = it.subtitle,
                        imageUrl = it.note,
                        planCategory = when (it.meta) {
                            workout.model.OfferCycleDto.RegularCycle -> app.plan4.OfferCycle.RegularCycle
                            workout.model.OfferCycleDto.Weekly -> app.plan4.OfferCycle.Weekly
                            workout.model.OfferCycleDto.Hidden -> app.plan4.OfferCycle.Hidden
                            // A record with no cycle metadata falls back to RegularCycle instead
                            // of being dropped.
                            null -> app.plan4.OfferCycle.RegularCycle
                        }
                    )
                }
                downstream.emit(model)
            }
            4 -> {
                val model = value as app.plan4.OfferModel?
                val ui = model?.let {
                    // title becomes name, subtitle becomes email and imageUrl becomes avatar,
                    // while id is kept.
                    user.User(
                        id = it.id,
                        name = it.title,
                        email = it.subtitle,
                        avatar = it.imageUrl,
                        planCategory = when (it.planCategory) {
                            app.plan4.OfferCycle.RegularCycle -> user.PlanCategory.RegularCycle
                            app.plan4.OfferCycle.Weekly -> user.PlanCategory.Weekly
                            app.plan4.OfferCycle.Hidden -> user.PlanCategory.Hidden
                        }
                    )
                }
                downstream.emit(ui)
            }
            5 -> {
                val model = value as app.workout6.ActiveRestWithDate?
                val entity = model?.let {
                    // Most fields come from the nested activeRest, the date comes from the
                    // wrapper, and purpose is converted through toProductState.
                    app.workout4.ActiveRestEntity(
                        id = it.activeRest.id,
                        name = it.activeRest.name,
                        date = it.date,
                        description = it.activeRest.description,
                        image = it.activeRest.image,
                        purpose = it.activeRest.purpose.toProductState()
                    )
                }
                downstream.emit(entity)
            }
            6 -> {
                val model = value as app.workout6.DateWorkoutEntry?
                val entity = model?.let {
                    // The completion flag comes from the entry's date relation, not from the
                    // workout itself.
                    it.entity.toWorkoutEntity(it.date, it.dateRelation.isCompleted)
                }
                downstream.emit(entity)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val mapped = (value as List<app.workout6.WorkoutDetails>).map { details ->
                    details.toWorkoutEntity(
                        LocalDate.defaultDuration().toString(),
                        false
                    )
                }
                downstream.emit(mapped)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val mapped = (value as List<categorydata.CategoryDto>).map { dto ->
                    app.workout7.WorkoutHistoryEntity(date = dto.name, workoutId = dto.description)
                }
                downstream.emit(mapped)
            }
            9 -> {
                // A null entity maps to null and is still emitted.
                val mapped = (value as app.workout4.ActiveRestEntity?)?.toDomainWorkout()
                downstream.emit(mapped)
            }
            10 -> {
                // Counts back stack entries that are not navigation graphs
                @Suppress("UNCHECKED_CAST")
                val filtered = (value as List<NavBackStackEntry>).filter { it.destination !is NavGraph }
                // For example, a stack of one graph and two screens gives 2; an empty stack or one
                // holding only graphs emits 0.
                val count = filtered.size
                downstream.emit(count)
            }
            11 -> {
                // The comparison with Size.Unspecified has to come first, because that value is
                // not a real width and height.
                val size = value as Size
                // An unspecified size always yields Size.ORIGINAL and is emitted, unlike a too-small
                // size.
                val range = if (size == Size.Unspecified) {
                    coil.size.Size.ORIGINAL
                } else {
                    var result: coil.size.Size? = null
                    // A side below 0.5 gives a null result, and then nothing is emitted. A side of
                    // at least 0.5 rounds to at least 1, so each finite dimension built here is
                    // positive. For example, 100.6 by 50.2 gives Dimension(101) by Dimension(50),
                    // while 0.4 by 100 gives nothing.
                    if (size.width >= 0.5 && size.height >= 0.5) {
                        val fs = size.width
                        // Infinite or NaN widths cannot be rounded to an Int, so they take the
                        // Dimension.Undefined end instead of going through roundToInt.
                        val start = if (fs.isInfinite() || fs.isNaN()) coil.size.Dimension.Undefined else coil.size.Dimension(size.width.roundToInt())
                        val ss = size.height
                        val end = if (ss.isInfinite() || ss.isNaN()) coil.size.Dimension.Undefined else coil.size.Dimension(size.height.roundToInt())
                        result = coil.size.Size(start, end)
                    }
                    result
                }
                // When the size is too small the downstream collector sees no value at all, not a
                // null.
                range?.let { downstream.emit(it) }
            }
            12 -> {
                val constraints = value as Constraints
                // A zero max width or height emits nothing; an unbounded side maps to Dimension.Undefined
                // because maxWidth or maxHeight then holds Constraints.Infinity, not a usable
                // pixel count.
                val range = if (constraints.maxWidth == 0 || constraints.maxHeight == 0) {
                    null
                } else {
                    // For example, a max width of 300 with an unbounded height gives
                    // Size(Dimension(300), Dimension.Undefined).
                    coil.size.Size(
                        if (constraints.hasBoundedWidth) coil.size.Dimension(constraints.maxWidth) else coil.size.Dimension.Undefined,
                        if (constraints.hasBoundedHeight) coil.size.Dimension(constraints.maxHeight) else coil.size.Dimension.Undefined
                    )
                }
                range?.let { downstream.emit(it) }
            }
            13 -> {
                // The number passes through Float first, so large Long or Double values lose
                // precision before rounding. Ties round toward positive infinity (2.5 gives 3,
                // -2.5 gives -2), values outside the Int range clamp to its limits, and NaN
                // throws.
                val converted = (value as Number).toFloat().roundToInt()
                downstream.emit(converted)
            }
            14 -> {
                // toInt truncates toward zero, so 3.9 gives "3" and -3.9 gives "-3".
                val string = (value as Number).toInt().toString()
                downstream.emit(string)
            }
            15 -> {
                // The stored number is truncated to Int and read as a unit system's ordinal; one
                // outside the entries gives null.
                val string = units.UnitSystem.entries.getOrNull((value as Number).toInt())
                downstream.emit(string)
            }
            16 -> {
                // Checks for cancellation before forwarding each value
                currentCoroutineContext().ensureActive()
                // The value is forwarded unchanged, null included, unlike in the fallback branch
                // below.
                downstream.emit(value)
            }
            else -> {
                // Any other code forwards non-null values unchanged and silently drops nulls, so
                // an unknown code does not throw.
                value?.let { downstream.emit(it) }
            }
        }
    }
}
