package app.context

/** Something that holds the application Context for others (app.context2.AppContextHolder). */
interface ContextProvider
