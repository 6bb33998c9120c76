package profile

/**
 * What the login screen's view model sends on its actions flow (app.login3.LoginViewModel's
 * actions: nb.EmailCheckRequest, the e-mail is not an address), as the screen's collector
 * (app.login3.ViewModelFlowCollector, through ProfileStateSetter) holds it in its state.
 */
interface ProfileState
