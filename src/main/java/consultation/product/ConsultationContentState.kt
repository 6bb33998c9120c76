package consultation.product

/**
 * What the consultation screen shows: idle, the product (ConsultationContent) or an error.
 */
abstract class ConsultationContentState
