package consultation

import consultation.product.ConsultationContentState

/** Nothing loaded yet: the consultation screen composes an empty body. */
object ConsultationIdle : ConsultationContentState() {
    override fun toString(): String = "Idle"
}
