/*
 * Pairs a title and a description text field with a spacing value.
 */
package billing.ui

data class TrialInfoElement(
    val spacer: Int,
    val title: TextFieldElement,
    val description: TextFieldElement,
)
