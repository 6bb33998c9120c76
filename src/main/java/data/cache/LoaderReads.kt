package data.cache

import app.loader.LoaderDefaults
import app.workout.screens.ImageConfig
import registry.ComponentRegistry

/** The loader's defaults as the chain reads them: its interceptors, built once by [InterceptorRegistry.lazyRegistry]. */
val ImageConfig.defaults: LoaderDefaults get() = LoaderDefaults(interceptors.lazyRegistry)

/** The loader's component registry, to which a request's own components are appended. */
val ImageConfig.components: ComponentRegistry get() = componentRegistry

/** One step of a request's interceptor chain, under the name app.workout.screens.ImageFlowSuspend starts it by. */
typealias InterceptorStep = CacheEntry
