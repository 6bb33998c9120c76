package state

/**
 * A state map keyed by values of any type; app.sylalio.setup.DispatchLambda2's case 17 saves one with its
 * keys turned into strings.
 */
typealias KeyedStateMap = Map<*, *>
