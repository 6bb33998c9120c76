package requests

/** The install date's saver (analytics3's), as app.di's CompositionContext names it (case 26). */
typealias ErrorMapper = analytics3.ErrorMapper
