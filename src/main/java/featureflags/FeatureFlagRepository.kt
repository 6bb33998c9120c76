package featureflags

import handlers.FeatureFlagPolicy
import handlers.Handler2

/** The feature flags' repository over [policy] and [handler], as app.di.FactoryDispatcher2's case 18 builds it. */
class FeatureFlagRepository(
    val policy: FeatureFlagPolicy,
    val handler: Handler2,
)
