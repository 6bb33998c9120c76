package lambda

/** A three-argument function, under the name the plan tab's handlers implement. */
typealias TriFunction = Function3<Any?, Any?, Any?, Any?>
