package app.sylalio.setup

/** The app's service that DispatchLambda2's case 0, a Koin definition, provides; it is made with no arguments. */
class AppService
