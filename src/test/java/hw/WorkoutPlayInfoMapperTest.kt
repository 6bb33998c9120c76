package hw

import billing.ui.BadgeElement
import billing.ui.BillingContainer
import billing.ui.BillingFieldType
import billing.ui.TextField
import billing.ui.TextRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WorkoutPlayInfoMapperTest {

    private fun text(text: String, billingFieldType: String? = null) =
        """{"text":"$text","textColor":"#FFFFFF","textStyle":"BodyMRegular"""" +
            (billingFieldType?.let { ""","billingFieldType":"$it"""" } ?: "") + "}"

    private fun plan(price: String, period: String) = """{"firstPart":{"items":[
        {"type":"Badge","textField":${text(price, "PRICE")}},{"type":"Spacer","size":4},
        {"type":"Badge","textField":${text(period, "PERIOD")}}]}}"""

    private val config = """{"version":2,"reversedLayout":false,"productGroupId":"plans_v2",
        "properties":{"backgroundColor":"#000000","paddings":{"top":16}},
        "elements":[
          {"type":"TextField","textField":${text("Your plan is ready")}},
          {"type":"TextRow","textRow":{"elements":[${text("Cancel anytime")}]}},
          {"type":"BillingContainer","orientation":"vertical","spacer":8,"elements":[${plan("{price}", "{period}")},${plan("{price}", "{period}")}]}],
        "footer":{"textField":${text("Continue")},"buttonType":"Primary"}}"""

    @Test
    fun configParsesIntoItsScreen() {
        val screen = WorkoutPlayInfoMapper().toWorkoutPlayInfo(config)

        assertEquals("plans_v2", screen.productGroupId)
        assertEquals("Continue", screen.footer.textField.text)
        assertEquals("Your plan is ready", (screen.elements[0] as TextField).textField.text)
        assertEquals("Cancel anytime", (screen.elements[1] as TextRow).textRow.elements.single().text)
        val plans = (screen.elements[2] as BillingContainer).elements
        assertEquals(2, plans.size)
        val fields = plans[1].firstPart.items.filterIsInstance<BadgeElement>().map { it.textField.billingFieldType }
        assertEquals(listOf(BillingFieldType.PRICE, BillingFieldType.PERIOD), fields)
    }

    @Test
    fun unknownOrMalformedConfigThrows() {
        val mapper = WorkoutPlayInfoMapper()
        assertThrows(Exception::class.java) { mapper.toWorkoutPlayInfo("""{"version":1}""") }
        assertThrows(Exception::class.java) { mapper.toWorkoutPlayInfo(config.replace("\"TextRow\"", "\"Countdown\"")) }
        assertThrows(Exception::class.java) { mapper.toWorkoutPlayInfo("not json") }
    }
}
