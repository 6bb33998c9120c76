/*
 * Replays a nutrition composable for the stored model: NutritionSummary when mode is 0,
 * NutritionDetails for any other mode. Both ignore the incoming Int and pass the stored changed
 * mask, with its lowest bit set, through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.events2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.CommonComposablesKt
import mealplan.NutritionInfoCardModel as NutritionInfoModel
import kotlin.Function2
import kotlin.Unit

class NutritionInfoLambda(
    private val  nutritionInfoModel: NutritionInfoModel,
    private val  changed: Int,
    private val  mode: Int,
): Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        when(mode){
            0 -> {
                CommonComposablesKt.NutritionSummary(
                    nutritionInfoModel,  p1, updateChangedFlags(changed or 1)
                )
            }else -> {
                CommonComposablesKt.NutritionDetails(
                    nutritionInfoModel,  p1, updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
