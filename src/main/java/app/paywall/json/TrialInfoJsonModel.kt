/*
 * Holds a decoded trial info block made of a type string, optional properties and a list of trial
 * info elements, compared and hashed on all three. Its companion table supplies
 * TrialInfoSerializer with the list serializer for index 2.
 */
package app.paywall.json

import app.layout.PropertiesJsonModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
class TrialInfoJsonModel(
    val type: String,
    val properties: PropertiesJsonModel? = null,
    val elements: List<TrialInfoElementJsonModel>
) : LazyTypeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrialInfoJsonModel) {
            return false
        }
        val jsonModel: TrialInfoJsonModel = other
        if (type != jsonModel.type) {
            return false
        }
        if (properties != jsonModel.properties) {
            return false
        }
        return elements == jsonModel.elements
    }

    override fun hashCode(): Int =
        31 * (31 * type.hashCode() + (properties?.hashCode() ?: 0)) + elements.hashCode()

    override fun toString(): String =
        "TrialInfoJsonModel(type=$type," +
                " propertiesJsonModel=${properties}, elements=${elements})"

    companion object {
        /**
         * Created lazily on first read and shared afterwards. The two null slots belong to type
         * and properties, which TrialInfoSerializer handles without this table.
         */
        val childSerializers: Array<KSerializer<*>?> by lazy {
            arrayOf(
                null,
                null,
                ListSerializer<TrialInfoElementJsonModel>(TrialInfoElementJsonModelSerializer)
            )
        }
    }
}
