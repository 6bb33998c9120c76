package app.api.marker

/** The plan preferences repository the plan preferences holders take, as app.di's FactoryDispatcher names it. */
typealias PlansApi = app.tags.ApiMarkerInterfaceL
