package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ModuleLoader's core definitions: index selects the dependency built, as ModuleLoader registers
// them (28, 29).
class CoreDefinitions(
    val index: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each branch pulls its constructor arguments from the given scope on every call; the
     * parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return when (index) {
            28 -> app.sync.data.SyncRepositoryImpl()
            else -> app.sync.settings.SyncSettingsStoreImpl()
        }
    }
}
