package productaccess

/** A product the user's account has access to, as ProductAccessDataSource hands it on. */
data class ProductAccess(
    val accountId: String,
    val productId: String,
)
