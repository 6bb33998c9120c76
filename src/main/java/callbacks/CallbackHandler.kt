package callbacks

/** One of the two types app.di.ModuleBlock's module 4 binds the plan store to. */
interface CallbackHandler
