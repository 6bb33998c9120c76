package app.products

import app.billing8.ChargeType
import app.billing8.PlatformType
import app.billing8.Product
import app.pipeline2.PlatformHttpService
import app.product.ProductType
import app.serialization.NutritionItemModel
import app.serialization.ProductCategoryEnum
import app.serialization.QuantityUnitEnum
import app.serialization.UnitEnum
import billing.DurationUnit

/**
 * The products of a product group as the backend lists them (product/group/{platform}/{group}; the
 * platform's default group when none is given).
 */
class GetAvailableProductsUseCase(private val api: PlatformHttpService) {
    suspend fun fetch(platform: PlatformType, productId: Int?): List<Product> {
        val list = when (platform) {
            PlatformType.Android -> api.fetchProductGroupAndroid(productId)
            PlatformType.Ios -> api.fetchProductGroupIos(productId)
        }
        return list.entries.map { toProduct(it as NutritionItemModel) }
    }
}

/**
 * NutritionItemModel is the product API model (ProductApiModel, as its serializer names it) under
 * its recovered field names, in the API's order: name holds the id, brand the name, unit the type,
 * calories the discount, nutrition the duration, category the charge type, organic the default
 * flag, protein the lifetime value, sortOrder the position and fat the price.
 */
internal fun toProduct(model: NutritionItemModel) = Product(
    id = model.name,
    name = model.brand,
    type = when (model.unit) {
        UnitEnum.FitnessPlan -> ProductType.BelreBex
        UnitEnum.MealPlan -> ProductType.MealPlan
        UnitEnum.Consultations -> ProductType.Consultations
        else -> ProductType.Unknown
    },
    discountPercent = model.calories,
    duration = model.nutrition.count,
    durationUnit = when (model.nutrition.amount) {
        QuantityUnitEnum.Day -> DurationUnit.DAY
        QuantityUnitEnum.Week -> DurationUnit.WEEK
        QuantityUnitEnum.Month -> DurationUnit.MONTH
        QuantityUnitEnum.Year -> DurationUnit.YEAR
        QuantityUnitEnum.Lifetime -> DurationUnit.LIFETIME
    },
    chargeType = if (model.category == ProductCategoryEnum.Subscription) ChargeType.Recurring else ChargeType.Onetime,
    isDefault = model.organic,
    ltvPrice = model.protein,
    position = model.sortOrder,
    price = model.fat,
)
