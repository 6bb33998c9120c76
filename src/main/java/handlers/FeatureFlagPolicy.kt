package handlers

/** The plan config's feature flags, as app.plan.config.PlanConfigApiAdapter exposes them; it declares no member of its own. */
interface FeatureFlagPolicy
