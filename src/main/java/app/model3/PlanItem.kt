/*
 * Holds a plan's type, optional expiry date-time and access source as a value object whose
 * equality, hash and text form are built from those three fields, with the type also exposed under
 * a second read-only name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model3

import kotlinx.datetime.LocalDateTime as LocalizedPrice

class PlanItem(
    val productType: PlanType,
    val expiresAt: LocalizedPrice?,
    val source: ProductAccessType
) {
    /** The plan's kind, as the dashboard's consultations check and user properties read it. */
    val type: PlanType get() = productType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlanItem) return false

        return productType == other.productType
                && expiresAt == other.expiresAt
                && source == other.source
    }

    override fun hashCode(): Int {
        var result = productType.hashCode()
        // A null expiry adds 0; otherwise the hash of the date-time's inner value member is mixed
        // in, and that member is reachable only because of the file-level visibility suppression.
        result = 31 * result + (expiresAt?.value?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }
    override fun toString(): String {
        return "ProductAccessModel(" +
                "productType=$productType, " +
                "expiredAt=$expiresAt, " +
                "source=$source" +
                ")"
    }
}
