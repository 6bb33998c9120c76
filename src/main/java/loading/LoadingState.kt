package loading

/** A screen's load state, under the name the meal plan's compiled screens use. */
typealias LoadingState = state.LoadingState
