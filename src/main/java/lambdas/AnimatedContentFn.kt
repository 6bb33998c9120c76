package lambdas

/**
 * An AnimatedVisibility content in its compiled form: the scope, the Composer and the changed
 * flags in, Unit out (app.events2.AnimatedContentLambda).
 */
typealias AnimatedContentFn = Function3<Any?, Any?, Any?, Any>
