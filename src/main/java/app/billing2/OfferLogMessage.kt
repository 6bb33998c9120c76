package app.billing2

import user.User

/**
 * The debug line logged for each combined user, name and enabled value: the three values in that
 * order, separated by spaces, as PipelineStepLambda logs a user with its message.
 */
class OfferLogMessage(
    private val user: User,
    private val name: String,
    private val enabled: Boolean,
) : () -> Any {
    override fun invoke(): Any = "$user $name $enabled"
}
