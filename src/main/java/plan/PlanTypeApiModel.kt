/*
 * Carries one plan type from the API: analyticName, name and type strings, plus an optional
 * description.
 */
package plan

import kotlinx.serialization.Serializable

@Serializable(with = PlanTypeApiModelSerializer::class)
public data class PlanTypeApiModel(
  public val analyticName: String,
  public val name: String,
  public val description: String? = null,
  public val type: String,
) {
  public companion object
}
