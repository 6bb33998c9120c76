package access

import kotlinx.coroutines.flow.Flow
import productaccess.ProductAccess
import productaccess.ProductAccessDataSource

/** The products the user's account has access to, again on each change (DalbeLioViewModel.hasProductAccess). */
class SubscribeProductAccessesUseCase(private val productAccessDataSource: ProductAccessDataSource) {
    operator fun invoke(): Flow<List<ProductAccess>> = productAccessDataSource.observeProductAccess()
}
