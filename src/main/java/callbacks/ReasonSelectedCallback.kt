package callbacks

/**
 * The leaving-workout feedback's continue (app.dashboard.ComposableContent2's reasons list),
 * app.navigation.CallbackAction (its case 16) under the name that list gives it: with no reason picked the
 * feedback closes, its callback getting null; with one, the view moves on to the thanks.
 */
typealias ReasonSelectedCallback = app.navigation.CallbackAction
