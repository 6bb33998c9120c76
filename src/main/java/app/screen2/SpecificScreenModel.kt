/*
 * Describes a screen by an ActionBar type and an optional ScreenParams subtype carrying its
 * specific values, rather than by component lists. Like ConfigurableScreenModel, it overrides
 * QuestionModel's shared flags and adds a name, graph id and start marker.
 */
package app.screen2

import app.model.element.Color
import app.model.element.ImageElement
import app.model.type.ActionBar

data class SpecificScreenModel(
    override val id: String,
    val name: String,
    override val skipBackStack: Boolean,
    override val analyticsAppear: String?,
    override val autoNext: Boolean,
    override val autoTransitionDelay: Int?,
    override val showProgress: Boolean,
    override val showBackButton: Boolean,
    override val showSteps: Boolean,
    val isStartDestination: Boolean,
    val graphId: String,
    override val backgroundImage: ImageElement?,
    override val backgroundColor: Color?,
    val type: ActionBar,
    val screenParams: ScreenParams?
) : QuestionModel()
