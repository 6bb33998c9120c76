package app.defaults

import app.ratereview.GetRateUsPopupTypeUseCase as RateUsPopupTypeUseCase
import org.koin.core.context.GlobalContext

/**
 * SharedState's lazy initializer: the rate-us popup type use case, taken once from the started
 * Koin container.
 */
object GetRateUsPopupTypeUseCase : () -> RateUsPopupTypeUseCase {
    override fun invoke(): RateUsPopupTypeUseCase = GlobalContext.get().get()
}
