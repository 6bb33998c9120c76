package belrebex

/** The plan day's API (app.belrebex.api.Handler2, which BelreBexApiClient implements), as app.di's FactoryDefinition looks it up. */
typealias BelreBexApi = app.belrebex.api.Handler2
