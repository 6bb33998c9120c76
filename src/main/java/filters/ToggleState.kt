package filters

/** The four toggles' state as app.sylalio.setup.DispatchLambda2's case 25 saves it. */
typealias ToggleState = toggles.ToggleStates
