/*
 * Lets code in app.plan name app.plan.repository.PlanRepository without an import.
 */
package app.plan

typealias PlanRepository = app.plan.repository.PlanRepository
