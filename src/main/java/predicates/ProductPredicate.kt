package predicates

import app.model3.PlanItem
import app.model3.PlanType

/** Which product accesses count for a gate; kind 11 is the fitness plan, the paywall's own product, 13 the meal plan. */
class ProductPredicate(private val kind: Int) : (PlanItem) -> Boolean {
    override fun invoke(access: PlanItem): Boolean = when (kind) {
        11 -> access.productType == PlanType.BelreBex
        13 -> access.productType == PlanType.MealPlan
        else -> false
    }
}
