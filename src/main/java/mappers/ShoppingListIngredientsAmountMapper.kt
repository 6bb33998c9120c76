package mappers

import app.shoppinglist.entity.ShoppingListMeasureEntity
import mealplan.room.MeasureUnit
import measure2.MeasureApiModel

/** An ingredient's amount as the backend sends it, in the stored form (the unit kept by name). */
internal object ShoppingListIngredientsAmountMapper {
    fun toEntity(measure: MeasureApiModel): ShoppingListMeasureEntity =
        ShoppingListMeasureEntity(measure.amount, MeasureUnit.valueOf(measure.unit.name))
}
