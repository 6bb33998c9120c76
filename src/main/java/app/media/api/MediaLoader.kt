package app.media.api

/** What MediaLoaderImpl is bound to in app.di.ModuleLoader. */
interface MediaLoader
