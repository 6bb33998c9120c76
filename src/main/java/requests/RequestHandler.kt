package requests

/** The device id's handler (analytics3's), as app.di's CompositionContext names it (case 10). */
typealias RequestHandler = analytics3.RequestHandler
