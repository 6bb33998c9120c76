package app.congrats

import app.billing8.ChargeType
import app.billing8.Product
import app.product.ProductType
import app.serialization.NutritionItemModel
import app.serialization.ProductCategoryEnum
import app.serialization.QuantityUnitEnum
import app.serialization.UnitEnum
import billing.DurationUnit

/**
 * NutritionItemModel is the product API model (ProductApiModel, as its serializer names it) under
 * its recovered field names, in the API's order: name holds the id, brand the name, unit the type,
 * calories the discount, nutrition the duration, category the charge type, organic the default
 * flag, protein the lifetime value, sortOrder the position and fat the price.
 */
fun NutritionItemModel.toProduct() = Product(
    id = name,
    name = brand,
    type = when (unit) {
        UnitEnum.FitnessPlan -> ProductType.BelreBex
        UnitEnum.MealPlan -> ProductType.MealPlan
        UnitEnum.Consultations -> ProductType.Consultations
        else -> ProductType.Unknown
    },
    discountPercent = calories,
    duration = nutrition.count,
    durationUnit = when (nutrition.amount) {
        QuantityUnitEnum.Day -> DurationUnit.DAY
        QuantityUnitEnum.Week -> DurationUnit.WEEK
        QuantityUnitEnum.Month -> DurationUnit.MONTH
        QuantityUnitEnum.Year -> DurationUnit.YEAR
        QuantityUnitEnum.Lifetime -> DurationUnit.LIFETIME
    },
    chargeType = if (category == ProductCategoryEnum.Subscription) ChargeType.Recurring else ChargeType.Onetime,
    isDefault = organic,
    ltvPrice = protein,
    position = sortOrder,
    price = fat,
)
