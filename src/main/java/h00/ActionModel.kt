package h00

/** Where a quiz screen leads: the screen with id [screenId]. */
data class Destination(val screenId: String)

/** A condition of an action: option [optionId] of question [questionId] is selected. */
data class ActionCondition(val questionId: String, val optionId: String)

/** An action of a quiz screen, leading to [destination]. */
sealed class ActionModel {
    abstract val destination: Destination
}

/** The action followed when no conditional action matches. */
data class DefaultActionModel(override val destination: Destination) : ActionModel()

/** An action followed when all its [conditions] are selected. */
data class ConditionalActionModel(
    val conditions: List<ActionCondition>,
    override val destination: Destination,
) : ActionModel()
