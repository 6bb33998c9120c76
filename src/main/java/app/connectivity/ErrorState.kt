package app.connectivity

/** The home's error state with its retry (app.home.loadHomeDataCoroutine names it here). */
typealias ErrorState = homestate.ErrorState
