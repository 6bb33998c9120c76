package listener

/** The Listener app.di.ModuleBlock's module 13 builds for each lookup. */
class ListenerImpl : Listener
