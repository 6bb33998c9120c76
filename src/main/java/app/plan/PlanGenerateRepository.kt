/*
 * Backs PlanGenerator with a PlanGenerateApi supplied through the constructor.
 */
package app.plan

import plan.status.api.PlanGenerateApi

class PlanGenerateRepository(
    val planGenerateApi: PlanGenerateApi,
) : PlanGenerator
