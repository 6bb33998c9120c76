package uistate

/** What app.di.ModuleBlock binds the paywall's and the quiz's screen models to: the voyager ScreenModel both are. */
typealias UiStateObserver = cafe.adriel.voyager.core.model.ScreenModel
