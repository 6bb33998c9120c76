package app.promoaccess.state

/** What PromoAccessStateHolderImpl is bound to in app.di.ModuleLoader. */
interface PromoAccessStateHolder
