package dashboard

import androidx.compose.runtime.State
import app.response.QualityPointsDiagram

/** A plan page's state, as the page's workout list (app.onboarding2.LazyColumnContent) takes it. */
interface ScreenState

/**
 * The plan page of one cycle start date: whether its diagram is [loading], and the [plan] loaded for it (the
 * quality points diagram: its points, today's workout and the finished ones), null until loaded.
 */
open class ContentState(
    val loading: State<Boolean>,
    val plan: State<QualityPointsDiagram?>,
) : ScreenState
