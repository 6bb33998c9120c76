package app.billing8

/** The store platform whose product group the backend lists (product/group/android or ios). */
enum class PlatformType { Android, Ios }
