package planner

/** The shopping list's state as its screen (screens.CongratsScreenKt.PlannerScreen) takes it. */
typealias PlannerData = uimodel.ShoppingListUiState
