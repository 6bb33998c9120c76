package routes

/**
 * The graph the app's nav host is built with (ComposableContent2's case 0 and MainContent hand it to
 * AppNavHost): app.sylalio.setup.DispatchLambda2, whose case 3 is the app's whole
 * graph (the splash, the main container, the forced update and the sign-up / sign-in graph).
 */
typealias NavGraphSetup = app.sylalio.setup.DispatchLambda2
