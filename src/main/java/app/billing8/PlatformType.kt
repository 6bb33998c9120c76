package app.billing8

/**
 * The store platform whose product group the backend lists: Android's (product/group/android), or
 * HuaweiRuStore's, which takes the other endpoint (product/group/ios), as PlatformRemoteDataSource has it.
 */
enum class PlatformType { Android, HuaweiRuStore }
