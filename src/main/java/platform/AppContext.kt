package platform

/** The app's localized context (app.locale2's), as app.di's CompositionContext builds it (case 5) over the platform Context. */
typealias AppContext = app.locale2.AppContext
