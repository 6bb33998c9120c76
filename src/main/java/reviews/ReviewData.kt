package reviews

/** The quiz's reviews as their section names them: app.ui.composables.ReviewData. */
typealias ReviewData = app.ui.composables.ReviewData
