/*
 * Describes one billing element: optional background and stroke colours, optional corners, an
 * optional caption badge, a required first part and an optional second part. UseSerializers makes
 * CornersSerializer and InnerPaddingsSerializer apply to their types throughout this file.
 * Equality and hashing cover all six fields.
 */
@file:UseSerializers(InnerPaddingsSerializer::class, CornersSerializer::class)

package app.paywall.json

import app.layout.CornersJsonModel
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.layout.CornersSerializer
import app.layout.InnerPaddingsSerializer

@Serializable
class BillingElementJsonModel(
    val backgroundColor: String? = null,
    val strokeColor: String? = null,
    val corners: CornersJsonModel? = null,
    val caption: BadgeJsonModel? = null,
    val firstPart: BillingPartJsonModel,
    val secondPart: BillingPartJsonModel? = null
) {

    /**
     * Compares field by field and returns false at the first difference, so two elements with both
     * colours null still compare equal if the rest match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BillingElementJsonModel) {
            return false
        }
        val jsonModel: BillingElementJsonModel = other
        if (backgroundColor != jsonModel.backgroundColor) {
            return false
        }
        if (strokeColor != jsonModel.strokeColor) {
            return false
        }
        if (corners != jsonModel.corners) {
            return false
        }
        if (caption != jsonModel.caption) {
            return false
        }
        if (firstPart != jsonModel.firstPart) {
            return false
        }
        return secondPart == jsonModel.secondPart
    }

    /**
     * Each null field contributes 0 before the next multiplication by 31. An element with only
     * firstPart set therefore hashes to 31 times firstPart.hashCode().
     */
    override fun hashCode(): Int =
        31 * (31 * (31 * (31 * (31 * (backgroundColor?.hashCode() ?: 0)
                + (strokeColor?.hashCode() ?: 0)) + (corners?.hashCode() ?: 0))
                + (caption?.hashCode() ?: 0)) + firstPart.hashCode()) + (secondPart?.hashCode() ?: 0)

    override fun toString(): String =
        "BillingElementJsonModel(backgroundColor=$backgroundColor," +
                " strokeColor=$strokeColor, corners=$corners," +
                " caption=$caption, firstPart=$firstPart, secondPart=$secondPart)"
}
