/*
 * Pairs a numeric amount with the MeasureKind it is expressed in.
 */
package app.quiz.model

data class Amount(val measurement: MeasureKind, val amount: Float)
