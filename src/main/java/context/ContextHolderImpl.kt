package context

/** The context holder app.di.ModuleBlock's module 7 registers: app.listener's, which the built DefinitionLambda's case 13 builds. */
typealias ContextHolderImpl = app.listener.ContextHolder
