/*
 * Content state that holds an optional consultation product and prints itself as
 * Content(product=...).
 */
package consultation.product

data class ConsultationContent(
    val product: ConsultationProductModel?
) : ConsultationContentState() {
    override fun toString(): String = "Content(product=$product)"
}
