/*
 * Holds the plan configuration from the API as three lists of plan types, which
 * PlanConfigApiModelSerializer decodes and encodes.
 */
package plan

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = PlanConfigApiModelSerializer::class)
public data class PlanConfigApiModel(
  public val belreBexTypes: List<PlanTypeApiModel>,
  public val goals: List<PlanTypeApiModel>,
  public val workoutTypes: List<PlanTypeApiModel>,
) {
  public companion object {
    /**
     * There is one list serializer per property, in declaration order, matching the element
     * indexes the serializer uses.
     */
    internal val childSerializers: Array<KSerializer<*>> = arrayOf(
      ListSerializer(PlanTypeApiModelSerializer),
      ListSerializer(PlanTypeApiModelSerializer),
      ListSerializer(PlanTypeApiModelSerializer),
    )
  }
}
