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
import utils.toLocalDateTime
import workoutdomain.toDomainWorkout
import kotlin.math.roundToInt

/** Converts each collected value according to [type] and forwards the result to [downstream]. */
internal class TypeMappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val type: Int
) : FlowCollector<Any?> {

    /**
     * Dispatch is on the constructor-fixed type, so one collector instance always applies the same
     * conversion; a value of the wrong runtime class fails the cast with ClassCastException
     * instead of being skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Null input is allowed and forwarded as a null model; the same holds for types 3
                // to 6 and 9.
                val entity = value as ShoppingListSelectedRangeEntity?
                val model = entity?.let { ShoppingListSelectedRangeModel(startRange = it.startRange, endRange = it.endRange) }
                downstream.emit(model)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val mapped = (value as List<purchase.PurchaseRecord>).map { dto ->
                    val store = when (dto.store) {
                        purchasedata.StoreDto.Solid -> app.purchase.history.StoreType.Solid
                        purchasedata.StoreDto.PlayMarket -> app.purchase.history.StoreType.PlayMarket
                        purchasedata.StoreDto.AppStore -> app.purchase.history.StoreType.AppStore
                    }
                    val payment = when (dto.payment) {
                        purchasedata.PaymentMethodDto.GooglePlay -> purchasehistory.PaymentMethod.GooglePlay
                        purchasedata.PaymentMethodDto.AppStore -> purchasehistory.PaymentMethod.AppStore
                        // A missing payment stays null here and in type 2, which maps only
                        // non-null methods.
                        null -> null
                        purchasedata.PaymentMethodDto.Card -> purchasehistory.PaymentMethod.Card
                        purchasedata.PaymentMethodDto.PayPall -> purchasehistory.PaymentMethod.PayPall
                        purchasedata.PaymentMethodDto.GooglePay -> purchasehistory.PaymentMethod.GooglePay
                        purchasedata.PaymentMethodDto.ApplePay -> purchasehistory.PaymentMethod.ApplePay
                        purchasedata.PaymentMethodDto.Unknown -> purchasehistory.PaymentMethod.Unknown
                    }
                    val status = when (dto.status) {
                        purchasedata.SubscriptionStatusDto.Active -> purchasehistory.SubscriptionStatus.Active
                        purchasedata.SubscriptionStatusDto.Canceled -> purchasehistory.SubscriptionStatus.Canceled
                        purchasedata.SubscriptionStatusDto.GracePeriod -> purchasehistory.SubscriptionStatus.GracePeriod
                        purchasedata.SubscriptionStatusDto.Expired -> purchasehistory.SubscriptionStatus.Expired
                    }
                    app.purchase.history.PurchaseHistoryItem(
                        id = dto.id,
                        expiredAt = dto.expiredAt,
                        createdAt = dto.createdAt,
                        store = store,
                        payment = payment,
                        status = status
                    )
                }
                downstream.emit(mapped)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val mapped = (value as List<app.purchase.history.PurchaseHistoryItem>).map { item ->
                    val expiredAtPrice = item.expiredAt?.let { s ->
                        Instant.parse(s).toLocalDateTime(TimeZone.currentSystemDefault())
                    }
                    // This and the expiredAt parse throw on a string that is not an ISO-8601
                    // instant; both are converted in the device's current zone, so the same record
                    // can show a different local time after a zone change.
                    val nextChargePrice = Instant.parse(item.createdAt).toLocalDateTime(TimeZone.currentSystemDefault())
                    val billingPeriod = when (item.store) {
                        app.purchase.history.StoreType.Solid -> app.subscriptions2.BillingPeriodUi.Solid
                        app.purchase.history.StoreType.PlayMarket -> app.subscriptions2.BillingPeriodUi.PlayMarket
                        app.purchase.history.StoreType.AppStore -> app.subscriptions2.BillingPeriodUi.AppStore
                    }
                    val payment = item.payment?.let { pm ->
                        when (pm) {
                            purchasehistory.PaymentMethod.GooglePlay -> subscriptions.PaymentMethod.GooglePlay
                            purchasehistory.PaymentMethod.AppStore -> subscriptions.PaymentMethod.AppStore
                            purchasehistory.PaymentMethod.Card -> subscriptions.PaymentMethod.Card
                            purchasehistory.PaymentMethod.PayPall -> subscriptions.PaymentMethod.PayPall
                            purchasehistory.PaymentMethod.GooglePay -> subscriptions.PaymentMethod.GooglePay
                            purchasehistory.PaymentMethod.ApplePay -> subscriptions.PaymentMethod.ApplePay
                            purchasehistory.PaymentMethod.Unknown -> subscriptions.PaymentMethod.Unknown
                        }
                    }
                    val status = when (item.status) {
                        purchasehistory.SubscriptionStatus.Active -> subscriptions.SubscriptionStatus.Active
                        purchasehistory.SubscriptionStatus.Canceled -> subscriptions.SubscriptionStatus.Canceled
                        purchasehistory.SubscriptionStatus.GracePeriod -> subscriptions.SubscriptionStatus.GracePeriod
                        purchasehistory.SubscriptionStatus.Expired -> subscriptions.SubscriptionStatus.Expired
                    }
                    app.subscriptions2.SubscriptionModel(
                        productId = item.id,
                        expiredAt = expiredAtPrice,
                        nextChargeAmount = nextChargePrice,
                        billingPeriod = billingPeriod,
                        payment = payment,
                        status = status
                    )
                }
                downstream.emit(mapped)
            }
            3 -> {
                val dto = value as workout.model.WorkoutRecord?
                val model = dto?.let {
                    offers.OfferModel(
                        id = it.id,
                        label = it.label,
                        subtitle = it.subtitle,
                        note = it.note,
                        cycle = when (it.meta) {
                            workout.model.OfferCycleDto.Pro -> offers.OfferCycle.RegularCycle
                            // Premium maps to Weekly, not to a same-named cycle; changing it
                            // alters what category the offer shows in type 4.
                            workout.model.OfferCycleDto.Premium -> offers.OfferCycle.Weekly
                            workout.model.OfferCycleDto.Hidden -> offers.OfferCycle.Hidden
                            // A record without meta is treated as RegularCycle, the same as Pro.
                            null -> offers.OfferCycle.RegularCycle
                        }
                    )
                }
                downstream.emit(model)
            }
            4 -> {
                val model = value as offers.OfferModel?
                val ui = model?.let {
                    offerui.OfferUi(
                        id = it.id,
                        label = it.label,
                        subtitle = it.subtitle,
                        note = it.note,
                        category = when (it.cycle) {
                            offers.OfferCycle.RegularCycle -> offerui.PlanCategory.RegularCycle
                            offers.OfferCycle.Weekly -> offerui.PlanCategory.Weekly
                            offers.OfferCycle.Hidden -> offerui.PlanCategory.Hidden
                        }
                    )
                }
                downstream.emit(ui)
            }
            5 -> {
                val model = value as app.workout6.ActiveRestWithDate?
                val entity = model?.let {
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
                    // The date and the static flag come from the entry and its relation, not from
                    // the workout itself.
                    it.entity.toWorkoutEntity(it.date, it.relation.isStatic)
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
                    app.workout7.WorkoutHistoryEntity(name = dto.name, description = dto.description)
                }
                downstream.emit(mapped)
            }
            9 -> {
                val mapped = (value as app.workout4.ActiveRestEntity?)?.toDomainWorkout()
                downstream.emit(mapped)
            }
            10 -> {
                // Counts back stack entries that are not navigation graphs
                @Suppress("UNCHECKED_CAST")
                val filtered = (value as List<NavBackStackEntry>).filter { it.destination !is NavGraph }
                val count = filtered.size
                downstream.emit(count)
            }
            11 -> {
                val size = value as Size
                // An unspecified size always yields ty.i_2.c and is emitted, unlike a too-small
                // size.
                val range = if (size == Size.Unspecified) {
                    ty.i_2.c
                } else {
                    var result: ty.i_2? = null
                    // Checking 0.5 before rounding means a dimension such as 0.4 that would round
                    // to zero produces no range; 0.5 rounds up to 1.
                    if (size.width >= 0.5 && size.height >= 0.5) {
                        val fs = size.width
                        // Infinite or NaN widths cannot be rounded to an Int, so they take the
                        // ty.b_2.a end instead of going through roundToInt.
                        val start = if (fs.isInfinite() || fs.isNaN()) ty.b_2.a else ty.a(size.width.roundToInt())
                        val ss = size.height
                        val end = if (ss.isInfinite() || ss.isNaN()) ty.b_2.a else ty.a(size.height.roundToInt())
                        result = ty.i_2(start, end)
                    }
                    result
                }
                // Nothing is emitted when the size is below half a pixel in either dimension, so
                // downstream sees no value rather than a null range.
                range?.let { downstream.emit(it) }
            }
            12 -> {
                val constraints = value as Constraints
                // A zero max width or height emits nothing; an unbounded side maps to ty.b_2.a
                // because maxWidth or maxHeight then holds Constraints.Infinity, not a usable
                // pixel count.
                val range = if (constraints.maxWidth == 0 || constraints.maxHeight == 0) {
                    null
                } else {
                    ty.i_2(
                        if (constraints.hasBoundedWidth) ty.a(constraints.maxWidth) else ty.b_2.a,
                        if (constraints.hasBoundedHeight) ty.a(constraints.maxHeight) else ty.b_2.a
                    )
                }
                range?.let { downstream.emit(it) }
            }
            13 -> {
                // Going through Float rounds half up, so 2.5 becomes 3 and -2.5 becomes -2; very
                // large Longs lose precision in the Float step.
                val converted = (value as Number).toFloat().roundToInt()
                downstream.emit(converted)
            }
            14 -> {
                // toInt truncates toward zero, so 2.9 becomes "2" and -2.9 becomes "-2", unlike
                // the rounding in type 13.
                val string = (value as Number).toInt().toString()
                downstream.emit(string)
            }
            15 -> {
                // The count is truncated to Int and always formatted with the default unit system,
                // whatever the user's setting.
                val string = uc0.k0_2.P((value as Number).toInt(), units.UnitSystem.DEFAULT)
                downstream.emit(string)
            }
            16 -> {
                // Checks for cancellation before forwarding each value
                currentCoroutineContext().ensureActive()
                downstream.emit(value)
            }
            else -> {
                // Unlisted type codes forward the value unchanged but drop nulls, unlike the
                // numbered branches that map null through.
                value?.let { downstream.emit(it) }
            }
        }
    }
}
