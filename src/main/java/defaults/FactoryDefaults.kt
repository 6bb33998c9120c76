package defaults

/**
 * The defaults a factory is built with, provided by app.sylalio.setup.DispatchLambda2's case 2 (a Koin
 * definition): the class holds no state, so one shared [instance] serves.
 */
class FactoryDefaults private constructor() {
    companion object {
        @JvmField
        val instance = FactoryDefaults()
    }
}
