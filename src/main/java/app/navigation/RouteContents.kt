package app.navigation

/*
 * The lambda singletons that this package's ComposableSingletons holders (CacheKeyRegistry,
 * ExtensionRegistry) wrap in a composable lambda. The first commit holds the holders alone: no file
 * reads the holders' fields or invokes the lambdas, and the lambdas' bodies are not in the tree, so
 * each singleton is its instance only (as app.core.descriptors' are).
 */

/** CacheKeyRegistry.keyA's lambda. */
class DefaultRouteContent private constructor() { companion object { @JvmField val instance = DefaultRouteContent() } }

/** CacheKeyRegistry.keyB's lambda. */
class FallbackRouteContent private constructor() { companion object { @JvmField val instance = FallbackRouteContent() } }

/** CacheKeyRegistry.keyC's lambda. */
class ProductGroupSourceComposable private constructor() { companion object { @JvmField val instance = ProductGroupSourceComposable() } }

/** ExtensionRegistry.keyA's lambda. */
class GetCompletedWorkoutsCountForReviewUseCase private constructor() { companion object { @JvmField val instance = GetCompletedWorkoutsCountForReviewUseCase() } }

/** ExtensionRegistry.keyB's lambda. */
class GetLaunchCountForReviewUseCase private constructor() { companion object { @JvmField val instance = GetLaunchCountForReviewUseCase() } }

/** ExtensionRegistry.keyC's lambda. */
class FlowContinuation private constructor() { companion object { @JvmField val instance = FlowContinuation() } }

/** ExtensionRegistry.keyD's lambda. */
class DefinitionModuleKeys private constructor() { companion object { @JvmField val instance = DefinitionModuleKeys() } }

/** ExtensionRegistry.keyE's lambda. */
class EmptyRouteContent private constructor() { companion object { @JvmField val instance = EmptyRouteContent() } }

/** ExtensionRegistry.keyF's lambda. */
class PreviewRouteContent private constructor() { companion object { @JvmField val instance = PreviewRouteContent() } }

/** ExtensionRegistry.keyG's lambda. */
class EmailArgComposable private constructor() { companion object { @JvmField val instance = EmailArgComposable() } }
