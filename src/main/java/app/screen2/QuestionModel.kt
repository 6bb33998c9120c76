package app.screen2

import app.model.element.Color
import app.model.element.ImageElement

/**
 * The fields every server-configured quiz screen shares (ConfigurableScreenModel, SpecificScreenModel):
 * its [id], whether back skips it ([skipBackStack]), the analytics event sent when it appears, whether it
 * goes on by itself and after how long, which of the progress bar, back button and steps it shows, and
 * its background image or colour.
 */
abstract class QuestionModel {
    abstract val id: String
    abstract val skipBackStack: Boolean
    abstract val analyticsAppear: String?
    abstract val autoNext: Boolean
    abstract val autoTransitionDelay: Int?
    abstract val showProgress: Boolean
    abstract val showBackButton: Boolean
    abstract val showSteps: Boolean
    abstract val backgroundImage: ImageElement?
    abstract val backgroundColor: Color?

    /** The analytics event of the screen's showing (app.quiz.screen.SelectionLogger's name): [analyticsAppear]. */
    val analyticsName: String?
        get() = analyticsAppear
}
