package app.mealplan.store

/**
 * Inserts [entities] through the DAO insert adapter selected by [tableIndex].
 */
class MealPlanInsertAction(
    private val owner: MealPlanDaoImpl,
    private val entities: List<Any>,
    private val tableIndex: Int,
) : Function1<j8.a, Unit> {
    override fun invoke(connection: j8.a) {
        // Each index selects one adapter, from 0 for recipes to 5 for ingredients.
        when (tableIndex) {
            0 -> owner.recipeEntityInsertAdapter.d0(connection, entities)
            1 -> owner.mealTimeToRecipeRelationInsertAdapter.d0(connection, entities)
            2 -> owner.mealPlanForDayInsertAdapter.d0(connection, entities)
            3 -> owner.mealPlanSegmentToDateInsertAdapter.d0(connection, entities)
            4 -> owner.tagInsertAdapter.d0(connection, entities)
            5 -> owner.ingredientInsertAdapter.d0(connection, entities)
            else -> owner.cookingStepInsertAdapter.d0(connection, entities)
        }
    }

}
