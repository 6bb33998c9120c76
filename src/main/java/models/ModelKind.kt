package models

/**
 * A kind that app.ui4.SwitchLambda's case 24 maps to its name. The first commit names none of its
 * constants.
 */
enum class ModelKind
