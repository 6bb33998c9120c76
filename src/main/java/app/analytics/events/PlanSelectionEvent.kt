package app.analytics.events

/** An event about the plan a person picks: its parameters name the plan and the source. */
abstract class PlanSelectionEvent(name: String) : BaseSourcedEvent(name) {
    val planKey = "plan"
    val productTypeKey = "productType"
}
