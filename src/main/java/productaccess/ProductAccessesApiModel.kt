package productaccess

import app.remote.BootstrapResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The body of GET /api/v1/user/product-access: the user's product accesses. */
@Serializable
class ProductAccessesApiModel(
    @SerialName("productAccesses") val items: List<BootstrapResponse.ProductAccessItems> = emptyList(),
)
