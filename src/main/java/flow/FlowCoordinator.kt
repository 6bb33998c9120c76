package flow

import app.listener3.Observer

/** The Observer app.di.ModuleBlock's module 13 builds for each lookup. */
class FlowCoordinator : Observer
