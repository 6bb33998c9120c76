package core

/** A callback of any arity, as the restart lambdas hold one (app.ui3.DayCellLambda: a day's or a footer's click). */
typealias CallbackRef = Function<*>
