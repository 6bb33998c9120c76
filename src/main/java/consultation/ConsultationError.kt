package consultation

import consultation.product.ConsultationContentState

/** The consultation product could not be loaded. */
object ConsultationError : ConsultationContentState() {
    override fun toString(): String = "Error"
}
