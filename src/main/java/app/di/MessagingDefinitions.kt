package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// ModuleLoader's Iterable messaging definitions: index selects the dependency built, as ModuleLoader registers
// them (0, 1, 2, 3).
class MessagingDefinitions(
    val index: Int
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each branch pulls its constructor arguments from the given scope on every call; the
     * parameters holder is never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return when (index) {
            0 -> app.iterable.data.IterableRepositoryImpl(scope.get(), scope.get())
            1 -> app.iterable.config.IterableConfigProvider()
            2 -> app.iterable.domain.IterableEventTrackerImpl()
            else -> app.iterable.push.IterablePushHandlerImpl()
        }
    }
}
