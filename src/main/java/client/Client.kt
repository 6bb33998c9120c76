package client

/**
 * The client the paywall scope's repository goes through (app.sylalio.setup.DispatchLambda2's case 15
 * gets it from the scope and wraps it in wrappers.ClientWrapper).
 */
interface Client
