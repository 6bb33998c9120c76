/*
 * Holds a three-field configuration record whose structured form is read and written by
 * FreePromoAccessJsonModelSerializer, which takes the list serializer from the companion's array.
 */
package app.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = FreePromoAccessJsonModelSerializer::class)
data class FreePromoAccessJsonModel(
    val isEnabled: Boolean,
    val quizTypes: List<String>,
    val rateUsType: String?
) {
    /**
     * Slots 0 and 2 stay null, and the serializer reads slot 1 with a cast and a non-null
     * assertion, so it must keep holding a List<String> serializer.
     */
    companion object {
        // Element serializers by index; only the list element needs its own
        val serializers = arrayOfNulls<KSerializer<*>>(3).apply {
            set(1, ListSerializer(String.serializer()))
        }
    }
}
