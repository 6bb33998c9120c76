/*
 * Mirrors the server's product-access list into local storage and reads it back. syncPlans fetches
 * the list through the remote holder's API, translates each entry's type and source into domain
 * enums, and replaces the stored entries. loadPlans maps the stored rows through
 * ProductInfoMapper. loadPlans reflects remote changes only after a syncPlans call.
 */
package plan.sync

import app.flow.buffer.ProductAccessApi
import app.flow5.ProductAccessRepository
import app.product.ProductInfo
import app.product.ProductSource
import app.product.ProductType
import app.remote.BootstrapResponse
import app.model3.ThemeListHolder
import java.io.Serializable
import mapping.ProductInfoMapper
import plans.PlanSyncSource
import product.ProductAccessApiHolder
import product.ProductAccessApi as ProductAccessSource
import product.ProductDaoHolder

class ObvaBexRepository(
    private val localSource: ProductDaoHolder,
    private val remoteSource: ProductAccessSource
) : PlanSyncSource {

    override suspend fun syncPlans() {
        // Both casts throw ClassCastException if the injected holder or its API has another type,
        // and the exception is not caught here.
        val accessApi = (remoteSource as ProductAccessApiHolder).productAccessApi as ProductAccessApi
        val response = accessApi.fetchProductAccess()
        // An empty access list maps to an empty items list, which is still passed to
        // replaceProductAccess.
        val items = (response as ThemeListHolder).productAccesses.map {
            // Each listed constant has its own branch: FITNESS_PLAN becomes ProductType.BelreBex,
            // and UNKNOWN maps to Unknown, so the entry is kept rather than dropped.
            val productType = when (it.productType) {
                BootstrapResponse.ProductAccessItems.BootstrapProductType.MEAL_PLAN -> {
                    ProductType.MealPlan
                }
                BootstrapResponse.ProductAccessItems.BootstrapProductType.FITNESS_PLAN -> {
                    ProductType.BelreBex
                }
                BootstrapResponse.ProductAccessItems.BootstrapProductType.CONSULTATIONS -> {
                    ProductType.Consultations
                }
                BootstrapResponse.ProductAccessItems.BootstrapProductType.UNKNOWN -> ProductType.Unknown
            }
            val productSource = when (it.source) {
                BootstrapResponse.ProductAccessItems.BootstrapProductSource.ADMIN -> {
                    ProductSource.Admin
                }
                BootstrapResponse.ProductAccessItems.BootstrapProductSource.CORPORATE -> {
                    ProductSource.Corporate
                }
                BootstrapResponse.ProductAccessItems.BootstrapProductSource.SUBSCRIPTION -> {
                    ProductSource.Subscription
                }
                BootstrapResponse.ProductAccessItems.BootstrapProductSource.FREE -> {
                    ProductSource.Free
                }
                BootstrapResponse.ProductAccessItems.BootstrapProductSource.PROMO -> {
                    ProductSource.Promo
                }
                BootstrapResponse.ProductAccessItems.BootstrapProductSource.UNKNOWN -> ProductSource.Unknown
            }
            // expiresAt passes through unchanged; type and source are the only translated fields.
            ProductInfo(productType, it.expiresAt, productSource)
        }
        (localSource.dao as ProductAccessRepository).replaceProductAccess(items)
    }

    /**
     * The mapped list is wrapped in an ArrayList to satisfy the Serializable return type, and it
     * is rebuilt on every call.
     */
    override suspend fun loadPlans(): Serializable = ArrayList(
        (localSource.dao as ProductAccessRepository).getProductAccesses().map {
            ProductInfoMapper.toModel(it)
        }
    )
}
