/*
 * Holds the data for a screen whose body and bottom area are built from component lists, each with
 * its own padding. It overrides QuestionModel's id, navigation and display flags, and adds a name,
 * graph id and start-destination marker.
 */
package app.screen2

import app.model.element.Color
import app.model.element.Component
import app.model.element.ImageElement
import app.model.layout.Paddings

data class ConfigurableScreenModel(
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
    val content: List<Component>,
    val padding: Paddings,
    val bottomContent: List<Component>,
    val bottomContentPadding: Paddings
) : QuestionModel()
