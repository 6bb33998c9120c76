/*
 * Holds the decoded settings of a LazyTypeBase subtype: optional properties, width, horizontal
 * alignment and one required text field description.
 */
package app.paywall.json

import app.layout3.HorizontalAlignment
import app.layout.MatchParentSize
import app.layout.PropertiesJsonModel
import app.layout.Size
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization uses the serial name "ShowAllPlans" to identify this class in polymorphic
 * data. type and textField are required. width defaults to MatchParentSize.instance and alignment
 * to Center.
 */
@Serializable
@SerialName("ShowAllPlans")
data class ShowAllPlansJsonModel(
    val type: String,
    val propertiesJsonModel: PropertiesJsonModel? = null,
    val width: Size = MatchParentSize.instance,
    val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.Center,
    val textField: TextFieldElementJsonModel,
) : LazyTypeBase()
