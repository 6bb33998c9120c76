/*
 * Checks that a polymorphic content serializer turns a quiz screen's JSON array into typed element
 * models, choosing each element's class from its "type" field. The first test decodes four element
 * kinds, one of them a row layout whose content holds a nested spacer. It checks a field of each
 * and then re-encodes the list to show it survives a round trip. The second test shows that a
 * Slider missing "steps" is refused. Both tests share one Json instance and one list serializer
 * built on ContentSerializers.serializer().
 */
package app.content.serializable

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A quiz screen's content as the quiz file holds it, each element chosen by its serial name. */
class ContentSerializersTest {
    /**
     * allowStructuredMapKeys lets a map with non-primitive keys be written as a flat array of keys
     * and values instead of failing on encode.
     */
    private val json = Json { allowStructuredMapKeys = true }
    /**
     * The list serializer wraps the polymorphic one, so a top-level JSON array decodes to the
     * elements in their array order.
     */
    private val content = ListSerializer(ContentSerializers.serializer())
    /**
     * One size object is reused by the spacer, row and text; each dimension is its own tagged
     * object, here Px 120 wide and Percent 50 high.
     */
    private val size = """{"width":{"type":"Px","value":120},"height":{"type":"Percent","value":50}}"""

    @Test
    fun elementsReadAndWriteBack() {
        val text = """[
            {"type":"Button","id":"next","text":{"text":"Next"},"buttonType":"Primary","action":"Next",
             "analytics":{"analyticsName":"quizNext","analyticsParamName":"step","isConditional":false,"conditions":[]}},
            {"type":"HeightPicker","id":"h","startCmValue":120,"endCmValue":220,"startFtValue":4,"endFtValue":7,"defaultCmValue":165,
             "paddings":{"top":8},"systemName":"height","condition":null,"analytics":null,"userPropertyName":"height",
             "customUserProperties":[{"id":"u","propertyName":"units","value":"cm"}]},
            {"type":"RowLayout","id":"row","systemName":null,"scrollable":false,"content":[{"type":"Spacer","id":"s","size":$size}],
             "condition":null,"verticalSpacing":null,"horizontalSpacing":4,"containerPadding":{},"analytics":null,"userPropertyName":null,
             "size":$size,"backgroundColor":{"type":"CustomColor","hexColor":"#FFE0E0"},"elementsInRow":2},
            {"type":"Text","id":"t","text":{"text":"Hi","placeholders":[{"conditionId":null,"values":[],"resultType":"Text"}]},
             "textStyle":"H2","color":null,"fontSize":18.0,"fontWeight":"BOLD","alignment":"Center","size":$size}
        ]"""
        val elements = json.decodeFromString(content, text)

        val button = elements[0] as ButtonSerializableModel
        assertEquals("quizNext", button.analytics?.analyticsName)
        // The Button JSON has no waitForAnswer key, yet it reads true, so the model must default
        // that field to true.
        assertEquals(true, button.waitForAnswer)
        assertEquals("cm", (elements[1] as HeightPickerSerializableModel).customUserProperties.single().value)
        val row = elements[2] as RowLayoutSerializableModel
        assertEquals(CustomColorSerializableModel("#FFE0E0"), row.backgroundColor)
        assertEquals("s", (row.content.single() as SpacerSerializableModel).id)
        assertEquals(TextStyle.H2, (elements[3] as TextSerializableModel).textStyle)
        // Encoding and then decoding again must give an equal list, so each element's "type"
        // discriminator is written back and every field is kept.
        assertEquals(elements, json.decodeFromString(content, json.encodeToString(content, elements)))
    }

    @Test
    fun aMissingRequiredElementIsRefused() {
        val slider = """[{"type":"Slider","id":"sl","startValue":1,"endValue":10,"topLeftText":null,"topRightText":null,
            "bottomLeftText":null,"bottomRightText":null,"systemName":"energy","paddings":{},"condition":null,"analytics":null,
            "userPropertyName":null}]"""
        // Every other Slider field is present, even if null or empty, so "steps" is the only
        // required field missing.
        val error = assertThrows(MissingFieldException::class.java) { json.decodeFromString(content, slider) }
        // missingFields must be exactly that one-element list, which proves "steps" has no
        // default.
        assertEquals(listOf("steps"), error.missingFields)
    }
}
