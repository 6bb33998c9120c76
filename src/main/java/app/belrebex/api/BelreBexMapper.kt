package app.belrebex.api

/** What BelreBexMapperImpl is bound to in app.di.ModuleLoader. */
interface BelreBexMapper
