package source

/**
 * The source the paywall scope's data source reads (app.sylalio.setup.DispatchLambda2's case 14 gets it
 * from the scope and wraps it in wrappers.DataSourceWrapper).
 */
interface DataSource
