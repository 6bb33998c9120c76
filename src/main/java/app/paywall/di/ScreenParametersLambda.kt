package app.paywall.di

import app.paywall.PaywallScreen
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * The Koin parameters of the paywall screen's view model ([kind] 1): its config's key and its products' group key,
 * in the order the view model's definition reads them.
 */
class ScreenParametersLambda(private val kind: Int, private val screen: PaywallScreen) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(screen.paywallJsonKey, screen.paywallKey)
}
