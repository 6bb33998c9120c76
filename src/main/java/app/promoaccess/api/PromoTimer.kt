package app.promoaccess.api

/** What PromoTimerImpl is bound to in app.di.ModuleLoader. */
interface PromoTimer
