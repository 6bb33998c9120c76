package app.settings.definition

import app.settings.FeatureSettings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The FeatureSettings definitions of app.di.ModuleLoader (19 the paywall's, 20 the review's, 21
 * free promo access's): each builds the settings over the factories it is given.
 */
class SettingsDefinition(
    val index: Int,
    val factories: Any
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return FeatureSettings(factories)
    }
}
