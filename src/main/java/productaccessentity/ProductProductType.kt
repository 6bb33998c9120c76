package productaccessentity

/**
 * The product a stored product access row grants; stored in the product_access table by name.
 */
enum class ProductProductType {
    MealPlan,
    BelreBex,
    Consultations,
    Unknown,
}
