/*
 * Internal class that keeps the Analytics object passed at construction.
 */
package planconfig

import planconfigs.Analytics

internal class PlanConfigUseCaseFactory(
    private val planConfigRepository: Analytics
)
