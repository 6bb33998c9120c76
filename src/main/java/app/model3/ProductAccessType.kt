package app.model3

/** Where a product access (PlanItem) came from. */
enum class ProductAccessType { Admin, Corporate, Subscription, Free, Promo, Unknown }
